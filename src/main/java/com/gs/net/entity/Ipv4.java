/*
 * Holds text only and checks nothing; the setters that take it reject bad addresses.
 */
package com.gs.net.entity;

/**
 * IPv4 settings, one field an Ipv4InfoType item
 */
public class Ipv4 {
    public String mIp;
    public String mMask;
    public String mGateway;
    public String mDns1;
    public String mDns2;
    public String mDomainName;
}
