/*
 * Plain data holder of three public strings with no behavior.
 */
package com.dorvitor.timchat.model;

public class CounterTable {
    public String code;
    public String name;
    public String index;
}
