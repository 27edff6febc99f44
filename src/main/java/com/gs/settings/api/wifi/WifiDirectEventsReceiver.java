/*
 * One callback per incoming invitation, given the inviting peer's configuration.
 */
package com.gs.settings.api.wifi;

/**
 * Receiver of wifi direct events
 */
public interface WifiDirectEventsReceiver {
    void onInvitationReceived(P2pConfiguration config);
}
