/*
 * Callback base for the sink events that WfdConnectionManager delivers. onConnectInternal and
 * onDisconnectInternal unpack a stored RtspInfo into the abstract onConnect and onDisconnect. The
 * other hooks receive the event's fields directly.
 */
package com.gs.core.wfd;

import android.os.SharedMemory;

/**
 * Subclasses must implement onConnect and onDisconnect. Every other callback does nothing unless
 * it is overridden.
 */
public abstract class WfdConnectListener {

    public abstract void onConnect(String deviceName, String nation, int port, String randomNumber);

    public abstract void onDisconnect(String deviceName);

    
    /**
     * rtspInfo must not be null; WfdConnectionManager passes a fresh one for each connect event.
     */
    public void onConnectInternal(RtspInfo rtspInfo){ onConnect(rtspInfo.mDeviceName, rtspInfo.mNation, rtspInfo.mPort, rtspInfo.mRandomNumber);}

    
    public void onDisconnectInternal(RtspInfo rtspInfo){ onDisconnect(rtspInfo.mDeviceName);}

    
    public void onStart(String nation, String streamingIp, int streamingPort){ }

    
    public void onSetParameter(String nation, String parameterName){ }

    
    public void onSetup(String nation, String streamingIp, int videoRtpPort){ }

    
    /**
     * Receives null when the play event names a device with no stored session.
     */
    public void onPlay(RtspInfo rtspInfo){ }

    
    public void onPause(String nation){ }

    
    public void onTeardown(String nation, String streamingIp){ }

    
    public void onError(String nation, String errorMessage){ }

    
    public void onBufferAvailable(String nation, SharedMemory map){ }

    
    public void onKeepLive(String nation, String rtspFrom){ }
}
