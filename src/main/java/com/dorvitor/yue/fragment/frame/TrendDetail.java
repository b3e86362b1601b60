/*
 * Inflates a layout into this frame, attaches a SquareAdapter to the list view inside it, and
 * keeps the header view for callers to read through the getter.
 */
package com.dorvitor.yue.fragment.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvitor.external.view.XListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.SquareAdapter;
import com.stickheaderlayout.PlaceHoderHeaderLayout;

public class TrendDetail extends FrameLayout {
	
	PlaceHoderHeaderLayout placeHoderHeaderLayout;
	
	public TrendDetail(Context context) {
		super(context);
		
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The returned view is this frame itself, because the layout is inflated with this as
		// root, so the lookups below search the new children.
		View view = mInflater.inflate(R.layout.layout_trend_detail, this);
		
		placeHoderHeaderLayout = (PlaceHoderHeaderLayout) view.findViewById(R.id.v_placehoder);
		
		XListView lv = (XListView)view.findViewById(R.id.v_scroll);
		SquareAdapter adapter = new SquareAdapter(getContext(), null);
		lv.setAdapter(adapter);
	}
	
	public PlaceHoderHeaderLayout getPlaceHoderHeaderLayout() {
		return placeHoderHeaderLayout;
	}
	
	

}
