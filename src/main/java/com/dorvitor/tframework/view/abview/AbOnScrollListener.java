package com.dorvitor.tframework.view.abview;

/**
 * 事件监听的一个接口.
 * 
 */
public interface AbOnScrollListener {

	/**
	 * 滚动监听
	 * @param scrollY
	 */
	public void onScroll(int scrollY);

	/**
	 * 滚动到左边
	 */
	public void onScrollToLeft();
	
	/**
	 * 滚动到右边
	 */
	public void onScrollToRight();

	
	/**
	 * 滚动状态停止了
	 */
	public void onScrollStoped();

}
