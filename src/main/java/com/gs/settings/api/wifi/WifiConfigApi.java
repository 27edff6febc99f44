/*
 * Gathers Wi-Fi station, access point and Wi-Fi Direct operations behind static methods.
 * Station-mode calls go straight to the platform WifiManager, while AP and Wi-Fi Direct commands
 * go out as broadcast intents through DeviceBroadcasts, and most Wi-Fi Direct settings are only
 * kept in static fields. All state is static and shared by every caller, and the lists are
 * CopyOnWriteArrayList so loops over listeners and stations iterate a snapshot while broadcasts
 * change them. Command methods go through send, which registers the device receiver and reports
 * ERROR when the precondition fails or the broadcast is not sent. Each command method updates its
 * state before calling onSuccess. Incoming broadcasts update the connected-station list and fan
 * out to the registered AP and Direct receivers.
 */
package com.gs.settings.api.wifi;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.gs.common.client.DeviceBroadcasts;
import com.gs.common.client.IApi;
import com.gs.core.wfd.WfdConnectionManager;
import com.gs.net.GsNetworkManager;
import com.gs.net.context.NetContext;
import com.gs.net.entity.Ipv4;
import com.gs.settings.entity.WifiNetwork;
import com.gs.settings.entity.WifiScanInfo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * wifi config api
 */
public class WifiConfigApi {
    public static final String API = "WifiConfigApi";

    public interface InnerApi extends IApi {
    }

    /**
     * Broadcast protocol keys: commands leave on the two COMMAND actions with the command name
     * under EXTRA_COMMAND, and the device reports station changes and invitations on the other two
     * actions with the remaining extras.
     */
    static final String ACTION_AP_COMMAND = "com.android.wifiap.ACTION_COMMAND";
    static final String ACTION_AP_STA_CHANGED = "com.android.wifiap.ACTION_STA_CHANGED";
    static final String ACTION_P2P_COMMAND = "com.android.wifidirect.ACTION_COMMAND";
    static final String ACTION_P2P_INVITATION = "com.android.wifidirect.ACTION_INVITATION";
    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_MAC_ADDRESS = "mac_address";
    static final String EXTRA_IP_ADDRESS = "ip_address";
    static final String EXTRA_CONNECTED = "connected";
    static final String EXTRA_DEVICE_ADDRESS = "device_address";
    static final String EXTRA_DEVICE_NAME = "device_name";

    /**
     * Defaults to DHCP; setWifiIpAssignment writes it together with sWifiStaticIpv4, and both are
     * read back through their getters.
     */
    private static NetContext.IpAssignment sWifiIpAssignment = NetContext.IpAssignment.DHCP;
    private static Ipv4 sWifiStaticIpv4;
    /**
     * Set by setWifiApConfiguration; while it is null wifiApStart fails with NO_AP_CONFIGURATION
     * instead of sending anything.
     */
    private static ApConfiguration sApConfiguration;
    /**
     * True after a successful start command and false after a successful stop; while it is false
     * the receiver ignores station broadcasts.
     */
    private static boolean sWifiApStarted;
    /**
     * Connected stations, with at most one entry per non-null MAC address; cleared whenever the AP
     * is marked stopped.
     */
    private static final List<StaDevice> sStations = new CopyOnWriteArrayList<>();
    private static final List<WifiApEventsReceiver> sApReceivers = new CopyOnWriteArrayList<>();
    private static final List<WifiDirectEventsReceiver> sDirectReceivers = new CopyOnWriteArrayList<>();
    private static boolean sWifiDirectEnabled;
    private static String sDeviceName;
    /**
     * Starts as an empty string, so a group created before any postfix is set is named just
     * DIRECT-.
     */
    private static String sSSIDPostfix = "";
    private static int sListenChannel;
    private static int sOperatingChannel;
    private static String sWpsDisplayPin;
    private static String sDhcpIp;
    private static int sDhcpPrefixLength;
    private static final List<byte[]> sVendorExtensions = new CopyOnWriteArrayList<>();
    /**
     * Groups recorded by createWifiDirectAGO; sGroup points at the active one, or is null when no
     * group is active, which gates removal and client commands.
     */
    private static final List<WifiDirectPersistentGroup> sPersistentGroups = new CopyOnWriteArrayList<>();
    private static WifiDirectPersistentGroup sGroup;
    /**
     * Net id handed to the next created group; it is post-incremented, so ids count up from 0.
     */
    private static int sNextNetId;
    private static boolean sAutoAPOrGOFromPersistent;

    /**
     * An invitation broadcast becomes a P2pConfiguration passed to every Direct receiver. Any
     * other action counts as a station change, handled only while the AP is started.
     */
    private static final BroadcastReceiver sReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_P2P_INVITATION.equals(intent.getAction())) {
                P2pConfiguration config = new P2pConfiguration();
                config.mDeviceAddress = intent.getStringExtra(EXTRA_DEVICE_ADDRESS);
                config.mDeviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
                for (WifiDirectEventsReceiver receiver : sDirectReceivers) receiver.onInvitationReceived(config);
            } else if (sWifiApStarted) {
                StaDevice sta = new StaDevice();
                sta.mMacAddress = intent.getStringExtra(EXTRA_MAC_ADDRESS);
                sta.mIp = intent.getStringExtra(EXTRA_IP_ADDRESS);
                boolean connected = intent.getBooleanExtra(EXTRA_CONNECTED, false);
                // Removes any earlier entry with the same MAC before re-adding, so a reconnect
                // does not duplicate it and a disconnect simply removes it; entries with a null
                // MAC never match here.
                sStations.removeIf(s -> s.mMacAddress != null && s.mMacAddress.equals(sta.mMacAddress));
                if (connected) sStations.add(sta);
                // Receivers get the StaDevice built from this intent, even on disconnect when it
                // is no longer in the list.
                for (WifiApEventsReceiver receiver : sApReceivers) receiver.onStaChanged(sta, connected);
            }
        }
    };

    /**
     * Looks up WifiManager from the application held by DeviceBroadcasts on every call; it is null
     * until an application is available, and every caller here checks for that.
     */
    private static WifiManager wifi() {
        Application app = DeviceBroadcasts.app();
        return app == null ? null : (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Matches substrings in priority order EAP, PSK, WEP, so a capabilities string containing both
     * PSK and EAP maps to EAP. String.valueOf turns null into the text null, which matches nothing
     * and gives NONE.
     */
    private static NetContext.Security security(String capabilities) {
        String caps = String.valueOf(capabilities);
        return caps.contains("EAP") ? NetContext.Security.EAP : caps.contains("PSK") ? NetContext.Security.PSK
                : caps.contains("WEP") ? NetContext.Security.WEP : NetContext.Security.NONE;
    }

    /**
     * Uses the same priority as the string version: EAP or 802.1X key management first, then PSK,
     * and WEP only when the first WEP key slot is set.
     */
    private static NetContext.Security security(WifiConfiguration config) {
        BitSet keys = config.allowedKeyManagement;
        return keys.get(KeyMgmt.WPA_EAP) || keys.get(KeyMgmt.IEEE8021X) ? NetContext.Security.EAP : keys.get(KeyMgmt.WPA_PSK)
                ? NetContext.Security.PSK : config.wepKeys[0] != null ? NetContext.Security.WEP : NetContext.Security.NONE;
    }

    /**
     * Strips one pair of surrounding double quotes, so a quoted "Home" becomes Home; unquoted
     * names and null pass through unchanged.
     */
    private static String unquote(String ssid) {
        return ssid == null ? null : ssid.replaceAll("^\"(.*)\"$", "$1");
    }

    /** Listens for the device's stations and invitations. */
    private static void listenToDevice() {
        // Called before every command and whenever a Direct receiver is added, so it runs many
        // times.
        DeviceBroadcasts.listen(sReceiver, ACTION_AP_STA_CHANGED, ACTION_P2P_INVITATION);
    }

    /** Sends an allowed command to the device and listens for its events; else tells listener ERROR. */
    private static boolean send(boolean allowed, Intent command, ActionListener listener) {
        // Registration comes before the check, so even a rejected command starts listening for
        // device events.
        listenToDevice();
        if (allowed && DeviceBroadcasts.send(command)) return true;
        fail(listener, ActionListener.ERROR);
        return false;
    }

    private static Intent p2pCommand(String command) {
        return new Intent(ACTION_P2P_COMMAND).putExtra(EXTRA_COMMAND, command);
    }

    private static void succeed(ActionListener listener) {
        if (listener != null) listener.onSuccess();
    }

    /**
     * Both callbacks accept a null listener, which the fire-and-forget commands and
     * setWifiDirectConfiguration pass.
     */
    private static void fail(ActionListener listener, int reason) {
        if (listener != null) listener.onFailure(reason);
    }

    /**
     * Clearing on stop keeps stations from an earlier session out of wifiApGetAllSta. Receivers
     * hear about both transitions.
     */
    private static void setWifiApStarted(boolean started) {
        sWifiApStarted = started;
        if (!started) sStations.clear();
        for (WifiApEventsReceiver receiver : sApReceivers) receiver.onWifiApStateChanged(started);
    }

    /**
     * Linear search returning the first group with this net id, or null, which callers turn into a
     * failed precondition.
     */
    private static WifiDirectPersistentGroup persistentGroup(int netId) {
        for (WifiDirectPersistentGroup group : sPersistentGroups) if (group.mNetId == netId) return group;
        return null;
    }

    /**
     * is wifi enabled
     */
    public static boolean isWifiEnabled() {
        return wifi() != null && wifi().isWifiEnabled();
    }

    /**
     * set wifi enable
     */
    public static boolean setWifiEnabled(boolean bEnabled) {
        return wifi() != null && wifi().setWifiEnabled(bEnabled);
    }

    /**
     * save wifi ssid
     */
    public static boolean saveSsid(boolean connect, int networkId, String ssid, String bssid, NetContext.Security security, String password) {
        WifiManager wifi = wifi();
        // Rejects a missing manager, a null or empty SSID, and a PSK password shorter than the 8
        // characters WPA requires. Other security types accept any password, including null.
        if (wifi == null || ssid == null || ssid.isEmpty() || security == NetContext.Security.PSK && (password == null || password.length() < 8)) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.networkId = networkId;
        // WifiConfiguration expects SSID and key strings wrapped in double quotes; unquote
        // reverses this when saved networks are listed.
        config.SSID = "\"" + ssid + "\"";
        if (bssid != null && !bssid.isEmpty()) config.BSSID = bssid;
        switch (security) {
            case PSK:
                config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
                config.preSharedKey = "\"" + password + "\"";
                break;
            case WEP:
                config.allowedKeyManagement.set(KeyMgmt.NONE);
                config.wepKeys[0] = "\"" + password + "\"";
                break;
            case EAP:
                config.allowedKeyManagement.set(KeyMgmt.WPA_EAP);
                config.allowedKeyManagement.set(KeyMgmt.IEEE8021X);
                config.enterpriseConfig.setPassword(password);
                break;
            default:
                config.allowedKeyManagement.set(KeyMgmt.NONE);
        }
        // A negative id means a new network saved with addNetwork; otherwise the existing id is
        // updated in place. Both return -1 on failure.
        int id = networkId < 0 ? wifi.addNetwork(config) : wifi.updateNetwork(config);
        // With connect false, a successful save is enough. With connect true the network must also
        // be enabled, and passing true to enableNetwork disables the other saved networks.
        return id != -1 && (!connect || wifi.enableNetwork(id, true));
    }

    /**
     * connect the network that id is networkId.
     */
    public static boolean connectSsid(int networkId) {
        return wifi() != null && wifi().enableNetwork(networkId, true);
    }

    /**
     * scan all wifi ssid
     */
    public static boolean startWifiScan() {
        return wifi() != null && wifi().startScan();
    }

    /**
     * get the wifi scan info
     */
    public static List<WifiScanInfo> getWifiScanDiagnosticInfo() {
        List<WifiScanInfo> infos = new ArrayList<>();
        WifiManager wifi = wifi();
        if (wifi == null) return infos;
        // getScanResults returns the results of the latest scan and does not start one;
        // startWifiScan requests a new scan.
        for (ScanResult result : wifi.getScanResults()) {
            WifiScanInfo info = new WifiScanInfo();
            info.mSSID = result.SSID;
            info.mBSSID = result.BSSID;
            info.mLevel = result.level;
            info.mFrequency = result.frequency;
            info.mSecurity = security(result.capabilities);
            infos.add(info);
        }
        return infos;
    }

    /**
     * get wifi saved ap
     */
    public static List<WifiNetwork> getWifiSavedWifiNetworks() {
        List<WifiNetwork> networks = new ArrayList<>();
        WifiManager wifi = wifi();
        if (wifi == null) return networks;
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            WifiNetwork network = new WifiNetwork();
            network.mNetworkId = config.networkId;
            // Saved SSIDs are stored quoted, so they are unquoted to match the plain names of scan
            // results.
            network.mSSID = unquote(config.SSID);
            network.mSecurity = security(config);
            networks.add(network);
        }
        return networks;
    }

    public static boolean disconnectSsid(int network) {
        return wifi() != null && wifi().disableNetwork(network);
    }
    /**
     * remove the network id
     */
    public static boolean removeSsid(int network) {
        return wifi() != null && wifi().removeNetwork(network);
    }

    /**
     * set wifi ip assignment
     */
    public static boolean setWifiIpAssignment(NetContext.IpAssignment assignment, Ipv4 ipv4) {
        // Fails on a null assignment, or on STATIC with an Ipv4 that GsNetworkManager rejects when
        // checking all fields. STATIC with a null Ipv4 passes and is stored as is.
        if (assignment == null || assignment == NetContext.IpAssignment.STATIC && ipv4 != null
                && !GsNetworkManager.isValidIpv4(NetContext.Ipv4InfoType.ALL, ipv4)) {
            return false;
        }
        sWifiIpAssignment = assignment;
        sWifiStaticIpv4 = ipv4;
        return true;
    }

    public static Ipv4 getWifiStaticIpv4() {
        return sWifiStaticIpv4;
    }

    public static NetContext.IpAssignment getWifiIpAssignment() {
        return sWifiIpAssignment;
    }

    public static Ipv4 getWifiIpInfo() {
        WifiManager wifi = wifi();
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        // Null when there is no manager or it has no DHCP info.
        if (dhcp == null) return null;
        Ipv4 ipv4 = new Ipv4();
        // formatIpAddress reads the int in little-endian byte order, so 0x0101A8C0 becomes
        // 192.168.1.1.
        ipv4.mIp = Formatter.formatIpAddress(dhcp.ipAddress);
        ipv4.mMask = Formatter.formatIpAddress(dhcp.netmask);
        ipv4.mGateway = Formatter.formatIpAddress(dhcp.gateway);
        ipv4.mDns1 = Formatter.formatIpAddress(dhcp.dns1);
        ipv4.mDns2 = Formatter.formatIpAddress(dhcp.dns2);
        return ipv4;
    }

    public static boolean isWifiApStarted() {
        return sWifiApStarted;
    }

    public static void wifiApStart() {
        wifiApStart(null);
    }

    public static void wifiApStop() {
        wifiApStop(null);
    }

    public static void wifiApStart(ActionListener aActionListener) {
        // Reads the static into a local once, so the null check and the extras use the same
        // configuration even if it is replaced meanwhile.
        ApConfiguration config = sApConfiguration;
        if (config == null) {
            fail(aActionListener, ActionListener.NO_AP_CONFIGURATION);
            return;
        }
        Intent start = new Intent(ACTION_AP_COMMAND).putExtra(EXTRA_COMMAND, "start").putExtra("ssid", config.mSSID)
                .putExtra("password", config.mPassWord).putExtra("band", config.mBand)
                .putExtra("channel_2_4g", config.mChannelIn2_4G).putExtra("channel_5g", config.mChannelIn5G);
        // A failed send has already reported ERROR, so the started flag and receivers are left
        // untouched.
        if (!send(true, start, aActionListener)) return;
        setWifiApStarted(true);
        succeed(aActionListener);
    }

    public static void wifiApStop(ActionListener aActionListener) {
        // The started flag is cleared only if the stop broadcast goes out; a failed send leaves it
        // as it was.
        if (!send(true, new Intent(ACTION_AP_COMMAND).putExtra(EXTRA_COMMAND, "stop"), aActionListener)) return;
        setWifiApStarted(false);
        succeed(aActionListener);
    }

    public static ApConfiguration getWifiApConfiguration() {
        return sApConfiguration;
    }

    public static void setWifiApConfiguration(ApConfiguration configuration) {
        sApConfiguration = configuration;
    }

    /**
     * Adding the same receiver twice makes it called twice; remove drops one occurrence.
     */
    public static void addWifiApEventReceiver(WifiApEventsReceiver receiver) {
        sApReceivers.add(receiver);
    }

    public static void removeWifiApEventReceiver(WifiApEventsReceiver receiver) {
        sApReceivers.remove(receiver);
    }

    public static List<StaDevice> wifiApGetAllSta() {
        // Returns a copy, so callers can change the result without touching the shared list.
        return new ArrayList<>(sStations);
    }

    public static boolean isWifiDirectEnabled() {
        return sWifiDirectEnabled;
    }

    public static void setWifiDirectEnabled(boolean enabled) {
        // The flag is stored before sending, whatever the send result. It gates
        // createWifiDirectAGO, startWifiProtectedSetup and listen.
        sWifiDirectEnabled = enabled;
        send(true, p2pCommand("setWifiDirectEnabled").putExtra("enabled", enabled), null);
    }

    public static void wifiDirectAcceptInvitation(P2pConfiguration config) {
        // No listener is passed, so a failed send goes unreported.
        send(true, p2pCommand("wifiDirectAcceptInvitation").putExtra(EXTRA_DEVICE_ADDRESS, config.mDeviceAddress).putExtra("pin", config.mPin), null);
    }

    public static void wifiDirectRejectInvitation(String deviceAddress) {
        send(true, p2pCommand("wifiDirectRejectInvitation").putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress), null);
    }

    public static void wifiDirectConnectShowPinRequest(P2pConfiguration config) {
        send(true, p2pCommand("wifiDirectConnectShowPinRequest").putExtra(EXTRA_DEVICE_ADDRESS, config.mDeviceAddress).putExtra("pin", config.mPin), null);
    }

    public static void addWifiDirectEventReceiver(WifiDirectEventsReceiver receiver) {
        sDirectReceivers.add(receiver);
        // Registering here means invitations reach the new receiver even before any command has
        // been sent.
        listenToDevice();
    }

    public static void removeWifiDirectEventReceiver(WifiDirectEventsReceiver receiver) {
        sDirectReceivers.remove(receiver);
    }

    public static void createWifiDirectAGO(String password, ActionListener actionListener) {
        // Needs Wi-Fi Direct enabled and a password of at least 8 characters. With postfix TV and
        // sNextNetId 0, a sent command records group DIRECT-TV with net id 0 and makes it the
        // active group.
        if (send(sWifiDirectEnabled && password != null && password.length() >= 8, p2pCommand("createWifiDirectAGO").putExtra("password", password), actionListener)) {
            sGroup = new WifiDirectPersistentGroup("DIRECT-" + sSSIDPostfix, sNextNetId++);
            sPersistentGroups.add(sGroup);
            succeed(actionListener);
        }
    }

    public static void removeWifiDirectAGO(ActionListener actionListener) {
        // Allowed only while a group is active; only sGroup is cleared, and the group stays in the
        // persistent list.
        if (send(sGroup != null, p2pCommand("removeWifiDirectAGO"), actionListener)) {
            sGroup = null;
            succeed(actionListener);
        }
    }

    public static void setWifiDirectDhcpSubnet(String ip, int prefixLength) {
        sDhcpIp = ip;
        sDhcpPrefixLength = prefixLength;
    }

    public static DhcpSubnet getWifiDirectDhcpSubnet() {
        // Builds a new object on each call; before any set it holds a null IP and prefix 0.
        return new DhcpSubnet(sDhcpIp, sDhcpPrefixLength);
    }

    public static void addVendorExtension(byte[] vendorExtension, ActionListener listener) {
        // Null or empty arrays give ERROR. Accepted arrays are stored by reference, so later
        // changes by the caller show up in getVendorExtension.
        if (vendorExtension == null || vendorExtension.length == 0) {
            fail(listener, ActionListener.ERROR);
            return;
        }
        sVendorExtensions.add(vendorExtension);
        succeed(listener);
    }

    public static int getVendorExtensionCount() {
        return sVendorExtensions.size();
    }

    public static byte[] getVendorExtension(int index) {
        // Out-of-range indexes return null instead of throwing.
        return index >= 0 && index < sVendorExtensions.size() ? sVendorExtensions.get(index) : null;
    }

    public static void clearVendorExtensions(ActionListener listener) {
        sVendorExtensions.clear();
        succeed(listener);
    }

    public static void startWifiProtectedSetup(int 	config, String 	pin, ActionListener 	listener) {
        // Sent only while Wi-Fi Direct is enabled; the config and pin are passed through without
        // checks.
        if (send(sWifiDirectEnabled, p2pCommand("startWifiProtectedSetup").putExtra("config", config).putExtra("pin", pin), listener)) succeed(listener);
    }

    public static void setWifiDirectDeviceName(String deviceName, ActionListener listener) {
        // Null or empty names give ERROR and leave the stored name unchanged.
        if (deviceName == null || deviceName.isEmpty()) {
            fail(listener, ActionListener.ERROR);
            return;
        }
        sDeviceName = deviceName;
        succeed(listener);
    }

    public static String getWifiDirectDeviceName() {
        return sDeviceName;
    }

    public static void setWifiDirectSSIDPostfix(String ssidPostfix, ActionListener listener) {
        // Any value is stored, including null.
        sSSIDPostfix = ssidPostfix;
        succeed(listener);
    }

    public static String getWifiDirectSSIDPostfix() {
        return sSSIDPostfix;
    }

    /**
     * Stores lc as sListenChannel and oc as sOperatingChannel; getWifiDirectChannels returns them
     * in the same order.
     */
    public static void setWifiDirectChannels(int lc,int oc,ActionListener listener) {
        sListenChannel = lc;
        sOperatingChannel = oc;
        succeed(listener);
    }

    public static WifiDirectChannels getWifiDirectChannels() {
        return new WifiDirectChannels(sListenChannel, sOperatingChannel);
    }

    public static void setWpsDisplayPin(String pin, ActionListener listener) {
        sWpsDisplayPin = pin;
        succeed(listener);
    }

    public static  String getWpsDisplayPin() {
        return sWpsDisplayPin;
    }

    /**
     * Applies each part through its setter with no listener, so an empty device name is skipped
     * without notice while the other parts still apply. config, its channels and its subnet must
     * be non-null.
     */
    public static void setWifiDirectConfiguration(WifiDirectConfiguration config) {
        setWifiDirectDeviceName(config.mDeviceName, null);
        setWifiDirectSSIDPostfix(config.mSSIDPostfix, null);
        setWifiDirectChannels(config.mWifiDirectChannels.lc, config.mWifiDirectChannels.oc, null);
        setWifiDirectDhcpSubnet(config.mDhcpSubnet.mIp, config.mDhcpSubnet.mPrefixLength);
        setWpsDisplayPin(config.mDisplayPin, null);
        // Clearing first replaces the extension list instead of merging it; null or empty entries
        // are then dropped by addVendorExtension.
        clearVendorExtensions(null);
        if (config.mVendorExtensions != null) {
            for (VendorExtension extension : config.mVendorExtensions) addVendorExtension(extension.vendorExtension, null);
        }
    }

    /**
     * Channels and subnet come back as new objects, but each VendorExtension wraps the stored byte
     * array itself.
     */
    public static WifiDirectConfiguration getWifiDirectConfiguration() {
        WifiDirectConfiguration config = new WifiDirectConfiguration();
        config.mDeviceName = sDeviceName;
        config.mWifiDirectChannels = getWifiDirectChannels();
        config.mDhcpSubnet = getWifiDirectDhcpSubnet();
        config.mSSIDPostfix = sSSIDPostfix;
        config.mDisplayPin = sWpsDisplayPin;
        config.mVendorExtensions = sVendorExtensions.stream().map(VendorExtension::new).toArray(VendorExtension[]::new);
        return config;
    }

    public static void listen(boolean enable, ActionListener listener) {
        // Sent only while Wi-Fi Direct is enabled; enable tells the device whether to listen.
        if (send(sWifiDirectEnabled, p2pCommand("listen").putExtra("enable", enable), listener)) succeed(listener);
    }

    public static void wifiDirectRemoveClient(String macAddress, ActionListener listener) {
        // Allowed only while a group is active; the MAC address goes out unchecked.
        if (send(sGroup != null, p2pCommand("wifiDirectRemoveClient").putExtra(EXTRA_MAC_ADDRESS, macAddress), listener)) succeed(listener);
    }

    public static boolean isDeviceInfoEnable() {
        // Reads WfdConnectionManager's enabled state rather than any field of this class.
        return WfdConnectionManager.instance().isWfdEnabled();
    }

    public static void requestPersistentGroupInfo(PersistentGroupInfoListener listener) {
        // Answers at once with an array snapshot of the groups; the listener must be non-null.
        listener.onPersistentGroupInfoAvailable(sPersistentGroups.toArray(new WifiDirectPersistentGroup[0]));
    }

    public static void deletePersistentGroup(int netId, ActionListener listener) {
        WifiDirectPersistentGroup group = persistentGroup(netId);
        // An unknown net id gives ERROR. The group is removed from the local list only after the
        // delete command is sent.
        if (send(group != null, p2pCommand("deletePersistentGroup").putExtra("net_id", netId), listener)) {
            sPersistentGroups.remove(group);
            succeed(listener);
        }
    }

    public static void invokePersistentGroup(int netId, ActionListener listener) {
        WifiDirectPersistentGroup group = persistentGroup(netId);
        // Makes a known group active again after the invoke command is sent, without issuing a new
        // net id.
        if (send(group != null, p2pCommand("invokePersistentGroup").putExtra("net_id", netId), listener)) {
            sGroup = group;
            succeed(listener);
        }
    }

    public static void autoAPOrGOFromPersistent(boolean enable) {
        // The flag is only stored here and read back by isAutoAPOrGOFromPersistentEnable.
        sAutoAPOrGOFromPersistent = enable;
    }

    public static boolean isAutoAPOrGOFromPersistentEnable() {
        return sAutoAPOrGOFromPersistent;
    }
}
