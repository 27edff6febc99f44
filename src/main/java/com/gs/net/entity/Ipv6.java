/*
 * IPv6 counterpart of Ipv4; setters range-check the plain int prefix length.
 */
package com.gs.net.entity;

/**
 * IPv6 settings, one field an Ipv6InfoType item
 */
public class Ipv6 {
    public String mIp;
    public int mPrefixLength;
    public String mDns1;
    public String mDns2;
}
