package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: 视图适配器的类型类
 */
public interface WheelViewAdapter {

    /**
     * 返回一个空项目
     * @param cachedView 将被重新使用的视图
     * @param parent 这个视图会被添加到的父视图
     * @return a view containing empty item
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * 为指定的索引返回滚轮项目视图。
     * @param index 项目的索引
     * @param cachedView 旧项，可用于重用
     * @param parent 这个视图会被添加到的父轮子
     * @return wheel item view
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * 返回轮子项的计数器
     * @return 项目数量
     */
    int getItemsCount();

    /**
     * 注册观察者更改数据
     * @param observer the observer object
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册观察者数据更改
     * @param observer the observer object
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
