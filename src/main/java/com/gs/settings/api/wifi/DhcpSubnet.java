/*
 * Pairs an IP string with a prefix length, built from the stored Wi-Fi Direct subnet values.
 */
package com.gs.settings.api.wifi;

/**
 * Wifi direct dhcp subnet
 */
public class DhcpSubnet {
    public String mIp;
    public int mPrefixLength;
    public DhcpSubnet(String ip, int prefixLength) {
        mIp = ip;
        mPrefixLength = prefixLength;
    }
}
