/*
 * Saved network id, SSID and security, as the saved-network listing returns them.
 */
package com.gs.settings.entity;

import com.gs.net.context.NetContext;

/**
 * A saved wifi network
 */
public class WifiNetwork {
    public int mNetworkId;
    public String mSSID;
    public NetContext.Security mSecurity;
}
