package com.gs.net;

import android.net.http.SslCertificate;

import com.gs.net.context.NetContext;
import com.gs.net.entity.Ipv4;
import com.gs.net.entity.Ipv6;

import java.util.AbstractMap;
import java.util.List;

/**
 * Every method here, instance() included, throws RuntimeException when run. No setter stores a
 * value, and no getter returns one.
 */
public class GsNetworkManager {
    public static GsNetworkManager instance() {
        throw new RuntimeException("Stub!");
    }

    /**
     * setVLanId returns a boolean but setVlanPri returns void, so only the id setter can report a
     * rejected value.
     */
    public boolean setVLanId(int id) {
        throw new RuntimeException("Stub!");
    }

    public int getVLanId() {
        throw new RuntimeException("Stub!");
    }

    public void setVlanPri(int pri) {
        throw new RuntimeException("Stub!");
    }

    public int getVlanPri() {
        throw new RuntimeException("Stub!");
    }

    public NetContext.VLanMode getVlanMode() {
        throw new RuntimeException("Stub!");
    }

    public void setVlanMode(NetContext.VLanMode mode) {
        throw new RuntimeException("Stub!");
    }

    public boolean isLLDPEnable() {
        throw new RuntimeException("Stub!");
    }

    public void setLLDPEnable(boolean b) {
        throw new RuntimeException("Stub!");
    }

    public boolean isCdpEnable() {
        throw new RuntimeException("Stub!");
    }

    public void setCdpEnable(boolean b) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The interval is a bare int with no unit given here; setLLDPTxInterval returns void, so a bad
     * value cannot be reported.
     */
    public void setLLDPTxInterval(int i) {
        throw new RuntimeException("Stub!");
    }

    public int getLLDPTxInterval() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Each proxy host and port is set per scheme. The HTTP, HTTPS and overall proxy switches are
     * separate setters, and all three return void.
     */
    public boolean setGlobalProxy(String host, int port) {
        throw new RuntimeException("Stub!");
    }

    public boolean setGlobalProxyHttps(String host, int port) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Name and password arrive as plain Strings, and the method returns void, so unlike
     * setGlobalProxy a caller gets no success flag.
     */
    public void setProxyUseNamePasswd(String name, String pw) {
        throw new RuntimeException("Stub!");
    }

    public void setEnableHttpProxy(boolean b) {
        throw new RuntimeException("Stub!");
    }

    public void setEnableHttpsProxy(boolean b) {
        throw new RuntimeException("Stub!");
    }

    public void setEnableProxy(boolean b) {
        throw new RuntimeException("Stub!");
    }

    public boolean setGlobalProxyExcludedDomains(String donames) {
        throw new RuntimeException("Stub!");
    }

    public String[] getEthernet8021xModes() {
        throw new RuntimeException("Stub!");
    }

    public boolean uploadEthernet8021xCaCert(String mode, String file) {
        throw new RuntimeException("Stub!");
    }

    public boolean uploadEthernet8021xClientCert(String mode, String file) {
        throw new RuntimeException("Stub!");
    }

    public boolean uploadEthernet8021xKeyCert(String mode, String file) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Each 802.1X switch takes a username and password and returns a boolean.
     * switchEthernet8021xToNone takes neither.
     */
    public boolean switchEthernet8021xToMd5(String username, String pw) {
        throw new RuntimeException("Stub!");
    }

    public boolean switchEthernet8021xToTls(String username, String pw) {
        throw new RuntimeException("Stub!");
    }

    public boolean switchEthernet8021xToPeap(String username, String pw) {
        throw new RuntimeException("Stub!");
    }

    public boolean switchEthernet8021xToNone() {
        throw new RuntimeException("Stub!");
    }

    public boolean setHostName(String name) {
        throw new RuntimeException("Stub!");
    }

    public String getHostName() {
        throw new RuntimeException("Stub!");
    }

    public NetContext.IpAssignment getIpAssignment() {
        throw new RuntimeException("Stub!");
    }

    public boolean setIpAssignment(NetContext.IpAssignment ip) {
        throw new RuntimeException("Stub!");
    }

    public boolean setStaticIpv4(NetContext.Ipv4InfoType which, Ipv4 ipv4) {
        throw new RuntimeException("Stub!");
    }

    public Ipv4 getStaticIPv4(NetContext.Ipv4InfoType which) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The aux setters return void, while setIpAssignment and setStaticIpv4 return boolean, so a
     * caller cannot check the aux result.
     */
    public void setAuxIpAssignment(NetContext.IpAssignment ip) {
        throw new RuntimeException("Stub!");
    }

    public void setAuxStaticIpv4(Ipv4 ipv4) {
        throw new RuntimeException("Stub!");
    }

    public NetContext.IpAssignment getAuxIpAssignment() {
        throw new RuntimeException("Stub!");
    }

    public Ipv4 getAuxStaticIpv4() {
        throw new RuntimeException("Stub!");
    }

    public boolean isLanNetworkEnable() {
        throw new RuntimeException("Stub!");
    }

    public boolean isAuxNetworkEnable() {
        throw new RuntimeException("Stub!");
    }

    public void setLanEnable(boolean b) {
        throw new RuntimeException("Stub!");
    }
    
    public void setAuxEnable(boolean b) {
        throw new RuntimeException("Stub!");
    }

    public boolean setStaticIpv6(NetContext.Ipv6InfoType which, Ipv6 ipv6) {
        throw new RuntimeException("Stub!");
    }

    public Ipv6 getStaticIPv6(NetContext.Ipv6InfoType which) {
        throw new RuntimeException("Stub!");
    }

    public SslCertificate decodeCaAlias(String alias) {
        throw new RuntimeException("Stub!");
    }

    public List<String> getAllCaAliases() {
        throw new RuntimeException("Stub!");
    }

    public List<String> loadUserCAs() {
        throw new RuntimeException("Stub!");
    }

    public void saveUserCAs(List<String> alias) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The result pairs an Integer with a String. installPKCS12 and installWebUserCertificate
     * return only an int for the same path and offset inputs.
     */
    public AbstractMap.SimpleEntry<Integer, String> installCaCert(String path, int offset) {
        throw new RuntimeException("Stub!");
    }

    public void deleteCaAlias(String alias) {
        throw new RuntimeException("Stub!");
    }

    public List<String> getSystemCaAliases() {
        throw new RuntimeException("Stub!");
    }

    public AbstractMap.SimpleEntry<Integer, String> installIntermediateCaCert(String path, int offset) {
        throw new RuntimeException("Stub!");
    }

    public void deleteIntermediateCaAlias(String alias) {
        throw new RuntimeException("Stub!");
    }

    public List<String> getIntermediateCaAliases() {
        throw new RuntimeException("Stub!");
    }

    public int installPKCS12(String path, String pwd, int offset) {
        throw new RuntimeException("Stub!");
    }

    /**
     * deleteUserCert and deleteWebUserCertificate take no alias, while the CA delete methods take
     * one alias per call.
     */
    public void deleteUserCert() {
        throw new RuntimeException("Stub!");
    }

    public SslCertificate loadUserCert() {
        throw new RuntimeException("Stub!");
    }

    public int installWebUserCertificate(String path, String pwd, int offset) {
        throw new RuntimeException("Stub!");
    }

    public void deleteWebUserCertificate() {
        throw new RuntimeException("Stub!");
    }

    public SslCertificate loadWebServerCert() {
        throw new RuntimeException("Stub!");
    }

}
