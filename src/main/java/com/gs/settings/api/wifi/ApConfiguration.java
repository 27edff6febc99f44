/*
 * Holds the access point settings that WifiConfigApi stores. wifiApStart reads the SSID, password,
 * band and both channels from it.
 */
package com.gs.settings.api.wifi;

/**
 * wifi ap configuration
 */
public class ApConfiguration {
    public static class DhcpSubnet {
        public String mIp;
        public int mPrefixLength;
    }

    public String mSSID;
    public String mPassWord;
    public int mBand;
    public int mChannelIn2_4G;
    public int mChannelIn5G;
    public boolean bDiscoverable;
    public DhcpSubnet mSubnet;
}
