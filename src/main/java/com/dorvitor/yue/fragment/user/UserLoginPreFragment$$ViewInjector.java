/*
 * Binds the pre-login fragment's views to its fields and click methods. inject looks up the two
 * layouts and the background image in source and casts them onto the target's fields. It also
 * gives each layout a debounced click listener that calls the target's matching click method.
 * reset clears the same three fields.
 */
package com.dorvitor.yue.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvitor.yue.R;

public class UserLoginPreFragment$$ViewInjector<T extends UserLoginPreFragment> implements ButterKnife.Injector<T>
{

    @Override
    public void inject( ButterKnife.Finder finder, final T target, Object source )
    {
        View view;
        // findRequiredView fails with this description in its message if the layout has no such
        // view, so the layout must keep all three ids.
        view = (View) finder.findRequiredView( source, R.id.wx_ll, "field 'wx_ll' and method 'wxle_llClick'" );
        target.wx_ll = (LinearLayout) finder.castView( view, R.id.wx_ll, "field 'wx_ll'" );
        // The listener is put on the found view, which is the same object stored in wx_ll.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.wxle_llClick();
            }
        } );
        view = (View) finder.findRequiredView( source, R.id.mobile_ll, "field 'mobile_ll' and method 'mobile_llClick'" );
        target.mobile_ll = (LinearLayout) finder.castView( view, R.id.mobile_ll, "field 'mobile_ll'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.mobile_llClick();
            }
        } );
        view = (View) finder.findRequiredView( source, R.id.bg_img, "field 'bg_img'" );
        target.bg_img = (ImageView) finder.castView( view, R.id.bg_img, "field 'bg_img'" );
    }

    @Override
    public void reset( T target )
    {

        // Clearing the fields leaves the fragment holding no view references once its view is
        // gone.
        target.wx_ll = null;
        target.mobile_ll = null;
        target.bg_img = null;
    }

}
