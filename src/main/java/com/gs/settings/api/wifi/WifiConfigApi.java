package com.gs.settings.api.wifi;

import com.gs.common.client.IApi;
import com.gs.net.context.NetContext;
import com.gs.net.entity.Ipv4;
import com.gs.settings.entity.WifiNetwork;
import com.gs.settings.entity.WifiScanInfo;

import java.util.List;

/**
 * wifi config api
 */
public class WifiConfigApi {
    /**
     * Equals the simple class name.
     */
    public static final String API = "WifiConfigApi";

    public interface InnerApi extends IApi {
    }

    /**
     * is wifi enabled
     */
    public static boolean isWifiEnabled() {
        throw new RuntimeException("Stub!");
    }

    /**
     * set wifi enable
     */
    public static boolean setWifiEnabled(boolean bEnabled) {
        throw new RuntimeException("Stub!");
    }

    /**
     * save wifi ssid
     */
    public static boolean saveSsid(boolean connect, int networkId, String ssid, String bssid, NetContext.Security security, String password) {
        throw new RuntimeException("Stub!");
    }

    /**
     * connect the network that id is networkId.
     */
    public static boolean connectSsid(int networkId) {
        throw new RuntimeException("Stub!");
    }

    /**
     * scan all wifi ssid
     */
    public static boolean startWifiScan() {
        throw new RuntimeException("Stub!");
    }

    /**
     * get the wifi scan info
     */
    public static List<WifiScanInfo> getWifiScanDiagnosticInfo() {
        throw new RuntimeException("Stub!");
    }

    /**
     * get wifi saved ap
     */
    public static List<WifiNetwork> getWifiSavedWifiNetworks() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Takes a network id, as connectSsid and removeSsid do, and returns a boolean result like
     * them.
     */
    public static boolean disconnectSsid(int network) {
        throw new RuntimeException("Stub!");
    }
    /**
     * remove the network id
     */
    public static boolean removeSsid(int network) {
        throw new RuntimeException("Stub!");
    }

    /**
     * set wifi ip assignment
     */
    public static boolean setWifiIpAssignment(NetContext.IpAssignment assignment, Ipv4 ipv4) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Read-back counterpart of the Ipv4 passed to setWifiIpAssignment.
     */
    public static Ipv4 getWifiStaticIpv4() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns one of the IpAssignment values, including PPPOE or UNASSIGNED, which
     * setWifiIpAssignment also accepts.
     */
    public static NetContext.IpAssignment getWifiIpAssignment() {
        throw new RuntimeException("Stub!");
    }

    public static Ipv4 getWifiIpInfo() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isWifiApStarted() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The forms without a listener return nothing, so the outcome can only be read back through
     * isWifiApStarted.
     */
    public static void wifiApStart() {
        throw new RuntimeException("Stub!");
    }

    public static void wifiApStop() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The result arrives through onSuccess, or through onFailure with one of the ActionListener
     * reason codes.
     */
    public static void wifiApStart(ActionListener aActionListener) {
        throw new RuntimeException("Stub!");
    }

    public static void wifiApStop(ActionListener aActionListener) {
        throw new RuntimeException("Stub!");
    }

    public static ApConfiguration getWifiApConfiguration() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns nothing; getWifiApConfiguration reads the settings back.
     */
    public static void setWifiApConfiguration(ApConfiguration configuration) {
        throw new RuntimeException("Stub!");
    }

    public static void addWifiApEventReceiver(WifiApEventsReceiver receiver) {
        throw new RuntimeException("Stub!");
    }

    public static void removeWifiApEventReceiver(WifiApEventsReceiver receiver) {
        throw new RuntimeException("Stub!");
    }

    public static List<StaDevice> wifiApGetAllSta() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isWifiDirectEnabled() {
        throw new RuntimeException("Stub!");
    }

    public static void setWifiDirectEnabled(boolean enabled) {
        throw new RuntimeException("Stub!");
    }

    public static void wifiDirectAcceptInvitation(P2pConfiguration config) {
        throw new RuntimeException("Stub!");
    }

    /**
     * A rejection needs only the peer address, while acceptance takes a full P2pConfiguration.
     */
    public static void wifiDirectRejectInvitation(String deviceAddress) {
        throw new RuntimeException("Stub!");
    }

    public static void wifiDirectConnectShowPinRequest(P2pConfiguration config) {
        throw new RuntimeException("Stub!");
    }

    public static void addWifiDirectEventReceiver(WifiDirectEventsReceiver receiver) {
        throw new RuntimeException("Stub!");
    }

    public static void removeWifiDirectEventReceiver(WifiDirectEventsReceiver receiver) {
        throw new RuntimeException("Stub!");
    }

    public static void createWifiDirectAGO(String password, ActionListener actionListener) {
        throw new RuntimeException("Stub!");
    }

    public static void removeWifiDirectAGO(ActionListener actionListener) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The address and prefix length go in separately here but come back together from
     * getWifiDirectDhcpSubnet.
     */
    public static void setWifiDirectDhcpSubnet(String ip, int prefixLength) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns the top-level DhcpSubnet, not ApConfiguration.DhcpSubnet.
     */
    public static DhcpSubnet getWifiDirectDhcpSubnet() {
        throw new RuntimeException("Stub!");
    }

    public static void addVendorExtension(byte[] vendorExtension, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Use this count to bound the index passed to getVendorExtension.
     */
    public static int getVendorExtensionCount() {
        throw new RuntimeException("Stub!");
    }

    public static byte[] getVendorExtension(int index) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The extensions added one by one through addVendorExtension are cleared together here.
     */
    public static void clearVendorExtensions(ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static void startWifiProtectedSetup(int 	config, String 	pin, ActionListener 	listener) {
        throw new RuntimeException("Stub!");
    }

    public static void setWifiDirectDeviceName(String deviceName, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static String getWifiDirectDeviceName() {
        throw new RuntimeException("Stub!");
    }

    public static void setWifiDirectSSIDPostfix(String ssidPostfix, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static String getWifiDirectSSIDPostfix() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The arguments are read back in the same order from WifiDirectChannels.lc and .oc.
     */
    public static void setWifiDirectChannels(int lc,int oc,ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static WifiDirectChannels getWifiDirectChannels() {
        throw new RuntimeException("Stub!");
    }

    public static void setWpsDisplayPin(String pin, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static  String getWpsDisplayPin() {
        throw new RuntimeException("Stub!");
    }

    /**
     * This groups the name, channels, subnet, postfix, display pin and extensions, which the other
     * methods also set one at a time.
     */
    public static void setWifiDirectConfiguration(WifiDirectConfiguration config) {
        throw new RuntimeException("Stub!");
    }

    public static WifiDirectConfiguration getWifiDirectConfiguration() {
        throw new RuntimeException("Stub!");
    }

    public static void listen(boolean enable, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static void wifiDirectRemoveClient(String macAddress, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static boolean isDeviceInfoEnable() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The groups arrive as an array; each mNetId is the value that deletePersistentGroup and
     * invokePersistentGroup take.
     */
    public static void requestPersistentGroupInfo(PersistentGroupInfoListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static void deletePersistentGroup(int netId, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    public static void invokePersistentGroup(int netId, ActionListener listener) {
        throw new RuntimeException("Stub!");
    }

    /**
     * isAutoAPOrGOFromPersistentEnable reads this setting back.
     */
    public static void autoAPOrGOFromPersistent(boolean enable) {
        throw new RuntimeException("Stub!");
    }

    public static boolean isAutoAPOrGOFromPersistentEnable() {
        throw new RuntimeException("Stub!");
    }
}
