package com.dorvitor.tframework.view.abview;

import android.view.MotionEvent;

/**
 * 触摸点监听事件接口
 */
public interface AbOnTouchListener {

	/**
	 * 触摸事件
	 * @param event
	 */
	public void onTouch(MotionEvent event);
}
