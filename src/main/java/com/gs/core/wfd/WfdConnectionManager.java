/*
 * Tracks sink sessions and relays commands through broadcasts. instance() registers mReceiver for
 * ACTION_EVENT. onEvent keeps one RtspInfo per device name and fans each event out to every
 * registered WfdConnectListener. Play, pause, teardown and IDR requests go out as ACTION_COMMAND
 * broadcasts, but only for names with a stored session. The enable flag and GO mode are sent as
 * commands too, and the last values sent are kept for the getters. The P2P group is read from the
 * sticky connection-changed broadcast each time it is asked for.
 */
package com.gs.core.wfd;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import com.gs.common.client.DeviceBroadcasts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WfdConnectionManager {
    /**
     * Only these two values pass isValidGoMode; the manager starts in GO_MODE_NGO.
     */
    public static final int GO_MODE_NGO = 0;

    public static final int GO_MODE_PGO = 1;

    static final String ACTION_EVENT = "com.android.wfd.ACTION_EVENT";
    static final String ACTION_COMMAND = "com.android.wfd.ACTION_COMMAND";
    static final String EXTRA_EVENT = "wfd_event";
    static final String EXTRA_COMMAND = "wfd_command";
    static final String EXTRA_DEVICE_NAME = "device_name";
    static final String EXTRA_NATION = "nation";
    static final String EXTRA_PORT = "port";
    static final String EXTRA_RANDOM_NUMBER = "random_number";
    static final String EXTRA_STREAMING_IP = "streaming_ip";
    static final String EXTRA_STREAMING_PORT = "streaming_port";
    static final String EXTRA_MESSAGE = "message";
    static final String EXTRA_BUFFER = "buffer";
    static final String EXTRA_VALUE = "value";

    private static final WfdConnectionManager sInstance = new WfdConnectionManager();
    /**
     * Insertion-ordered, so getConnectedRtspInfos lists sessions in the order their devices first
     * connected. A reconnecting name keeps its place but gets a fresh RtspInfo.
     */
    private final Map<String, RtspInfo> mSessions = new LinkedHashMap<>();
    private final List<WfdConnectListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mWfdEnabled;
    private int mGoMode = GO_MODE_NGO;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onEvent(intent);
        }
    };

    private void onEvent(Intent intent) {
        // String.valueOf turns a missing event into the text "null", which matches no case, so
        // such a broadcast changes no session and calls no listener.
        String event = String.valueOf(intent.getStringExtra(EXTRA_EVENT));
        String name = intent.getStringExtra(EXTRA_DEVICE_NAME);
        String nation = intent.getStringExtra(EXTRA_NATION);
        String ip = intent.getStringExtra(EXTRA_STREAMING_IP);
        int port = intent.getIntExtra(EXTRA_STREAMING_PORT, 0);
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        // Looked up before the map changes, so a disconnect still has the removed session's info
        // to pass on.
        RtspInfo info = mSessions.get(name);
        if (event.equals("connect")) {
            info = new RtspInfo();
            info.mDeviceName = name;
            info.mNation = nation;
            info.mPort = intent.getIntExtra(EXTRA_PORT, 0);
            info.mRandomNumber = intent.getStringExtra(EXTRA_RANDOM_NUMBER);
            info.mStreamingIp = ip;
            // A missing device name is stored under a null key, which LinkedHashMap accepts.
            mSessions.put(name, info);
        } else if (event.equals("disconnect") || event.equals("teardown")) {
            // Teardown also ends the session. Only disconnect hands the old RtspInfo to listeners,
            // and only when one was stored.
            mSessions.remove(name);
        }
        for (WfdConnectListener listener : mListeners) {
            switch (event) {
                case "connect": listener.onConnectInternal(info); break;
                case "disconnect": if (info != null) listener.onDisconnectInternal(info); break;
                case "teardown": listener.onTeardown(nation, ip); break;
                case "start": listener.onStart(nation, ip, port); break;
                case "set_parameter": listener.onSetParameter(nation, message); break;
                case "setup": listener.onSetup(nation, ip, port); break;
                case "play": listener.onPlay(info); break;
                case "pause": listener.onPause(nation); break;
                case "error": listener.onError(nation, message); break;
                // The parcelable is taken as the callback's SharedMemory parameter; a missing
                // extra arrives as null.
                case "buffer": listener.onBufferAvailable(nation, intent.getParcelableExtra(EXTRA_BUFFER)); break;
                case "keep_live": listener.onKeepLive(nation, message); break;
            }
        }
    }

    /**
     * Commands for devices without a stored session are dropped silently, so play, pause, teardown
     * and IDR do nothing before a connect event.
     */
    private void command(String command, String deviceName) {
        if (mSessions.containsKey(deviceName)) DeviceBroadcasts.send(new Intent(ACTION_COMMAND).putExtra(EXTRA_COMMAND, command).putExtra(EXTRA_DEVICE_NAME, deviceName));
    }

    
    /**
     * The one shared manager, listening for the sink's events on the application.
     */
    public static WfdConnectionManager instance() { DeviceBroadcasts.listen(sInstance.mReceiver, ACTION_EVENT); return sInstance; }

    
    public WifiP2pGroup getCurrentGroup() {
        Application app = DeviceBroadcasts.app();
        // A null receiver only fetches the last sticky broadcast and registers nothing. The result
        // is null when there is no application or no such broadcast has been sent.
        Intent sticky = app == null ? null : app.registerReceiver(null, new IntentFilter(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION), Context.RECEIVER_EXPORTED);
        return sticky == null ? null : sticky.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
    }

    
    public List<WifiP2pDevice> getConnectedDevices() {
        WifiP2pGroup group = getCurrentGroup();
        // Copies the client list, and gives an empty list rather than null when there is no group.
        return group == null ? new ArrayList<>() : new ArrayList<>(group.getClientList());
    }

    
    public void playDevice(String deviceName) { command("play", deviceName); }

    
    public void pauseDevice(String deviceName) { command("pause", deviceName); }

    
    public void teardownDevice(String deviceName) { command("teardown", deviceName); }

    
    public void addConnectListener(WfdConnectListener listener) { mListeners.add(listener); }

    
    public void removeConnectListener(WfdConnectListener listener) { mListeners.remove(listener); }

    
    public void setWfdEnable(boolean enable) {
        // The flag is set whatever the broadcast's outcome, so isWfdEnabled reports the requested
        // state, not a confirmed one.
        mWfdEnabled = enable;
        DeviceBroadcasts.send(new Intent(ACTION_COMMAND).putExtra(EXTRA_COMMAND, "enable").putExtra(EXTRA_VALUE, enable));
    }

    
    /**
     * Only checks that DeviceBroadcasts has an application.
     */
    public boolean isValid() { return DeviceBroadcasts.app() != null; }

    
    public boolean isWfdEnabled() { return mWfdEnabled; }

    
    public void sendIDR(String deviceName){ command("idr", deviceName);}


    
    public List<RtspInfo> getConnectedRtspInfos() {
        return new ArrayList<>(mSessions.values());
    }

    
    public RtspInfo getConnectedRtspInfo(String deviceName) {
        return mSessions.get(deviceName);
    }

    public void setWfdGoMode(int goMode) {
        // An invalid mode is ignored with no broadcast, and the previous mode stays.
        if (!isValidGoMode(goMode)) return;
        mGoMode = goMode;
        DeviceBroadcasts.send(new Intent(ACTION_COMMAND).putExtra(EXTRA_COMMAND, "go_mode").putExtra(EXTRA_VALUE, goMode));
    }

    public int getWfdGoMode() {
        return mGoMode;
    }

    /**
     * Static, so it can serve as a check before setWfdGoMode.
     */
    public static boolean isValidGoMode(int goMode) {
        return goMode == GO_MODE_NGO || goMode == GO_MODE_PGO;
    }
}
