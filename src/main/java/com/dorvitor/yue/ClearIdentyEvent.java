/*
 * Carries one string, given to the constructor, in a public mutable field.
 */
package com.dorvitor.yue;

public class ClearIdentyEvent {
	public String identty;
	
	public ClearIdentyEvent(String identty) {
		super();
		this.identty = identty;
	}



	
}
