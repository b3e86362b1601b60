/*
 * Has no fields or methods, so instances carry nothing but their type.
 */
package com.dorvitor.yue;

public class CloseEvent {

}
