/*
 * Holds the two channel numbers that WifiConfigApi stores and returns together.
 */
package com.gs.settings.api.wifi;

/**
 * WifiDirectChannels
 */
public class WifiDirectChannels {
    public int lc;
    public int oc;
    public WifiDirectChannels(int lc, int oc) {
        this.lc = lc;
        this.oc = oc;
    }
}
