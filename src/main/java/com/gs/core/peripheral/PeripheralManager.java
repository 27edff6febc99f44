/*
 * Keeps the last status of each port, the USB devices on the three USB ports and the HDMI-in audio
 * format. All of it is filled from the ACTION_STATUS_CHANGED broadcasts that instance() registers
 * mReceiver for. onStatusChanged stores the new state first and then calls that port's listeners,
 * so a listener reading back through the getters sees the update. Ports never reported give
 * STATUS_UNPLUGGED, 0, null or empty lists. Listener lists are copy-on-write, so a callback may
 * add or remove listeners while they are being walked.
 */
package com.gs.core.peripheral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gs.common.client.DeviceBroadcasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the ports' statuses, USB devices and HDMI-in audio format from the device's
 * ACTION_STATUS_CHANGED broadcasts.
 */
public class PeripheralManager {
    public static final String ACTION_STATUS_CHANGED = "com.android.peripheral.ACTION_STATUS_CHANGED";

    public static final String EXTRA_PERIPHERAL_ID = "peripheral_id";

    public static final String EXTRA_PERIPHERAL_STATUS = "peripheral_status";

    public static final String EXTRA_PERIPHERAL_INFO = "peripheral_info";

    /**
     * Port ids. onStatusChanged keeps only 0 through 13 and 30, and drops events for any other id,
     * including the -1 it uses for a missing id.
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

    /**
     * Statuses are compared by equality, never combined as bit flags, so a USB audio device is 2,
     * not 1 plus 2.
     */
    public static final int STATUS_UNPLUGGED = 0;

    public static final int STATUS_PLUGGED = 1;

    public static final int STATUS_PLUGGED_USB_AUDIO = 2;

    public static final int STATUS_PLUGGED_USB_VIDEO = 4;

    /**
     * Read only from HDMI-in events; a missing extra resets the stored value to 0.
     */
    static final String EXTRA_AUDIO_SAMPLE_RATE = "audio_sample_rate";
    static final String EXTRA_AUDIO_BITS = "audio_bits";
    static final String EXTRA_AUDIO_CHANNELS = "audio_channels";

    private static final PeripheralManager sInstance = new PeripheralManager();
    private final Map<Integer, Integer> mStatus = new HashMap<>();
    private final Map<Integer, List<StatusChangeListener>> mListeners = new HashMap<>();
    /**
     * Devices on each USB port in arrival order; getUsbPeripheralName reports the last one.
     */
    private final Map<Integer, List<PeripheralUsbDevice>> mDevices = new HashMap<>();
    private int mSampleRate;
    private int mBits;
    private int mChannels;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onStatusChanged(intent);
        }
    };

    private void onStatusChanged(Intent intent) {
        int id = intent.getIntExtra(EXTRA_PERIPHERAL_ID, -1);
        // A missing status counts as unplugged, so a bare event marks the port unplugged, and for
        // a USB port it also clears the device list.
        int status = intent.getIntExtra(EXTRA_PERIPHERAL_STATUS, STATUS_UNPLUGGED);
        if ((id < PER_NULL || id > PER_ANTENNA) && id != PER_OTHER) return;
        mStatus.put(id, status);
        if (id == PER_HDMI_IN) {
            mSampleRate = intent.getIntExtra(EXTRA_AUDIO_SAMPLE_RATE, 0);
            mBits = intent.getIntExtra(EXTRA_AUDIO_BITS, 0);
            mChannels = intent.getIntExtra(EXTRA_AUDIO_CHANNELS, 0);
        }
        if (id == PER_USB_20 || id == PER_USB_30 || id == PER_USB_30_TYPE_B) {
            String name = intent.getStringExtra(EXTRA_PERIPHERAL_INFO);
            boolean plugged = name != null && (status == STATUS_PLUGGED || status == STATUS_PLUGGED_USB_AUDIO || status == STATUS_PLUGGED_USB_VIDEO);
            List<PeripheralUsbDevice> devices = mDevices.computeIfAbsent(id, k -> new ArrayList<>());
            // An unplugged event with no name clears the whole port, and one with a name removes
            // just that device. A plugged name is removed before it is re-added, so it appears
            // once per port. For example, "cam" plugged as 4 and then as 2 leaves only cam(2):
            // getUsbVideoDevices is empty and getUsbAudioDevices lists cam. Any other status
            // leaves the list unchanged.
            if (plugged || status == STATUS_UNPLUGGED) devices.removeIf(d -> name == null || name.equals(d.mName));
            if (plugged) {
                PeripheralUsbDevice device = new PeripheralUsbDevice();
                device.mName = name;
                device.mStatus = status;
                devices.add(device);
            }
        }
        // Ports with no listeners fall back to an empty list.
        for (StatusChangeListener listener : mListeners.getOrDefault(id, List.of())) listener.onStatusChanged(id, status);
    }

    private List<String> usbNames(int per_id, int status) {
        List<String> names = new ArrayList<>();
        for (PeripheralUsbDevice device : mDevices.getOrDefault(per_id, List.of())) if (device.mStatus == status) names.add(device.mName);
        return names;
    }

    /**
     * Unknown statuses come back as their number, e.g. 3 gives "3".
     */
    public static String portStatus(int status) {
        switch (status) {
            case STATUS_UNPLUGGED: return "unplugged";
            case STATUS_PLUGGED: return "plugged";
            case STATUS_PLUGGED_USB_AUDIO: return "usb audio";
            case STATUS_PLUGGED_USB_VIDEO: return "usb video";
            default: return String.valueOf(status);
        }
    }

    public static PeripheralManager instance() {
        // Each call passes the receiver to DeviceBroadcasts.listen again, not only the first call.
        DeviceBroadcasts.listen(sInstance.mReceiver, ACTION_STATUS_CHANGED);
        return sInstance;
    }

    public int getStatus(int per_id) { return mStatus.getOrDefault(per_id, STATUS_UNPLUGGED);}

    /**
     * desc is neither stored nor used. The same callback added twice is called twice per event.
     */
    public void addStatusListener(int per_id, StatusChangeListener callback, String desc) { mListeners.computeIfAbsent(per_id, k -> new CopyOnWriteArrayList<>()).add(callback);}

    public void removeStatusListener(int per_id, StatusChangeListener callback) {
        // For an unknown port this creates an empty list as a side effect, and it removes only one
        // occurrence of the callback.
        mListeners.computeIfAbsent(per_id, k -> new CopyOnWriteArrayList<>()).remove(callback);
    }

    public String getUsbPeripheralName(int per_id) {
        List<PeripheralUsbDevice> devices = mDevices.getOrDefault(per_id, List.of());
        return devices.isEmpty() ? null : devices.get(devices.size() - 1).mName;
    }

    public int getHdmiInAudioSampleRate() { return mSampleRate;}

    public int getHdmiInAudioBits() { return mBits;}

    public int getHdmiInAudioChannels() { return mChannels;}

    public List<String> getUsbAudioDevices(int per_id) { return usbNames(per_id, STATUS_PLUGGED_USB_AUDIO);}

    public List<String> getUsbVideoDevices(int per_id) { return usbNames(per_id, STATUS_PLUGGED_USB_VIDEO);}

    public List<PeripheralUsbDevice> getDevices(int per_id) {
        // A copy, so callers may change the list without touching the manager's; the device
        // objects themselves are shared.
        return new ArrayList<>(mDevices.getOrDefault(per_id, List.of()));
    }

}
