package com.gs.core.peripheral;

import java.util.List;

/**
 * Every method, instance() included, throws RuntimeException when run; only the static constants
 * can be used.
 */
public class PeripheralManager {
    /**
     * These public static final Strings are compile-time constants that Java inlines into callers,
     * so changing one needs every caller rebuilt.
     */
    public static final String ACTION_STATUS_CHANGED = "com.android.peripheral.ACTION_STATUS_CHANGED";

    public static final String EXTRA_PERIPHERAL_ID = "peripheral_id";

    public static final String EXTRA_PERIPHERAL_STATUS = "peripheral_status";

    public static final String EXTRA_PERIPHERAL_INFO = "peripheral_info";

    /**
     * Port ids run from 0 to 13 and then jump to 30 for PER_OTHER, so a range check that stops at
     * 13 would reject PER_OTHER.
     */
    public static final int PER_NULL = 0;

    public static final int PER_DC_POWER = 1;

    public static final int PER_LAN_MAIN = 2;

    public static final int PER_LAN_AUX = 3;

    public static final int PER_USB_20 = 4;

    public static final int PER_USB_30 = 5;

    public static final int PER_USB_30_TYPE_B = 6;

    public static final int PER_HDMI_IN = 7;

    public static final int PER_HDMI_OUT = 8;

    public static final int PER_IR = 9;

    public static final int PER_COM = 10;

    public static final int PER_BALANCED_AUDIO_OUTPUT = 11;

    public static final int PER_SDCARD = 12;

    public static final int PER_ANTENNA = 13;

    public static final int PER_OTHER = 30;

    public static final int STATUS_UNPLUGGED = 0;

    public static final int STATUS_PLUGGED = 1;

    /**
     * The USB status codes are 2 and 4, not consecutive; no status here has the value 3.
     */
    public static final int STATUS_PLUGGED_USB_AUDIO = 2;

    public static final int STATUS_PLUGGED_USB_VIDEO = 4;

    public static String portStatus(int status) { throw new RuntimeException("Stub!");}

    public static PeripheralManager instance() { throw new RuntimeException("Stub!");}

    public int getStatus(int per_id) { throw new RuntimeException("Stub!");}

    public void addStatusListener(int per_id, StatusChangeListener callback, String desc) { throw new RuntimeException("Stub!");}

    public void removeStatusListener(int per_id, StatusChangeListener callback) {
        throw new RuntimeException("Stub!");
    }

    public String getUsbPeripheralName(int per_id) { throw new RuntimeException("Stub!");}

    public int getHdmiInAudioSampleRate() { throw new RuntimeException("Stub!");}

    public int getHdmiInAudioBits() { throw new RuntimeException("Stub!");}

    public int getHdmiInAudioChannels() { throw new RuntimeException("Stub!");}

    public List<String> getUsbAudioDevices(int per_id) { throw new RuntimeException("Stub!");}

    public List<String> getUsbVideoDevices(int per_id) { throw new RuntimeException("Stub!");}

    public List<PeripheralUsbDevice> getDevices(int per_id) {
        throw new RuntimeException("Stub!");
    }

}
