/*
 * Binds the comment screen's views to a CommentListFragment and wires their listeners. inject
 * looks up each required view by id, casts it into the fragment's field, and forwards item clicks
 * on the list, clicks and focus changes on the input, and emoji-button clicks to the fragment's
 * methods. reset clears the same five fields after the views are gone.
 */
package com.dorvitor.yue.fragment.comment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class CommentListFragment$$ViewInjector<T extends com.dorvitor.yue.fragment.comment.CommentListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method, so the failure shows which binding broke.
    view = finder.findRequiredView(source, R.id.comment_list, "field 'comment_list' and method 'onItemClick'");
    target.comment_list = finder.castView(view, R.id.comment_list, "field 'comment_list'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'msg_et', method 'emoji_titile_inputClick', and method 'txtFocus'");
    target.msg_et = finder.castView(view, R.id.emoji_titile_input, "field 'msg_et'");
    // The input view gets both this click listener and the focus listener below. The debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.emoji_titile_inputClick();
        }
      });
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {target.txtFocus(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.pager_ll, "field 'pager_ll'");
    target.pager_ll = finder.castView(view, R.id.pager_ll, "field 'pager_ll'");
    view = finder.findRequiredView(source, R.id.emoji_pager, "field 'mEmojiPager'");
    target.mEmojiPager = finder.castView(view, R.id.emoji_pager, "field 'mEmojiPager'");
    view = finder.findRequiredView(source, R.id.forfocus, "field 'forfocus'");
    target.forfocus = finder.castView(view, R.id.forfocus, "field 'forfocus'");
    // The emoji button has no field and only its click is bound, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.emoji_iv, "method 'emoji_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.emoji_iv();
        }
      });
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView. After it runs the fields
   * are null, and the fragment's null checks rely on that.
   */
  @Override public void reset(T target) {
    target.comment_list = null;
    target.msg_et = null;
    target.pager_ll = null;
    target.mEmojiPager = null;
    target.forfocus = null;
  }
}
