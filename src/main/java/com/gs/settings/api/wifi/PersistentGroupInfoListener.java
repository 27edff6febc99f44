package com.gs.settings.api.wifi;

/**
 * Listener for persistent group info available
 */
public interface PersistentGroupInfoListener {

    /**
     * The requested p2p persistent group info is available
     *
     * @param groups List of persistent groups saved on the device
     */
    void onPersistentGroupInfoAvailable(
            WifiDirectPersistentGroup[] groups);
}
