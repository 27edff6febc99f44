package com.gs.settings.api.wifi;

/**
 * Interface for callback invocation on an action
 *
 */
public interface ActionListener {
    /** The operation failed due to an internal error */
    int ERROR = 0;

    /** The operation failed because p2p is unsupported on the device */
    int P2P_UNSUPPORTED = 1;

    /** The operation failed because the framework is busy and
     * unable to service the request
     */
    int BUSY = 2;

    /**
     * ERROR is 0 here, so a zero reason means failure, unlike the certificate codes where 0 is
     * success. This code stands well apart from the 0–2 range.
     */
    int NO_AP_CONFIGURATION = 1004;

    /** The operation succeeded */
    void onSuccess();
    /** The operation failed
     * @param reason The reason for failure could be one of
     * {@link #P2P_UNSUPPORTED}, {@link #ERROR}, {@link #BUSY} or {@link #NO_AP_CONFIGURATION}
     */
    void onFailure(int reason);
}
