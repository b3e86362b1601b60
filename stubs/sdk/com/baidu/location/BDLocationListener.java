// Stand-in for the Baidu location SDK, which can't be had: the callback that LocationClient feeds.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
