/*
 * Exercises the peripheral manager singleton by faking the device's status broadcasts. plug sends
 * one status-changed intent for a port and drains the main looper, so the manager's receiver has
 * handled it before the assertions run. The tests check per-port listeners, the USB device lists
 * each port keeps, and the HDMI-in sample rate carried in the intent. They also check the open,
 * read and close rules of the audio capture singleton.
 */
package com.gs.core.peripheral;

import static com.gs.core.peripheral.PeripheralManager.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.gs.core.hdmiin.AudioCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PeripheralManagerTest {
    private final PeripheralManager manager = PeripheralManager.instance();

    private static void plug(int id, int status, String info) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ACTION_STATUS_CHANGED).putExtra(EXTRA_PERIPHERAL_ID, id)
                .putExtra(EXTRA_PERIPHERAL_STATUS, status).putExtra(EXTRA_PERIPHERAL_INFO, info).putExtra(EXTRA_AUDIO_SAMPLE_RATE, 48000));
        // Receivers run on the main looper, so without idling it the manager would not yet have
        // seen the intent.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void followsEachPortAndTellsItsListeners() {
        List<String> heard = new ArrayList<>();
        StatusChangeListener removed = (id, status) -> heard.add("removed");
        manager.addStatusListener(PER_LAN_MAIN, (id, status) -> heard.add(id + " " + portStatus(status)), "lan");
        manager.addStatusListener(PER_LAN_MAIN, removed, "lan");
        // Only the removed listener must stay silent, and the assertion shows that no removed
        // entry appears.
        manager.removeStatusListener(PER_LAN_MAIN, removed);
        manager.addStatusListener(PER_SDCARD, (id, status) -> heard.add("sd"), "sd");
        plug(PER_LAN_MAIN, STATUS_PLUGGED, null);
        // PER_OTHER has no listener, and the SD card listener hears nothing because its port never
        // reports; heard therefore holds the LAN event alone.
        plug(PER_OTHER, STATUS_PLUGGED_USB_VIDEO, null);
        assertEquals(List.of("2 plugged"), heard);
        // A port that never reported reads 0, and portStatus falls back to the bare number for
        // code 3, which it has no name for.
        assertEquals("usb video 0 3", portStatus(manager.getStatus(PER_OTHER)) + " " + manager.getStatus(PER_SDCARD) + " " + portStatus(3));
    }

    @Test
    public void listsTheUsbDevicesOfAPort() {
        plug(PER_USB_30, STATUS_PLUGGED_USB_VIDEO, "camera");
        // A second device on the same port is added to its list instead of replacing the first,
        // and the peripheral name follows the latest device.
        plug(PER_USB_30, STATUS_PLUGGED_USB_AUDIO, "mic");
        assertEquals("[camera] mic", manager.getUsbVideoDevices(PER_USB_30) + " " + manager.getUsbPeripheralName(PER_USB_30));
        // Unplugging with a name removes only that device, which leaves camera first in
        // getDevices.
        plug(PER_USB_30, STATUS_UNPLUGGED, "mic");
        assertEquals("[] camera", manager.getUsbAudioDevices(PER_USB_30) + " " + manager.getDevices(PER_USB_30).get(0).mName);
        // Unplugging with no name leaves the port without a peripheral name.
        plug(PER_USB_30, STATUS_UNPLUGGED, null);
        assertNull(manager.getUsbPeripheralName(PER_USB_30));
    }

    @Test
    public void readsAndCapturesHdmiInAudio() {
        // Reads 0 before any HDMI-in event; afterwards it is the EXTRA_AUDIO_SAMPLE_RATE value,
        // 48000 in every plug.
        assertEquals(0, manager.getHdmiInAudioSampleRate());
        plug(PER_HDMI_IN, STATUS_PLUGGED, null);
        assertEquals(48000, manager.getHdmiInAudioSampleRate());
        AudioCapture capture = AudioCapture.instance();
        // open with 3 as its first argument fails, and reading before a successful open returns
        // ERROR instead of a byte count.
        assertFalse(capture.open(3, 48000, 16));
        assertEquals(AudioCapture.ERROR, capture.read(new byte[4], 4));
        assertTrue(capture.open(2, 48000, 16) && capture.isReady());
        // After this open each frame is 4 bytes: frames equal the buffer size over 4,
        // framesToBytes(2) gives 8, and a 64-byte read returns all 64.
        assertEquals(capture.getBufferSize() / 4 + " 8 64", capture.getFrames() + " " + capture.framesToBytes(2) + " " + capture.read(new byte[64], 64));
        // close succeeds once; the second call finds nothing open and returns false, and the
        // buffer size then drops to 0.
        assertTrue(capture.close() && !capture.close());
        assertEquals(0, capture.getBufferSize());
    }
}
