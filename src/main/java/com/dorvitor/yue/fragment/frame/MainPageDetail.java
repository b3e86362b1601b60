/*
 * Inflates a layout into this frame, keeps the header view found inside it, and hands that view to
 * callers through the getter.
 */
package com.dorvitor.yue.fragment.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvitor.yue.R;
import com.stickheaderlayout.PlaceHoderHeaderLayout;

public class MainPageDetail extends FrameLayout {
	
	PlaceHoderHeaderLayout placeHoderHeaderLayout;
	
	public MainPageDetail(Context context) {
		super(context);
		
		// Inflating with this as root attaches the layout's children directly to the frame.
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.layout_main_page_detail, this);
		
		placeHoderHeaderLayout = (PlaceHoderHeaderLayout) view.findViewById(R.id.v_placehoder);
	}
	
	public PlaceHoderHeaderLayout getPlaceHoderHeaderLayout() {
		return placeHoderHeaderLayout;
	}
	
	

}
