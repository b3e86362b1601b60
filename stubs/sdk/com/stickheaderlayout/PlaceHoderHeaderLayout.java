// Stand-in for StickHeaderLayout's placeholder view (com.stickheaderlayout), which no registry
// serves: the app only casts to it, so it is a plain frame that holds the header's place.
package com.stickheaderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlaceHoderHeaderLayout extends FrameLayout {

    public PlaceHoderHeaderLayout(Context context) {
        super(context);
    }

    public PlaceHoderHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
