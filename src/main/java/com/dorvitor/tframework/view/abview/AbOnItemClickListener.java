package com.dorvitor.tframework.view.abview;

/**
 * 点击监听事件接口
 */
public interface AbOnItemClickListener {

	/**
	 * 点击事件
	 * @param position
	 */
	public void onClick(int position);
}
