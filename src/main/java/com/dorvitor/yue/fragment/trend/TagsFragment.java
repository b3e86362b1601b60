/*
 * Lets the user pick tags and returns the chosen ones to the hosting activity. Two rows of tag
 * labels are built from the two argument lists: the first list fills the gray offered row and the
 * second fills the pink chosen row. Tapping a label moves that same view to the other row and
 * swaps its listener. `mParam2` is kept in step with the chosen row by adding or removing the
 * label's text. Typed tags split on spaces join the chosen row with a listener that only deletes
 * them. On back, every label text in the chosen row, in display order, is sent back under "tags"
 * with result code 3, and the activity finishes.
 */
package com.dorvitor.yue.fragment.trend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public class TagsFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    /**
     * These are the bundle keys for the offered tags, the chosen tags and the title text.
     * `newInstance` writes them and `onCreate` reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @InjectView(R.id.select_ll)
    LinearLayout select_ll;
    @InjectView(R.id.my_ll)
    LinearLayout my_ll;
    @InjectView(R.id.add_et)
    EditText add_et;
    @InjectView(R.id.top_menu_text_title)
    TextView top_menu_text_title;

    private ArrayList<String> mParam1;
    /**
     * This is the list of chosen tags. The listeners below mutate it, and `addlisten` checks it
     * for duplicates.
     */
    private ArrayList<String> mParam2;
    private String mparam3;

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TagsFragment.
     */
    public static TagsFragment newInstance(ArrayList<String> param1, ArrayList<String> param2, String param3) {
        // The lists go into the arguments bundle rather than fields, so `onCreate` restores them
        // even when the fragment is recreated.
        TagsFragment fragment = new TagsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, param1);
        args.putStringArrayList(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs at construction, so the static navigation flag and the title id are set before any
     * lifecycle callback.
     */
    public TagsFragment() {
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.add_tag_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `onCreateView` iterates both lists, so callers are expected to use `newInstance` with
        // non-null lists.
        if (getArguments() != null) {
            mParam1 = getArguments().getStringArrayList(ARG_PARAM1);
            mParam2 = getArguments().getStringArrayList(ARG_PARAM2);
            mparam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_tags, container, false);
        // Injection must come first, because the lines below use the bound fields.
        ButterKnife.inject(this, v);
        top_menu_text_title.setText(mparam3);
        // Each string serves as both label text and tag. Offered labels are gray and use
        // `addlisten`. Chosen labels are pink and use `remolisten`.
        for (String x:mParam1)
        {
            select_ll.addView(createTextView(x,x, getActivity(),addlisten,false));
        }
        for (String y:mParam2)
        {
            my_ll.addView(createTextView(y,y, getActivity(),remolisten,true));
        }
        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // This nulls the bound fields once the views are gone.
        ButterKnife.reset(this);
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    @Override
    public void callback(JSONObject object)
    {

    }

    /**
     * Builds one tag label: wrap-content size, 14sp text, pink or gray styling by `isSelected`,
     * padding of 20 horizontal and 5 vertical, and 10 of left and right margin. The listener is
     * attached, and `id` is stored as the view tag.
     */
    public static TextView createTextView( String id,String text, Context c,
                                          View.OnClickListener cl, boolean isSelected) {
        final TextView tv = new TextView(c);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(text);
        tv.setTextSize(14);
        if(isSelected){
            tv.setBackgroundResource(R.drawable.ts_line_pink);
            tv.setTextColor(c.getResources().getColor(R.color.main_color_pink));
        }else{
            tv.setBackgroundResource(R.drawable.ts_line_gray);
            tv.setTextColor(c.getResources().getColor(R.color.gray_text_color));
        }
        tv.setPadding(20,5,20,5);
        // This works only because the params set above are `LinearLayout.LayoutParams`, which
        // extend `MarginLayoutParams`.
        setMargins(tv,10,0,10,0);
        tv.setOnClickListener(cl);
        tv.setTag(id);
        return tv;
    }

    /**
     * Does nothing when the view's layout params carry no margins, for example when they are null.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @OnClick(R.id.backbtn)
    void backbtnClick()
    {
        // Reads the chosen row itself rather than `mParam2`. That way typed tags, which never
        // enter `mParam2`, are also returned.
        Intent data = new Intent();
        ArrayList<String> tags = new ArrayList<>();
        for(int i= 0;i<my_ll.getChildCount();i++)
        {
           TextView temp = (TextView)my_ll.getChildAt(i);
            tags.add(temp.getText().toString());
        }
        data.putStringArrayListExtra("tags",tags);
        getActivity().setResult(3, data);
        getActivity().finish();
    }
    @OnClick(R.id.add_btn)
    void add_btnClick()
    {
        // For example, "red  blue" splits into "red", "" and "blue". The empty piece is skipped,
        // so two pink labels are added. Typed tags get `rmNo`, so tapping one deletes it instead
        // of moving it.
        if(!Utils.isEmpty(add_et.getText().toString()))
        {
            String[] strs = add_et.getText().toString().split(" ");
            for(int i=0;i<strs.length;i++)
            {
                if(strs[i].length()>0)
                    my_ll.addView(createTextView(strs[i],strs[i], getActivity(),rmNo,true));
            }
            // The input is cleared only after something non-empty was added.
            add_et.setText("");
        }
    }

    /**
     * 这个组件监听如果是已选标签这个释放就要转移到我的标签这个栏目里面完成初始化
     */
    View.OnClickListener addlisten = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            String selStr = ((TextView)v).getText().toString();
            // If the text is already in the chosen list, the tap does nothing and the label stays
            // gray in the offered row.
            if(!mParam2.contains(selStr)) {//重复选择标签的时候进行处理
                // The tapped view itself is moved. It must leave its old parent first, since
                // `addView` rejects a view that already has a parent.
                LinearLayout p = (LinearLayout) v.getParent();
                p.removeView(v);
                TextView tx = ((TextView) v);
                tx.setBackgroundResource(R.drawable.ts_line_pink);
                tx.setTextColor(tx.getResources().getColor(R.color.main_color_pink));
                my_ll.addView(tx);
                // Swapping the listener means the next tap on this label moves it back.
                v.setOnClickListener(remolisten);
                mParam2.add(selStr);
            }
        }
    };
    /**
     * 这个组件把我的标签里的标签移回可选标签栏目里面
     */
    View.OnClickListener remolisten = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // This is the reverse of `addlisten`: detach, restyle gray, append to the offered row,
            // and switch back to `addlisten`.
            LinearLayout p = (LinearLayout) v.getParent();
            p.removeView(v);
            TextView tx = ((TextView) v);
            tx.setBackgroundResource(R.drawable.ts_line_gray);
            tx.setTextColor(tx.getResources().getColor(R.color.gray_text_color));
            select_ll.addView(v);
            v.setOnClickListener(addlisten);
            // `List.remove(Object)` drops only the first equal entry.
            mParam2.remove(((TextView)v).getText().toString());
        }
    };
    /**
     * 这个组件是用来处理手动添加标签的时候完成删除的操作
     */
    View.OnClickListener rmNo = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // A typed tag was never saved on the server, so it only leaves my_ll.
            LinearLayout p = (LinearLayout) v.getParent();
            // The null check covers a label that has already been detached.
            if (p != null) p.removeView(v);
        }
    };

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
