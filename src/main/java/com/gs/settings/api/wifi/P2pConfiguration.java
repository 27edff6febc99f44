/*
 * Peer address, name and PIN; invitations fill in the address and name.
 */
package com.gs.settings.api.wifi;

/**
 * Wifi direct peer configuration
 */
public class P2pConfiguration {
    public String mDeviceAddress;
    public String mDeviceName;
    public String mPin;
}
