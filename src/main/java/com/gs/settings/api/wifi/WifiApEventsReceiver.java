/*
 * Callbacks for the soft AP starting or stopping and for stations connecting or disconnecting.
 */
package com.gs.settings.api.wifi;

/**
 * Receiver of wifi ap events
 */
public interface WifiApEventsReceiver {
    void onWifiApStateChanged(boolean started);

    void onStaChanged(StaDevice sta, boolean connected);
}
