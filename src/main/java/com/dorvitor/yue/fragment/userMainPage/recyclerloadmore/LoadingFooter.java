package com.dorvitor.yue.fragment.userMainPage.recyclerloadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The row under a paged list: blank while more can load, "加载中..." while a page loads, and
 * "已经到底了" once the list is complete.
 */
public class LoadingFooter extends TextView {

    public enum State {
        Normal, Loading, TheEnd
    }

    private State state = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        setState(state, true);
    }

    /** showView false hides the footer in that state. */
    public void setState(State state, boolean showView) {
        this.state = state;
        setText(state == State.Loading ? "加载中..." : state == State.TheEnd ? "已经到底了" : "");
        setVisibility(showView ? View.VISIBLE : View.GONE);
    }
}
