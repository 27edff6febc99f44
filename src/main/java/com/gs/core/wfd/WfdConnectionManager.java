package com.gs.core.wfd;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;

import java.util.List;

public class WfdConnectionManager {
    /**
     * Both go modes are compile-time int constants inlined into callers, so changing 0 or 1 needs
     * every caller rebuilt.
     */
    public static final int GO_MODE_NGO = 0;

    public static final int GO_MODE_PGO = 1;

    
    /**
     * instance() throws RuntimeException when run, so no manager object can be obtained; only the
     * go-mode constants are usable.
     */
    public static WfdConnectionManager instance() { throw new RuntimeException("Stub!"); }

    
    public WifiP2pGroup getCurrentGroup() { throw new RuntimeException("Stub!"); }

    
    public List<WifiP2pDevice> getConnectedDevices() { throw new RuntimeException("Stub!"); }

    
    public void playDevice(String deviceName) { throw new RuntimeException("Stub!"); }

    
    public void pauseDevice(String deviceName) { throw new RuntimeException("Stub!"); }

    
    public void teardownDevice(String deviceName) { throw new RuntimeException("Stub!"); }

    
    public void addConnectListener(WfdConnectListener listener) { throw new RuntimeException("Stub!"); }

    
    public void removeConnectListener(WfdConnectListener listener) { throw new RuntimeException("Stub!"); }

    
    public void setWfdEnable(boolean enable) { throw new RuntimeException("Stub!"); }

    
    public boolean isValid() { throw new RuntimeException("Stub!"); }

    
    public boolean isWfdEnabled() { throw new RuntimeException("Stub!"); }

    
    public void sendIDR(String deviceName){ throw new RuntimeException("Stub!");}


    
    public List<RtspInfo> getConnectedRtspInfos() {
        throw new RuntimeException("Stub!");
    }

    
    public RtspInfo getConnectedRtspInfo(String deviceName) {
        throw new RuntimeException("Stub!");
    }

    public void setWfdGoMode(int goMode) {
        throw new RuntimeException("Stub!");
    }

    public int getWfdGoMode() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Although static, this throws RuntimeException when run too, so it cannot serve as a check
     * before setWfdGoMode.
     */
    public static boolean isValidGoMode(int goMode) {
        throw new RuntimeException("Stub!");
    }
}
