/*
 * Tests the network manager singleton's settings and certificate store under Robolectric.
 * Certificates are made for real: keytool runs the JDK's own keytool against a PKCS12 store in a
 * temporary directory, and cert creates a self-signed key pair and exports its certificate as PEM
 * text for the install methods. The other tests cover parceling IpAssignment, VLAN, LLDP, CDP and
 * host-name limits, proxy system properties, 802.1X mode switching and static IP validation.
 */
package com.gs.net;

import static com.gs.net.context.NetContext.CertificateOptionCode.*;
import static com.gs.net.context.NetContext.IpAssignment.*;
import static org.junit.Assert.*;

import android.os.Parcel;

import com.gs.net.context.NetContext.Ipv4InfoType;
import com.gs.net.context.NetContext.Ipv6InfoType;
import com.gs.net.entity.Ipv4;
import com.gs.net.entity.Ipv6;

import java.net.Authenticator;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsNetworkManagerTest {
    private final GsNetworkManager net = GsNetworkManager.instance();
    /**
     * JUnit builds one instance per test method, so each test gets its own directory and keystore,
     * and the same alias such as Root can be created in several tests without a clash.
     */
    private final Path dir = Files.createTempDirectory("certs");

    /**
     * The empty constructor only declares the exception that the directory initializer can throw.
     */
    public GsNetworkManagerTest() throws Exception {
    }

    /** Runs keytool with args on dir's store.p12, whose password is secret123. */
    private void keytool(String args) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool", "-keystore", dir + "/store.p12", "-storepass", "secret123"));
        // Splitting on runs of spaces means no single argument can contain a space; trim avoids an
        // empty first token.
        command.addAll(List.of(args.trim().split(" +")));
        // inheritIO shows keytool's output in the test log, and a nonzero exit fails the test at
        // once.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    /** Makes a key pair and a certificate named alias, with keytool's options, and exports the certificate to dir/alias. */
    private String cert(String alias, String options) throws Exception {
        // The CN equals the alias so later checks can compare common names, and callers' options
        // come last, such as -ext bc:c, which the CA tests use to make a certificate acceptable as
        // a CA.
        keytool("-genkeypair -keyalg RSA -alias " + alias + " -dname CN=" + alias + " " + options);
        // -rfc writes PEM text; installsCaCertificatesFromAnOffset prepends bytes to this file.
        keytool("-exportcert -rfc -alias " + alias + " -file " + dir + "/" + alias);
        return dir + "/" + alias;
    }

    private static Ipv4 ipv4(String ip) {
        Ipv4 ipv4 = new Ipv4();
        ipv4.mIp = ip;
        return ipv4;
    }

    @Test
    public void passesAnIpAssignmentAcrossAParcel() {
        Parcel parcel = Parcel.obtain();
        // Both constants go into one parcel back to back, and resetting the position to 0 lets
        // CREATOR read them in the same order.
        DHCP.writeToParcel(parcel, 0);
        PPPOE.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(DHCP, CREATOR.createFromParcel(parcel));
        assertEquals(PPPOE, CREATOR.createFromParcel(parcel));
    }

    @Test
    public void keepsVlanLldpCdpAndHostName() {
        // 4094 is accepted while 4095 and 0 are refused, so the tested VLAN range is 1 to 4094; a
        // host name may not start with a hyphen.
        assertTrue(net.setVLanId(4094) && net.setHostName("room-12"));
        assertFalse(net.setVLanId(4095) || net.setVLanId(0) || net.setHostName("-room"));
        // A priority of 8 is ignored and leaves 0, and the negative LLDP interval leaves the
        // earlier 30 in place.
        net.setVlanPri(8);
        net.setLLDPTxInterval(30);
        net.setLLDPTxInterval(-1);
        net.setCdpEnable(true);
        // LLDP stays false although an interval was set, and the VLAN mode stays DISABLE although
        // an id was stored, so storing values does not turn those features on.
        assertEquals("4094 0 DISABLE 30 false true room-12", net.getVLanId() + " " + net.getVlanPri() + " " + net.getVlanMode() + " "
                + net.getLLDPTxInterval() + " " + net.isLLDPEnable() + " " + net.isCdpEnable() + " " + net.getHostName());
    }

    @Test
    public void appliesTheProxyInForce() {
        // An empty host and a port above 65535 are both refused; both calls run because the first
        // returns false.
        assertFalse(net.setGlobalProxy("", 3128) || net.setGlobalProxyHttps("proxy", 70000));
        // Exclusions may be separated by ';' or ',' and may end with a separator; the applied
        // property joins them with '|'.
        assertTrue(net.setGlobalProxy("proxy", 3128) && net.setGlobalProxyExcludedDomains("intra.net; printer,"));
        net.setProxyUseNamePasswd("ann", "pw");
        net.setEnableHttpProxy(true);
        // Enabling the HTTP proxy alone writes no system property; setEnableProxy(true) is what
        // applies host, port and exclusions.
        assertNull(System.getProperty("http.proxyHost"));
        net.setEnableProxy(true);
        assertEquals("proxy:3128 intra.net|printer", System.getProperty("http.proxyHost") + ":" + System.getProperty("http.proxyPort")
                + " " + System.getProperty("http.nonProxyHosts"));
        // The stored name is served through the default Authenticator for proxy requests to this
        // host and port.
        assertEquals("ann", Authenticator.requestPasswordAuthentication("proxy", null, 3128, "http", "", "basic", null,
                Authenticator.RequestorType.PROXY).getUserName());
    }

    @Test
    public void switches8021xToTlsOnceItsFilesAreUploaded() throws Exception {
        // The modes come back in this fixed order.
        assertEquals("NONE TLS MD5 PEAP", String.join(" ", net.getEthernet8021xModes()));
        // MD5 with an empty password is refused, while PEAP with a password is accepted.
        assertFalse(net.switchEthernet8021xToMd5("ann", ""));
        assertTrue(net.switchEthernet8021xToPeap("ann", "pw"));
        String cert = cert("Client", "");
        // The client certificate needs the TLS mode name, and a PKCS12 store is not accepted as a
        // CA certificate.
        assertFalse(net.uploadEthernet8021xClientCert("WPA", cert) || net.uploadEthernet8021xCaCert("TLS", dir + "/store.p12"));
        assertTrue(net.uploadEthernet8021xClientCert("TLS", cert));
        // TLS cannot be switched on with only the client certificate uploaded, and it accepts a
        // null password.
        assertFalse(net.switchEthernet8021xToTls("ann", null));
        // With &&, the switch runs only after the key upload succeeds, which is the order TLS
        // needs.
        assertTrue(net.uploadEthernet8021xKeyCert("TLS", dir + "/store.p12") && net.switchEthernet8021xToTls("ann", null));
    }

    @Test
    public void keepsValidIpItems() {
        // STATIC must be chosen first; ALL with only mIp filled in succeeds.
        assertTrue(net.setIpAssignment(STATIC) && net.setStaticIpv4(Ipv4InfoType.ALL, ipv4("192.168.1.20")));
        // An octet above 255 is refused whether IP alone or ALL is set, and neither call disturbs
        // the stored 192.168.1.20.
        assertFalse(net.setStaticIpv4(Ipv4InfoType.IP, ipv4("10.0.0.300")) || net.setStaticIpv4(Ipv4InfoType.ALL, ipv4("10.0.0.256")));
        // MASK ignores the text in mIp and still returns true; reading MASK back leaves mIp null
        // because only the selected item is filled.
        assertTrue(net.setStaticIpv4(Ipv4InfoType.MASK, ipv4("not taken")));
        net.setAuxStaticIpv4(ipv4("172.16.0.2"));
        net.setAuxStaticIpv4(ipv4("172.16.0.300"));
        assertEquals("STATIC 192.168.1.20 null true false DHCP 172.16.0.2", net.getIpAssignment() + " " + net.getStaticIPv4(Ipv4InfoType.ALL).mIp + " "
                + net.getStaticIPv4(Ipv4InfoType.MASK).mIp + " " + net.isLanNetworkEnable() + " " + net.isAuxNetworkEnable() + " "
                + net.getAuxIpAssignment() + " " + net.getAuxStaticIpv4().mIp);
        Ipv6 ipv6 = new Ipv6();
        ipv6.mIp = "fd00::20";
        // ALL succeeds with the default prefix length of 0.
        assertTrue(net.setStaticIpv6(Ipv6InfoType.ALL, ipv6));
        ipv6.mPrefixLength = 129;
        ipv6.mIp = "192.168.1.1";
        // A prefix length of 129 and an IPv4 address are both refused for IPv6, and neither call
        // changes the stored fd00::20.
        assertFalse(net.setStaticIpv6(Ipv6InfoType.PREFIXLENGTH, ipv6) || net.setStaticIpv6(Ipv6InfoType.IP, ipv6));
        assertEquals("fd00::20", net.getStaticIPv6(Ipv6InfoType.ALL).mIp);
    }

    @Test
    public void installsCaCertificatesFromAnOffset() throws Exception {
        // Three extra characters come before the PEM text, and the offset of 3 given to
        // installCaCert skips them.
        Files.writeString(dir.resolve("shifted"), "xyz" + Files.readString(Path.of(cert("Root", "-ext bc:c"))));
        // installCaCert returns a pair whose key is the status code and whose value is the stored
        // alias, here the certificate's CN.
        assertEquals("Root", net.installCaCert(dir + "/shifted", 3).getValue());
        // The full alias list holds every system alias plus the one just installed.
        assertTrue(net.getAllCaAliases().containsAll(net.getSystemCaAliases()) && net.getAllCaAliases().contains("Root"));
        assertNotNull(net.decodeCaAlias(net.getSystemCaAliases().get(0)));
        assertEquals("Root", net.decodeCaAlias("Root").getIssuedTo().getCName());
        // Once the alias is deleted, decodeCaAlias returns null for it.
        net.deleteCaAlias("Root");
        assertNull(net.decodeCaAlias("Root"));
        // loadUserCAs returns the saved list even though Root itself was just deleted from the
        // store.
        net.saveUserCAs(List.of("Root"));
        assertEquals(List.of("Root"), net.loadUserCAs());
    }

    @Test
    public void refusesBadCertificates() throws Exception {
        // Each failure has its own code in the pair's key: a missing path, text that is not a
        // certificate, a one-day certificate that started nine days ago, a leaf without the CA
        // extension, and a self-signed CA offered as an intermediate.
        assertEquals(OPT_ERR_READ_FILE, (int) net.installCaCert(dir + "/missing", 0).getKey());
        assertEquals(OPT_ERR_CERT_ENCODING, (int) net.installCaCert(Files.writeString(dir.resolve("junk"), "junk").toString(), 0).getKey());
        assertEquals(OPT_ERR_CERT_EXPIRED, (int) net.installCaCert(cert("Old", "-ext bc:c -startdate -9d -validity 1"), 0).getKey());
        assertEquals(OPT_ERR_CA_FORMAT, (int) net.installCaCert(cert("Leaf", ""), 0).getKey());
        assertEquals(OPT_ERR_INTERMEDIATE_CA_FORMAT, (int) net.installIntermediateCaCert(cert("Root", "-ext bc:c"), 0).getKey());
        // installPKCS12 returns its code directly instead of a pair.
        assertEquals(OPT_ERR_PASSWORD, net.installPKCS12(dir + "/store.p12", "wrong", 0));
    }

    @Test
    public void installsIntermediateCasSignedByAnother() throws Exception {
        cert("Root", "-ext bc:c");
        cert("Middle", "");
        // Middle's key signs a request that Root then certifies, so the middle file is a CA
        // certificate issued by another certificate, which installIntermediateCaCert accepts.
        keytool("-certreq -alias Middle -file " + dir + "/csr");
        keytool("-gencert -alias Root -ext bc:c -rfc -infile " + dir + "/csr -outfile " + dir + "/middle");
        assertEquals("Middle", net.installIntermediateCaCert(dir + "/middle", 0).getValue());
        assertEquals(List.of("Middle"), net.getIntermediateCaAliases());
        net.deleteIntermediateCaAlias("Middle");
        // Deleting the alias empties the intermediate list.
        assertTrue(net.getIntermediateCaAliases().isEmpty());
    }

    @Test
    public void installsTheUserAndWebServerCertificatesApart() throws Exception {
        // Device is the only key entry in this test's store, so each PKCS12 install has exactly
        // one to import.
        cert("Device", "");
        assertEquals(OPT_SUCCESS, net.installPKCS12(dir + "/store.p12", "secret123", 0));
        // A user certificate install leaves the web server slot empty.
        assertNull(net.loadWebServerCert());
        assertEquals(OPT_SUCCESS, net.installWebUserCertificate(dir + "/store.p12", "secret123", 0));
        // Deleting the user certificate leaves the web server one, so the two are stored
        // separately.
        net.deleteUserCert();
        assertNull(net.loadUserCert());
        assertEquals("Device", net.loadWebServerCert().getIssuedTo().getCName());
    }
}
