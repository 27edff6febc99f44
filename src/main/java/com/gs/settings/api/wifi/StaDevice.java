/*
 * MAC and IP of one station, as station events report them.
 */
package com.gs.settings.api.wifi;

/**
 * A station connected to the wifi ap
 */
public class StaDevice {
    public String mMacAddress;
    public String mIp;
}
