/*
 * Callback that receives a port id and that port's new status code.
 */
package com.gs.core.peripheral;

/**
 * Listener for a port's status changes
 */
public interface StatusChangeListener {
    void onStatusChanged(int per_id, int status);
}
