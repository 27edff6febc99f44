/*
 * Tests the static wifi API under Robolectric, with the shadow WifiManager in place of the
 * platform service and broadcast intents carrying the device's commands and events. sent reads
 * back the last command broadcast and one of its extras. deviceSends delivers a device event and
 * idles the main looper so that registered receivers run. listener records each action callback in
 * heard, so whole callback sequences can be compared at once. The tests cover switching and
 * scanning, saved networks, IP settings, the soft AP and its stations, and Wi-Fi Direct
 * invitations, groups, settings and vendor extensions.
 */
package com.gs.settings.api.wifi;

import static com.gs.net.context.NetContext.IpAssignment.STATIC;
import static com.gs.net.context.NetContext.Security.PSK;
import static com.gs.settings.api.wifi.WifiConfigApi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.gs.core.wfd.WfdConnectionManager;
import com.gs.net.entity.Ipv4;
import com.gs.settings.entity.WifiNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WifiConfigApiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
    private final List<String> heard = new ArrayList<>();
    private final ActionListener listener = new ActionListener() {
        public void onSuccess() {
            heard.add("ok");
        }

        public void onFailure(int reason) {
            heard.add("fail " + reason);
        }
    };

    /** The last command sent to the device and one of its extras. */
    private String sent(String extra) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // get() renders a missing extra as null and other values through string concatenation, so
        // booleans and ints compare as text.
        return sent.get(sent.size() - 1).getStringExtra(EXTRA_COMMAND) + " " + sent.get(sent.size() - 1).getExtras().get(extra);
    }

    private void deviceSends(Intent intent) {
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchesAndScansWifi() {
        // setWifiEnabled reports success, and the shadow then reads disabled.
        assertTrue(setWifiEnabled(false) && !isWifiEnabled());
        ScanResult result = new ScanResult();
        result.capabilities = "[WPA2-PSK-CCMP]";
        wifi.setScanResults(List.of(result));
        // The scan reports the shadow's results set just above.
        assertTrue(startWifiScan());
        assertEquals(PSK, getWifiScanDiagnosticInfo().get(0).mSecurity);
    }

    @Test
    public void savesConnectsAndRemovesNetworks() {
        // An empty SSID is refused, and so is a five-character passphrase, while the
        // nine-character one below passes.
        assertFalse(saveSsid(true, -1, "", null, PSK, "password1") || saveSsid(true, -1, "Office", null, PSK, "short"));
        assertTrue(saveSsid(true, -1, "Office", null, PSK, "password1"));
        WifiNetwork network = getWifiSavedWifiNetworks().get(0);
        int id = network.mNetworkId;
        // After the save, the shadow shows the network enabled.
        assertEquals("Office PSK true", network.mSSID + " " + network.mSecurity + " " + wifi.isNetworkEnabled(id));
        // disconnectSsid disables the network in the shadow; connectSsid and removeSsid then
        // succeed and leave no saved networks.
        assertTrue(disconnectSsid(id) && !wifi.isNetworkEnabled(id));
        assertTrue(connectSsid(id) && removeSsid(id) && getWifiSavedWifiNetworks().isEmpty());
    }

    @Test
    public void keepsIpSettingsAndReadsTheConnection() {
        Ipv4 ipv4 = new Ipv4();
        ipv4.mIp = "192.168.0.300";
        // A null assignment is refused, and so is STATIC with an invalid address; the corrected
        // address below is stored.
        assertFalse(setWifiIpAssignment(null, ipv4) || setWifiIpAssignment(STATIC, ipv4));
        ipv4.mIp = "192.168.0.30";
        assertTrue(setWifiIpAssignment(STATIC, ipv4));
        DhcpInfo dhcp = new DhcpInfo();
        // getWifiIpInfo reads the shadow's DHCP address, not the stored static setting, so the
        // expected string shows two different addresses.
        dhcp.ipAddress = 0x1400a8c0;
        wifi.setDhcpInfo(dhcp);
        assertEquals("STATIC 192.168.0.30 192.168.0.20", getWifiIpAssignment() + " " + getWifiStaticIpv4().mIp + " " + getWifiIpInfo().mIp);
    }

    @Test
    public void startsTheSoftApAndFollowsItsStations() {
        // With no AP configuration, the start fails with reason 1004, the first entry in heard.
        setWifiApConfiguration(null);
        wifiApStart(listener);
        setWifiApConfiguration(new ApConfiguration());
        // The configuration read back is the stored object, so setting its SSID here changes what
        // the next start sends.
        getWifiApConfiguration().mSSID = "Room";
        WifiApEventsReceiver receiver = new WifiApEventsReceiver() {
            public void onWifiApStateChanged(boolean started) {
                heard.add("started " + started);
            }

            public void onStaChanged(StaDevice sta, boolean connected) {
                heard.add(sta.mIp + " " + connected);
            }
        };
        addWifiApEventReceiver(receiver);
        wifiApStart(listener);
        // The start command carries the SSID as its ssid extra.
        assertEquals("start Room", sent("ssid"));
        Intent sta = new Intent(ACTION_AP_STA_CHANGED).putExtra(EXTRA_MAC_ADDRESS, "02:07").putExtra(EXTRA_IP_ADDRESS, "10.0.0.7");
        deviceSends(sta.putExtra(EXTRA_CONNECTED, true));
        assertEquals("10.0.0.7", wifiApGetAllSta().get(0).mIp);
        // Stopping reports started false to the receiver before the listener's ok.
        wifiApStop(listener);
        removeWifiApEventReceiver(receiver);
        // The no-listener start adds nothing to heard, and the AP reads as started afterwards.
        wifiApStart();
        // sta still carries EXTRA_CONNECTED true from before, so this repeats the same connect: no
        // receiver hears it, and the station list keeps one entry.
        deviceSends(sta);
        assertEquals(List.of("fail 1004", "started true", "ok", "10.0.0.7 true", "started false", "ok"), heard);
        assertTrue(isWifiApStarted() && wifiApGetAllSta().size() == 1);
    }

    @Test
    public void answersInvitations() {
        setWifiDirectEnabled(true);
        // The command name is the method name, with the flag under the enabled extra.
        assertEquals("setWifiDirectEnabled true", sent("enabled"));
        WifiDirectEventsReceiver receiver = config -> heard.add(config.mDeviceAddress + " " + config.mDeviceName);
        addWifiDirectEventReceiver(receiver);
        Intent invitation = new Intent(ACTION_P2P_INVITATION).putExtra(EXTRA_DEVICE_ADDRESS, "02:09").putExtra(EXTRA_DEVICE_NAME, "Phone");
        deviceSends(invitation);
        removeWifiDirectEventReceiver(receiver);
        // After removal the same invitation reaches no receiver, so heard keeps a single entry.
        deviceSends(invitation);
        assertEquals(List.of("02:09 Phone"), heard);
        wifiDirectRejectInvitation("02:09");
        assertEquals("wifiDirectRejectInvitation 02:09", sent(EXTRA_DEVICE_ADDRESS));
    }

    @Test
    public void runsAutonomousAndPersistentGroups() {
        setWifiDirectEnabled(false);
        // Wi-Fi Direct is off, so this call and the listen after it both fail with reason 0.
        createWifiDirectAGO("password1", listener);
        listen(true, listener);
        setWifiDirectEnabled(true);
        // A five-character passphrase fails even with Wi-Fi Direct on.
        createWifiDirectAGO("short", listener);
        // The postfix follows DIRECT- in the group's network name, as the assertion below expects.
        setWifiDirectSSIDPostfix("Room", null);
        createWifiDirectAGO("password1", listener);
        List<WifiDirectPersistentGroup> groups = new ArrayList<>();
        // The callback gets an array, and its last entry is the group just created.
        requestPersistentGroupInfo(info -> groups.add(info[info.length - 1]));
        assertEquals("DIRECT-Room", groups.get(0).mNetworkName);
        removeWifiDirectAGO(listener);
        // Removing a client that never joined fails, and so does invoking a negative network id on
        // the next line.
        wifiDirectRemoveClient("02:05", listener);
        invokePersistentGroup(-7, listener);
        deletePersistentGroup(groups.get(0).mNetId, listener);
        assertEquals("deletePersistentGroup " + groups.get(0).mNetId, sent("net_id"));
        // One entry per listener call in order; only the valid group creation, its removal and the
        // deletion succeed.
        assertEquals(List.of("fail 0", "fail 0", "fail 0", "ok", "ok", "fail 0", "fail 0", "ok"), heard);
    }

    @Test
    public void keepsWifiDirectSettingsAndVendorExtensions() {
        // A null extension fails with reason 0, the first heard entry.
        addVendorExtension(null, listener);
        WifiDirectConfiguration config = new WifiDirectConfiguration();
        config.mDeviceName = "Board";
        // The assertion reads the second constructor argument back through oc.
        config.mWifiDirectChannels = new WifiDirectChannels(6, 149);
        config.mDhcpSubnet = new DhcpSubnet("192.168.49.1", 24);
        setWifiDirectConfiguration(config);
        // The added extension appears at index 0 of mVendorExtensions in the configuration read
        // back next.
        addVendorExtension(new byte[] {1}, listener);
        config = getWifiDirectConfiguration();
        assertEquals("Board 149 24 1", config.mDeviceName + " " + config.mWifiDirectChannels.oc + " " + config.mDhcpSubnet.mPrefixLength
                + " " + config.mVendorExtensions[0].vendorExtension[0]);
        // With one extension stored, getVendorExtension(1) returns null.
        assertNull(getVendorExtension(1));
        // Clearing succeeds, and the extension count is 0 afterwards.
        clearVendorExtensions(listener);
        assertEquals(List.of("fail 0", "ok", "ok"), heard);
        // Wi-Fi Display is enabled on its own manager before the device-info check, which this
        // test expects to read true.
        WfdConnectionManager.instance().setWfdEnable(true);
        assertTrue(getVendorExtensionCount() == 0 && isDeviceInfoEnable());
    }
}
