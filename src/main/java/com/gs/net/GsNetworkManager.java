/*
 * Holds the device's network settings and installed certificates in fields of one shared instance.
 * Each setter validates its value, and each getter answers from those fields. Only the proxy
 * settings reach the running process: every proxy setter calls applyProxy, which rewrites the
 * proxy system properties and the default Authenticator. Certificate installs read a file from a
 * byte offset, parse it with the standard X.509 or PKCS#12 APIs, run check and store the result by
 * alias or by kind. IPv4 and IPv6 values are copied in and out field by field, so callers never
 * hold the stored objects.
 */
package com.gs.net;

import static com.gs.net.context.NetContext.CertificateOptionCode.*;

import android.net.http.SslCertificate;

import com.gs.net.context.NetContext;
import com.gs.net.context.NetContext.Ipv4InfoType;
import com.gs.net.context.NetContext.Ipv6InfoType;
import com.gs.net.entity.Ipv4;
import com.gs.net.entity.Ipv6;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.Authenticator;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.PasswordAuthentication;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The device's network settings and certificates, kept by the one shared manager.
 */
public class GsNetworkManager {
    private static final GsNetworkManager sInstance = new GsNetworkManager();
    /**
     * Four dot-separated parts, each 0 to 255 with no leading zero, so a part such as 01 or 256
     * fails the match.
     */
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    /**
     * A single label of 1 to 63 letters, digits or hyphens, neither starting nor ending with a
     * hyphen, so dotted names are refused.
     */
    private static final Pattern HOST_NAME = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
    /**
     * Stays 0 until setVLanId accepts a value.
     */
    private int mVLanId;
    private int mVlanPri;
    private NetContext.VLanMode mVlanMode = NetContext.VLanMode.DISABLE;
    private boolean mLLDPEnable;
    private boolean mCdpEnable;
    private int mLLDPTxInterval;
    private String mHttpProxyHost;
    private int mHttpProxyPort;
    private String mHttpsProxyHost;
    private int mHttpsProxyPort;
    private String mProxyName;
    private String mProxyPasswd;
    private boolean mHttpProxyEnable;
    private boolean mHttpsProxyEnable;
    private boolean mProxyEnable;
    /**
     * Replaced whole by setGlobalProxyExcludedDomains and never edited in place.
     */
    private List<String> mProxyExcludedDomains = new ArrayList<>();
    /**
     * Uploaded 802.1X file paths, not their contents, keyed by kind prefix plus mode name, e.g.
     * "client:TLS".
     */
    private final Map<String, String> m8021xFiles = new HashMap<>();
    private NetContext.Ethernet8021xMode m8021xMode = NetContext.Ethernet8021xMode.NONE;
    private String mHostName;
    private NetContext.IpAssignment mIpAssignment = NetContext.IpAssignment.DHCP;
    private final Ipv4 mStaticIpv4 = new Ipv4();
    private NetContext.IpAssignment mAuxIpAssignment = NetContext.IpAssignment.DHCP;
    private final Ipv4 mAuxStaticIpv4 = new Ipv4();
    private boolean mLanEnable = true;
    private boolean mAuxEnable;
    private final Ipv6 mStaticIpv6 = new Ipv6();
    /**
     * Both CA maps keep insertion order, and a later certificate with the same alias replaces the
     * earlier one.
     */
    private final Map<String, X509Certificate> mCaCerts = new LinkedHashMap<>();
    private final Map<String, X509Certificate> mIntermediateCaCerts = new LinkedHashMap<>();
    private List<String> mUserCAs = new ArrayList<>();
    /**
     * Keyed only "user" and "web", by the two PKCS#12 installers.
     */
    private final Map<String, X509Certificate> mUserCerts = new HashMap<>();

    /** True when each address item of ipv4 that which takes is empty or a dotted IPv4 address. */
    public static boolean isValidIpv4(Ipv4InfoType which, Ipv4 ipv4) {
        return isIpv4(which, Ipv4InfoType.IP, ipv4.mIp) && isIpv4(which, Ipv4InfoType.MASK, ipv4.mMask)
                && isIpv4(which, Ipv4InfoType.GATEWAY, ipv4.mGateway) && isIpv4(which, Ipv4InfoType.DNS1, ipv4.mDns1)
                && isIpv4(which, Ipv4InfoType.DNS2, ipv4.mDns2);
    }

    /** True when which (ALL, or one item of an Ipv4InfoType or Ipv6InfoType) takes item. */
    private static boolean takes(Enum<?> which, Enum<?> item) {
        // Compares by name so one helper serves both enums.
        return which == item || which.name().equals("ALL");
    }

    private static boolean isIpv4(Ipv4InfoType which, Ipv4InfoType item, String address) {
        // Items not taken pass, and so do null and empty addresses, so a field may be cleared.
        return !takes(which, item) || address == null || address.isEmpty() || IPV4.matcher(address).matches();
    }

    /**
     * The domain name is copied with ALL or DOMAIN_NAME, but isValidIpv4 never checks it.
     */
    private static Ipv4 copyIpv4(Ipv4 from, Ipv4InfoType which, Ipv4 to) {
        if (takes(which, Ipv4InfoType.IP)) to.mIp = from.mIp;
        if (takes(which, Ipv4InfoType.MASK)) to.mMask = from.mMask;
        if (takes(which, Ipv4InfoType.GATEWAY)) to.mGateway = from.mGateway;
        if (takes(which, Ipv4InfoType.DNS1)) to.mDns1 = from.mDns1;
        if (takes(which, Ipv4InfoType.DNS2)) to.mDns2 = from.mDns2;
        if (takes(which, Ipv4InfoType.DOMAIN_NAME)) to.mDomainName = from.mDomainName;
        return to;
    }

    private static boolean isIpv6(Ipv6InfoType which, Ipv6InfoType item, String address) {
        if (!takes(which, item) || address == null || address.isEmpty()) return true;
        try {
            // Text without a colon is refused before getByName is tried, and any IOException from
            // it gives false.
            return address.contains(":") && InetAddress.getByName(address) instanceof Inet6Address;
        } catch (IOException e) {
            return false;
        }
    }

    private static Ipv6 copyIpv6(Ipv6 from, Ipv6InfoType which, Ipv6 to) {
        if (takes(which, Ipv6InfoType.IP)) to.mIp = from.mIp;
        if (takes(which, Ipv6InfoType.PREFIXLENGTH)) to.mPrefixLength = from.mPrefixLength;
        if (takes(which, Ipv6InfoType.DNS1)) to.mDns1 = from.mDns1;
        if (takes(which, Ipv6InfoType.DNS2)) to.mDns2 = from.mDns2;
        return to;
    }

    /** Applies the proxy in force to Java's networking, the one place that reads it. */
    private void applyProxy() {
        // A scheme is on only when the master switch and its own switch are both on and a host is
        // set; the port was range-checked when the host was stored.
        applyProxy("http", mProxyEnable && mHttpProxyEnable, mHttpProxyHost, mHttpProxyPort);
        applyProxy("https", mProxyEnable && mHttpsProxyEnable, mHttpsProxyHost, mHttpsProxyPort);
        if (mProxyExcludedDomains.isEmpty()) System.clearProperty("http.nonProxyHosts");
        else System.setProperty("http.nonProxyHosts", String.join("|", mProxyExcludedDomains));
        String name = mProxyName;
        char[] passwd = mProxyPasswd == null ? new char[0] : mProxyPasswd.toCharArray();
        // The name and password are captured now, so later changes apply only through another
        // applyProxy call. A null or empty name removes the default Authenticator. The
        // Authenticator that is set answers only proxy requests.
        Authenticator.setDefault(name == null || name.isEmpty() ? null : new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return getRequestorType() == RequestorType.PROXY ? new PasswordAuthentication(name, passwd) : null;
            }
        });
    }

    private static void applyProxy(String scheme, boolean enable, String host, int port) {
        if (enable && host != null) {
            System.setProperty(scheme + ".proxyHost", host);
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        } else {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    private static boolean isProxy(String host, int port) {
        // The port must be 1 to 65535 and the host non-empty; the host's form is not checked.
        return host != null && !host.isEmpty() && port >= 1 && port <= 65535;
    }

    private boolean upload8021xFile(String kind, String mode, String file, boolean x509) {
        byte[] data = read(file, 0);
        // The mode must match an Ethernet8021xMode name exactly, including case, and the file must
        // be readable. CA and client files must also parse as X.509; a key file is only read.
        if (!Arrays.asList(getEthernet8021xModes()).contains(mode) || data == null || x509 && parse(data) == null) return false;
        // Stores the path, so a later upload of the same kind and mode replaces it.
        m8021xFiles.put(kind + mode, file);
        return true;
    }

    private static boolean hasCredentials(String username, String pw) {
        return username != null && !username.isEmpty() && pw != null && !pw.isEmpty();
    }

    private boolean switch8021x(NetContext.Ethernet8021xMode mode) {
        // Only records the mode, and returns true so callers can chain it after their checks with
        // &&.
        m8021xMode = mode;
        return true;
    }

    private static byte[] read(String path, int offset) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            // offset skips leading bytes. A negative offset or one past the end throws here and
            // comes back as null, like an unreadable file; an offset equal to the length gives an
            // empty array.
            return Arrays.copyOfRange(data, offset, data.length);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static X509Certificate parse(byte[] data) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
        } catch (CertificateException | RuntimeException e) {
            return null;
        }
    }

    /** The checks every install makes, in order: the first failure's code, else OPT_SUCCESS. */
    private static int check(X509Certificate cert) {
        try {
            // Checked against the current time, so an expired certificate and a not-yet-valid one
            // both give OPT_ERR_CERT_EXPIRED.
            cert.checkValidity();
        } catch (CertificateException e) {
            return OPT_ERR_CERT_EXPIRED;
        }
        // An RSA modulus of 1024 bits or fewer fails, e.g. 1024 fails and 2048 passes; non-RSA
        // keys skip this check.
        if (cert.getPublicKey() instanceof RSAPublicKey && ((RSAPublicKey) cert.getPublicKey()).getModulus().bitLength() <= 1024) {
            return OPT_ERR_CERT_USE_1024BIT;
        }
        // Any signature algorithm name containing SHA1, such as SHA1withRSA, fails; upper-casing
        // also catches lower-case spellings.
        return cert.getSigAlgName().toUpperCase().contains("SHA1") ? OPT_ERR_CERT_USE_SHA1 : OPT_SUCCESS;
    }

    private static String alias(X509Certificate cert) {
        // Uses the subject common name, falling back to the full subject DN when it is empty, so
        // two certificates with the same CN share an alias.
        String cn = new SslCertificate(cert).getIssuedTo().getCName();
        return cn.isEmpty() ? cert.getSubjectX500Principal().getName() : cn;
    }

    private static AbstractMap.SimpleEntry<Integer, String> installCa(String path, int offset, boolean intermediate, Map<String, X509Certificate> into) {
        byte[] data = read(path, offset);
        X509Certificate cert = data == null ? null : parse(data);
        // Failures are checked in order: unreadable file, undecodable data, then check, so the
        // first one wins.
        int code = data == null ? OPT_ERR_READ_FILE
                : cert == null ? OPT_ERR_CERT_ENCODING : check(cert);
        // getBasicConstraints is -1 for a non-CA certificate, so an end-entity certificate is
        // refused as a CA.
        if (code == OPT_SUCCESS && cert.getBasicConstraints() < 0) {
            code = intermediate ? OPT_ERR_INTERMEDIATE_CA_FORMAT : OPT_ERR_CA_FORMAT;
        }
        // A certificate whose subject equals its issuer is self-issued, and it is refused as an
        // intermediate.
        if (code == OPT_SUCCESS && intermediate && cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
            code = OPT_ERR_INTERMEDIATE_CA_FORMAT;
        }
        // On failure the code comes back with a null alias, and nothing is stored.
        if (code != OPT_SUCCESS) return new AbstractMap.SimpleEntry<>(code, null);
        String alias = alias(cert);
        // Replaces any certificate already stored under this alias without reporting it.
        into.put(alias, cert);
        return new AbstractMap.SimpleEntry<>(code, alias);
    }

    /** The platform's trusted roots by alias. */
    private static Map<String, X509Certificate> systemCaCerts() {
        Map<String, X509Certificate> certs = new LinkedHashMap<>();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store. The map is
            // rebuilt on every call, so each system alias lookup scans that store again.
            factory.init((KeyStore) null);
            for (X509Certificate cert : ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers()) certs.put(alias(cert), cert);
        } catch (GeneralSecurityException e) {
            // no platform trust store: no system CAs
        }
        return certs;
    }

    /** Installs the PKCS#12 file's certificate as the user's or the web server's. */
    private int installPkcs12(String kind, String path, String pwd, int offset) {
        byte[] data = read(path, offset);
        if (data == null) return OPT_ERR_READ_FILE;
        char[] password = pwd == null ? new char[0] : pwd.toCharArray();
        X509Certificate cert = null;
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(new ByteArrayInputStream(data), password);
            for (String alias : Collections.list(store.aliases())) {
                // Takes the certificate of the first alias, in store order, whose entry holds a
                // private key; other entries are ignored.
                if (cert == null && store.getKey(alias, password) instanceof PrivateKey) cert = (X509Certificate) store.getCertificate(alias);
            }
        } catch (IOException e) {
            // A wrong password surfaces as an IOException from load and is told apart by its cause
            // or its message text; String.valueOf covers a null message.
            boolean wrongPassword = e.getCause() instanceof UnrecoverableKeyException || String.valueOf(e.getMessage()).contains("password");
            return wrongPassword ? OPT_ERR_PASSWORD : OPT_ERR_PKCS12_LOAD;
        } catch (Exception e) {
            return OPT_ERR_PKCS12_LOAD;
        }
        // A store with no private-key entry is refused, so a file holding only certificates fails
        // here.
        if (cert == null) return OPT_ERR_IMPORT_PKEY;
        int code = check(cert);
        // Only a certificate that passes check is kept, replacing the previous one for this kind;
        // the private key itself is not stored.
        if (code == OPT_SUCCESS) mUserCerts.put(kind, cert);
        return code;
    }

    private SslCertificate userCert(String kind) {
        X509Certificate cert = mUserCerts.get(kind);
        return cert == null ? null : new SslCertificate(cert);
    }

    public static GsNetworkManager instance() {
        return sInstance;
    }

    public boolean setVLanId(int id) {
        // 0 and 4095 return false and keep the old id.
        if (id < 1 || id > 4094) return false;
        mVLanId = id;
        return true;
    }

    public int getVLanId() {
        return mVLanId;
    }

    public void setVlanPri(int pri) {
        // Priorities outside 0 to 7 are ignored with no result.
        if (pri >= 0 && pri <= 7) mVlanPri = pri;
    }

    public int getVlanPri() {
        return mVlanPri;
    }

    public NetContext.VLanMode getVlanMode() {
        return mVlanMode;
    }

    public void setVlanMode(NetContext.VLanMode mode) {
        mVlanMode = mode;
    }

    public boolean isLLDPEnable() {
        return mLLDPEnable;
    }

    public void setLLDPEnable(boolean b) {
        mLLDPEnable = b;
    }

    public boolean isCdpEnable() {
        return mCdpEnable;
    }

    public void setCdpEnable(boolean b) {
        mCdpEnable = b;
    }

    public void setLLDPTxInterval(int interval) {
        // Zero and negative intervals are dropped silently.
        if (interval > 0) mLLDPTxInterval = interval;
    }

    public int getLLDPTxInterval() {
        return mLLDPTxInterval;
    }

    public boolean setGlobalProxy(String host, int port) {
        // The host and port are stored even while proxies are disabled; applyProxy decides whether
        // they take effect.
        if (!isProxy(host, port)) return false;
        mHttpProxyHost = host;
        mHttpProxyPort = port;
        applyProxy();
        return true;
    }

    public boolean setGlobalProxyHttps(String host, int port) {
        if (!isProxy(host, port)) return false;
        mHttpsProxyHost = host;
        mHttpsProxyPort = port;
        applyProxy();
        return true;
    }

    public void setProxyUseNamePasswd(String name, String pw) {
        mProxyName = name;
        mProxyPasswd = pw;
        applyProxy();
    }

    public void setEnableHttpProxy(boolean b) {
        mHttpProxyEnable = b;
        applyProxy();
    }

    public void setEnableHttpsProxy(boolean b) {
        mHttpsProxyEnable = b;
        applyProxy();
    }

    public void setEnableProxy(boolean b) {
        mProxyEnable = b;
        applyProxy();
    }

    public boolean setGlobalProxyExcludedDomains(String domainNames) {
        if (domainNames == null) return false;
        List<String> domains = new ArrayList<>();
        // Commas and semicolons both separate entries, and blank entries and surrounding spaces
        // are dropped, e.g. " a, ;b " gives [a, b]. An empty string clears the list.
        for (String domain : domainNames.split("[,;]")) if (!domain.trim().isEmpty()) domains.add(domain.trim());
        mProxyExcludedDomains = domains;
        applyProxy();
        return true;
    }

    public String[] getEthernet8021xModes() {
        return Arrays.stream(NetContext.Ethernet8021xMode.values()).map(Enum::name).toArray(String[]::new);
    }

    public boolean uploadEthernet8021xCaCert(String mode, String file) {
        return upload8021xFile("ca:", mode, file, true);
    }

    public boolean uploadEthernet8021xClientCert(String mode, String file) {
        return upload8021xFile("client:", mode, file, true);
    }

    public boolean uploadEthernet8021xKeyCert(String mode, String file) {
        return upload8021xFile("key:", mode, file, false);
    }

    public boolean switchEthernet8021xToMd5(String username, String pw) {
        // MD5 and PEAP need a non-empty user name and password, which are checked but not stored.
        // TLS instead needs uploaded client and key files for TLS and ignores both arguments.
        return hasCredentials(username, pw) && switch8021x(NetContext.Ethernet8021xMode.MD5);
    }

    public boolean switchEthernet8021xToTls(String username, String pw) {
        return m8021xFiles.containsKey("client:TLS") && m8021xFiles.containsKey("key:TLS")
                && switch8021x(NetContext.Ethernet8021xMode.TLS);
    }

    public boolean switchEthernet8021xToPeap(String username, String pw) {
        return hasCredentials(username, pw) && switch8021x(NetContext.Ethernet8021xMode.PEAP);
    }

    public boolean switchEthernet8021xToNone() {
        return switch8021x(NetContext.Ethernet8021xMode.NONE);
    }

    public boolean setHostName(String name) {
        // Null and anything HOST_NAME rejects, including dotted names, return false and keep the
        // old name.
        if (name == null || !HOST_NAME.matcher(name).matches()) return false;
        mHostName = name;
        return true;
    }

    public String getHostName() {
        return mHostName;
    }

    public NetContext.IpAssignment getIpAssignment() {
        return mIpAssignment;
    }

    public boolean setIpAssignment(NetContext.IpAssignment ip) {
        if (ip == null) return false;
        mIpAssignment = ip;
        return true;
    }

    public boolean setStaticIpv4(NetContext.Ipv4InfoType which, Ipv4 ipv4) {
        // Only the taken items are validated and copied, so a partial update leaves the other
        // stored items as they were.
        if (which == null || ipv4 == null || !isValidIpv4(which, ipv4)) return false;
        copyIpv4(ipv4, which, mStaticIpv4);
        return true;
    }

    public Ipv4 getStaticIPv4(NetContext.Ipv4InfoType which) {
        // A fresh Ipv4 with only the asked items filled.
        return copyIpv4(mStaticIpv4, which, new Ipv4());
    }

    public void setAuxIpAssignment(NetContext.IpAssignment ip) {
        mAuxIpAssignment = ip;
    }

    public void setAuxStaticIpv4(Ipv4 ipv4) {
        // Invalid or null input is dropped with no result; otherwise every item is replaced at
        // once.
        if (ipv4 != null && isValidIpv4(Ipv4InfoType.ALL, ipv4)) copyIpv4(ipv4, Ipv4InfoType.ALL, mAuxStaticIpv4);
    }

    public NetContext.IpAssignment getAuxIpAssignment() {
        return mAuxIpAssignment;
    }

    public Ipv4 getAuxStaticIpv4() {
        return copyIpv4(mAuxStaticIpv4, Ipv4InfoType.ALL, new Ipv4());
    }

    public boolean isLanNetworkEnable() {
        return mLanEnable;
    }

    public boolean isAuxNetworkEnable() {
        return mAuxEnable;
    }

    public void setLanEnable(boolean b) {
        mLanEnable = b;
    }
    
    public void setAuxEnable(boolean b) {
        mAuxEnable = b;
    }

    public boolean setStaticIpv6(NetContext.Ipv6InfoType which, Ipv6 ipv6) {
        if (which == null || ipv6 == null) return false;
        // A prefix length of 0 to 128 is required only when that item is taken.
        boolean prefix = !takes(which, Ipv6InfoType.PREFIXLENGTH) || ipv6.mPrefixLength >= 0 && ipv6.mPrefixLength <= 128;
        if (!prefix || !isIpv6(which, Ipv6InfoType.IP, ipv6.mIp) || !isIpv6(which, Ipv6InfoType.DNS1, ipv6.mDns1) || !isIpv6(which, Ipv6InfoType.DNS2, ipv6.mDns2)) {
            return false;
        }
        copyIpv6(ipv6, which, mStaticIpv6);
        return true;
    }

    public Ipv6 getStaticIPv6(NetContext.Ipv6InfoType which) {
        return copyIpv6(mStaticIpv6, which, new Ipv6());
    }

    /**
     * Searches user CAs, then intermediates, then system roots, so a user alias hides a system
     * root of the same name.
     */
    public SslCertificate decodeCaAlias(String alias) {
        X509Certificate cert = mCaCerts.get(alias);
        if (cert == null) cert = mIntermediateCaCerts.get(alias);
        if (cert == null) cert = systemCaCerts().get(alias);
        return cert == null ? null : new SslCertificate(cert);
    }

    public List<String> getAllCaAliases() {
        // System aliases come first, then user CAs. Intermediates are left out, and an alias in
        // both sets appears twice.
        List<String> aliases = getSystemCaAliases();
        aliases.addAll(mCaCerts.keySet());
        return aliases;
    }

    public List<String> loadUserCAs() {
        // mUserCAs is filled only by saveUserCAs; installs and deletes do not touch it.
        return new ArrayList<>(mUserCAs);
    }

    public void saveUserCAs(List<String> alias) {
        // Keeps a copy, so later changes to the caller's list have no effect; null clears it.
        mUserCAs = alias == null ? new ArrayList<>() : new ArrayList<>(alias);
    }

    public AbstractMap.SimpleEntry<Integer, String> installCaCert(String path, int offset) {
        return installCa(path, offset, false, mCaCerts);
    }

    public void deleteCaAlias(String alias) {
        // Removes only a user CA; an intermediate or system root under the same alias stays.
        mCaCerts.remove(alias);
    }

    public List<String> getSystemCaAliases() {
        return new ArrayList<>(systemCaCerts().keySet());
    }

    public AbstractMap.SimpleEntry<Integer, String> installIntermediateCaCert(String path, int offset) {
        return installCa(path, offset, true, mIntermediateCaCerts);
    }

    public void deleteIntermediateCaAlias(String alias) {
        mIntermediateCaCerts.remove(alias);
    }

    public List<String> getIntermediateCaAliases() {
        return new ArrayList<>(mIntermediateCaCerts.keySet());
    }

    public int installPKCS12(String path, String pwd, int offset) {
        return installPkcs12("user", path, pwd, offset);
    }

    public void deleteUserCert() {
        mUserCerts.remove("user");
    }

    public SslCertificate loadUserCert() {
        return userCert("user");
    }

    public int installWebUserCertificate(String path, String pwd, int offset) {
        return installPkcs12("web", path, pwd, offset);
    }

    public void deleteWebUserCertificate() {
        mUserCerts.remove("web");
    }

    public SslCertificate loadWebServerCert() {
        // A new SslCertificate wrapper on each call, or null when none is installed.
        return userCert("web");
    }

}
