/*
 * One scan result; mSecurity is derived from the capabilities text, so [WPA2-PSK-CCMP] gives PSK
 * in WifiConfigApiTest.
 */
package com.gs.settings.entity;

import com.gs.net.context.NetContext;

/**
 * One wifi scan result
 */
public class WifiScanInfo {
    public String mSSID;
    public String mBSSID;
    public int mLevel;
    public int mFrequency;
    public NetContext.Security mSecurity;
}
