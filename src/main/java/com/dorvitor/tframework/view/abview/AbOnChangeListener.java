package com.dorvitor.tframework.view.abview;

/**
 * 值变化监听事件接口
 * 
 */
public interface AbOnChangeListener {

	/**
	 * 值发生变化
	 * @param currValue
	 */
	public void onChange(int currValue);
}
