package com.gardatix.iris;

/**
 * Every member, the constructor included, throws RuntimeException when run, so even creating an
 * instance fails and no status call can be reached.
 */
public class IrisManager {
    public IrisManager() { throw new RuntimeException("Stub!"); }
    public void pairingStatus(boolean active) { throw new RuntimeException("Stub!"); }
    public void screenshareStatus(String devicename, IrisScreenShareStatus status) { throw new RuntimeException("Stub!"); }
    public void peripheralConnectionStatus(String devicename, boolean connected) { throw new RuntimeException("Stub!"); }
    public void firmwareUpgradeStatus(String devicename, IrisFirmwareUpgradeStatus status) { throw new RuntimeException("Stub!"); }
    public void onConnectionStatus(String devicename, IrisConnectionStatus status) { throw new RuntimeException("Stub!"); }
    public void notifyDeviceStatus(String connectionDevice, boolean isConnect) { throw new RuntimeException("Stub!"); }
}
