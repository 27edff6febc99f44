/*
 * Session details of one connected source, looked up by its device name.
 */
package com.gs.core.wfd;

/**
 * A connected Wi-Fi Display source's RTSP session
 */
public class RtspInfo {
    public String mDeviceName;
    public String mNation;
    public int mPort;
    public String mRandomNumber;
    public String mStreamingIp;
}
