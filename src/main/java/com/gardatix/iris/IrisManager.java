/*
 * Each public method puts its status into a new Intent under EXTRA_STATUS and hands it to send.
 * send sets the shared ACTION_STATUS action, names the method as the event and adds the device
 * name before passing the Intent to DeviceBroadcasts.send. The manager keeps no state, so calls
 * may come in any order, and receivers tell events apart only by the EXTRA_EVENT text.
 */
package com.gardatix.iris;

import android.content.Intent;

import com.gs.common.client.DeviceBroadcasts;

/**
 * Reports the device's statuses to the Iris service, one broadcast a call.
 */
public class IrisManager {
    static final String ACTION_STATUS = "com.gardatix.iris.ACTION_STATUS";
    static final String EXTRA_EVENT = "iris_event";
    static final String EXTRA_DEVICE_NAME = "device_name";
    static final String EXTRA_STATUS = "iris_status";

    /**
     * pairingStatus passes a null device name, so its broadcast carries the device_name extra with
     * a null value.
     */
    private static void send(Intent status, String event, String devicename) {
        DeviceBroadcasts.send(status.setAction(ACTION_STATUS).putExtra(EXTRA_EVENT, event).putExtra(EXTRA_DEVICE_NAME, devicename));
    }

    public IrisManager() { }
    public void pairingStatus(boolean active) { send(new Intent().putExtra(EXTRA_STATUS, active), "pairingStatus", null); }
    /**
     * Enum statuses are sent as their name() text, while the pairing and connection ones are
     * booleans, so a receiver must read EXTRA_STATUS with the type its event uses; a null enum
     * throws here before anything is sent.
     */
    public void screenshareStatus(String devicename, IrisScreenShareStatus status) { send(new Intent().putExtra(EXTRA_STATUS, status.name()), "screenshareStatus", devicename); }
    public void peripheralConnectionStatus(String devicename, boolean connected) { send(new Intent().putExtra(EXTRA_STATUS, connected), "peripheralConnectionStatus", devicename); }
    public void firmwareUpgradeStatus(String devicename, IrisFirmwareUpgradeStatus status) { send(new Intent().putExtra(EXTRA_STATUS, status.name()), "firmwareUpgradeStatus", devicename); }
    public void onConnectionStatus(String devicename, IrisConnectionStatus status) { send(new Intent().putExtra(EXTRA_STATUS, status.name()), "onConnectionStatus", devicename); }
    public void notifyDeviceStatus(String connectionDevice, boolean isConnect) { send(new Intent().putExtra(EXTRA_STATUS, isConnect), "notifyDeviceStatus", connectionDevice); }
}
