/*
 * Drives the Wi-Fi Display manager singleton through fake broadcasts. event sends an ACTION_EVENT
 * intent with a fixed port, streaming IP and streaming port, then idles the main looper so the
 * manager's receiver has handled it. The tests check that sessions are tracked by device name and
 * reported to the listeners registered at the time. They also check that commands leave as
 * ACTION_COMMAND broadcasts and that the connected-device list follows the sticky Wi-Fi P2P
 * connection broadcast.
 */
package com.gs.core.wfd;

import static com.gs.core.wfd.WfdConnectionManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.p2p.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WfdConnectionManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WfdConnectionManager manager = WfdConnectionManager.instance();
    private final List<String> heard = new ArrayList<>();

    private void event(String event, String name) {
        // Every event carries the same extras, so the event name alone decides what a listener
        // sees: connect reports EXTRA_PORT as 7236, and setup reports the streaming port as 1028.
        app.sendBroadcast(new Intent(ACTION_EVENT).putExtra(EXTRA_EVENT, event).putExtra(EXTRA_DEVICE_NAME, name)
                .putExtra(EXTRA_PORT, 7236).putExtra(EXTRA_STREAMING_IP, "10.0.0.2").putExtra(EXTRA_STREAMING_PORT, 1028));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void followsTheSinksSessions() {
        WfdConnectListener listener = new WfdConnectListener() {
            public void onConnect(String deviceName, String nation, int port, String randomNumber) {
                heard.add(deviceName + " " + port);
            }

            public void onDisconnect(String deviceName) {
                heard.add("disconnect " + deviceName);
            }

            public void onSetup(String nation, String streamingIp, int videoRtpPort) {
                heard.add(streamingIp + " " + videoRtpPort);
            }
        };
        manager.addConnectListener(listener);
        event("connect", "phone");
        event("setup", "phone");
        // The setup event filled the streaming IP into the session stored for phone.
        assertEquals("10.0.0.2", manager.getConnectedRtspInfo("phone").mStreamingIp);
        event("disconnect", "phone");
        // After removal, the tablet connect below is still stored but no longer heard, which the
        // list assertion confirms.
        manager.removeConnectListener(listener);
        event("connect", "tablet");
        assertEquals(List.of("phone 7236", "10.0.0.2 1028", "disconnect phone"), heard);
        // The session list holds the same tablet session that the lookup by name returns.
        assertTrue(manager.getConnectedRtspInfos().contains(manager.getConnectedRtspInfo("tablet")));
        // A teardown event removes the tablet session, so the lookup then returns null.
        event("teardown", "tablet");
        assertNull(manager.getConnectedRtspInfo("tablet"));
    }

    @Test
    public void controlsConnectedSourcesAndTheSink() {
        event("connect", "laptop");
        manager.playDevice("laptop");
        // pauseDevice on a name that never connected sends no command, as the expected list shows.
        manager.pauseDevice("stranger");
        manager.setWfdEnable(true);
        manager.setWfdGoMode(GO_MODE_PGO);
        // 7 sends nothing and leaves GO_MODE_PGO in force, whose value 1 appears in the sent
        // go_mode command.
        manager.setWfdGoMode(7);
        assertTrue(manager.isWfdEnabled() && manager.isValid() && manager.getWfdGoMode() == GO_MODE_PGO);
        // Only command broadcasts are collected; get() turns an absent extra into null, which is
        // why enable and go_mode show no device name.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (ACTION_COMMAND.equals(sent.getAction())) heard.add(sent.getStringExtra(EXTRA_COMMAND) + " " + sent.getExtras().get(EXTRA_DEVICE_NAME) + " " + sent.getExtras().get(EXTRA_VALUE));
        }
        assertEquals(List.of("play laptop null", "enable null true", "go_mode null 1"), heard);
    }

    @Test
    public void readsTheWifiDirectGroup() {
        // The list is empty until a P2P connection broadcast carries a group.
        assertTrue(manager.getConnectedDevices().isEmpty());
        WifiP2pGroup group = new WifiP2pGroup();
        group.addClient(new WifiP2pDevice());
        // A sticky broadcast stays available to later receiver registrations, and the group's
        // single client makes the list size 1.
        app.sendStickyBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, group));
        assertEquals(1, manager.getConnectedDevices().size());
    }
}
