/*
 * Name and status of one USB device, as a port's device list holds it.
 */
package com.gs.core.peripheral;

/**
 * A USB device on a port
 */
public class PeripheralUsbDevice {
    public String mName;
    public int mStatus;
}
