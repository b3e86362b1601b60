package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

/**
 * 滚轮的适配器接口
 */
public interface WheelAdapter {


    /** 获取项目计数 */
    int getItemsCount();

    /** 条目最大宽度*/
    int getMaximumLength();

    /** 获取要显示的项目 */
    String getItem(int index);
}
