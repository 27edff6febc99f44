/*
 * Names a group and its net id; WifiConfigApi finds groups by net id and numbers new ones upward
 * from 0.
 */
package com.gs.settings.api.wifi;

/**
 * Wifi direct persistent group info
 */
public class WifiDirectPersistentGroup {
    public String mNetworkName;
    public int mNetId;
    public WifiDirectPersistentGroup(String networkName, int netId) {
        mNetworkName = networkName;
        mNetId = netId;
    }

    public WifiDirectPersistentGroup() {
    }
}
