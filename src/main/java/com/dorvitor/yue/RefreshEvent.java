/*
 * An empty type; an instance carries no data beyond its class.
 */
package com.dorvitor.yue;

public class RefreshEvent {
	
}
