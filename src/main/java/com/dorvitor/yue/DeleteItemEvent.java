/*
 * Carries one id string, passed in as fid, in the public field itemId.
 */
package com.dorvitor.yue;

public class DeleteItemEvent {
	public String itemId;
	
	public DeleteItemEvent(String fid) {
		super();
		this.itemId = fid;
	}
}
