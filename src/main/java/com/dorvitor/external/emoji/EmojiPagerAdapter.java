/*
 * Cuts the EmoticonUtil tag list into pages of PER_PAGE entries, each built as a fragment from its
 * page index. A page's grid draws InputHelper.EMOJI at the same index as the tag, so both arrays
 * must keep the same order. A tap edits the host activity's input directly and then redraws the
 * whole text through InputHelper.displayEmojiSmall.
 */
package com.dorvitor.external.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorvitor.timchat.utils.EmoticonUtil;
import com.dorvitor.yue.R;

/**
 * The emoji keyboard's pages: grids of the EmoticonUtil emoji. A tap puts the emoji's tag into
 * the comment box (R.id.emoji_titile_input) at the cursor, shown as its image.
 */
public class EmojiPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Three rows of seven, matching setNumColumns(7) below.
     */
    static final int PER_PAGE = 21;

    public EmojiPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        EmojiPage page = new EmojiPage();
        Bundle args = new Bundle();
        args.putInt("page", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // Ceiling division: 35 tags give (35 + 20) / 21 = 2 pages, and the second page holds 14.
        return (EmoticonUtil.emoticonData.length + PER_PAGE - 1) / PER_PAGE;
    }

    /** One page of emoji. */
    public static class EmojiPage extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The index comes from the arguments, so a page that the state adapter recreates
            // rebuilds the same slice.
            final int first = getArguments().getInt("page") * PER_PAGE;
            // Caps the last page at the tags that remain.
            final int count = Math.min(PER_PAGE, EmoticonUtil.emoticonData.length - first);
            GridView grid = new GridView(getActivity());
            grid.setNumColumns(7);
            grid.setGravity(Gravity.CENTER);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return count;
                }

                @Override
                public Object getItem(int position) {
                    return EmoticonUtil.emoticonData[first + position];
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View view, ViewGroup parent) {
                    ImageView image = view == null ? new ImageView(parent.getContext()) : (ImageView) view;
                    // A 32dp cell, turned into pixels by the screen density.
                    int size = (int) (32 * parent.getResources().getDisplayMetrics().density);
                    image.setLayoutParams(new GridView.LayoutParams(size, size));
                    // Indexed by the tag's position, so EMOJI needs at least as many entries as
                    // emoticonData.
                    image.setImageResource(InputHelper.EMOJI[first + position]);
                    return image;
                }
            });
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With no host activity or no such view, the tap is ignored.
                    EditText input = getActivity() == null ? null : (EditText) getActivity().findViewById(R.id.emoji_titile_input);
                    if (input != null) {
                        // getSelectionStart is -1 when there is no selection, and then the tag
                        // goes in at 0.
                        int at = Math.max(0, input.getSelectionStart());
                        input.getText().insert(at, EmoticonUtil.emoticonData[first + position]);
                        // setText swaps in a new spannable and resets the cursor, which is why the
                        // position is saved before and restored after.
                        input.setText(InputHelper.displayEmojiSmall(getResources(), input.getText().toString()));
                        // Puts the cursor just after the inserted tag, clamped to the text length.
                        input.setSelection(Math.min(input.length(), at + EmoticonUtil.emoticonData[first + position].length()));
                    }
                }
            });
            return grid;
        }
    }
}
