package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter {

    /**
     * 获取项的计数
     * @return  项目的数量
     */
    int getItemsCount();

    /**
     * 项的最大长度。
     *    
     * @return 项的最大长度
     */
    int getMaximumLength();

    /**
     * 获取一个条目
     * @param index the item index
     * @return the wheel item text
     */
    String getItem(int index);
}
