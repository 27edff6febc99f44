/*
 * Bundles Wi-Fi Direct settings that WifiConfigApi applies through its setters and rebuilds from
 * stored state.
 */
package com.gs.settings.api.wifi;

/**
 * WifiDirectConfiguration config
 */
public class WifiDirectConfiguration {
    public String mDeviceName;
    public WifiDirectChannels mWifiDirectChannels;
    public DhcpSubnet mDhcpSubnet;
    public String mSSIDPostfix;
    public String mDisplayPin;
    public VendorExtension[] mVendorExtensions = null;

}
