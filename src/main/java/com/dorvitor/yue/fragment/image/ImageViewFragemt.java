/*
 * Shows images in a full-screen pager. The pager's adapter creates a bare ImageView for each page
 * and loads it from the URL list in the arguments, while a page-change listener keeps the
 * "n/total" counter in step. The constructor hides the navigation bar through PopActivity's static
 * flag, and tapping any page finishes the host activity.
 */
package com.dorvitor.yue.fragment.image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import java.util.ArrayList;

/** Shows images full screen, one a page, from the given position; a tap closes it. */
public class ImageViewFragemt extends BaseShikuFragment {

    private static final String ARG_IMAGES = "images";
    private static final String ARG_POSITION = "position";

    public static ImageViewFragemt newInstance(ArrayList<String> images, int position) {
        ImageViewFragemt fragment = new ImageViewFragemt();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_IMAGES, images);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public ImageViewFragemt() {
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_image_view, container, false);
        final ArrayList<String> images = getArguments().getStringArrayList(ARG_IMAGES);
        final TextView index = (TextView) v.findViewById(R.id.image_index);
        ViewPager pager = (ViewPager) v.findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                Utils.getImage(parent.getContext(), image, images.get(position));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getActivity is read at tap time; the viewer closes by finishing its host
                        // activity rather than popping a back stack.
                        getActivity().finish();
                    }
                });
                // The pager expects instantiateItem to add the page to the container itself, and
                // destroyItem removes the same view when the page scrolls out of range.
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the counter adds one: page 0 of 5 images reads 1/5.
                index.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getArguments().getInt(ARG_POSITION);
        // Selecting the item that is already current, such as position 0, fires no onPageSelected,
        // so the counter for the starting page is written directly below.
        pager.setCurrentItem(position);
        index.setText((position + 1) + "/" + images.size());
        return v;
    }
}
