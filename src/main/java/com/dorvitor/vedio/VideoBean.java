/*
 * Plain mutable holder pairing a path string with a long named old, which starts at 0.
 */
package com.dorvitor.vedio;

/**
 * 封装一个视频
 */
public class VideoBean {
	// 视频路径
	private String path;
	private long old = 0;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long getOld() {
		return old;
	}

	public void setOld(long old) {
		this.old = old;
	}
}
