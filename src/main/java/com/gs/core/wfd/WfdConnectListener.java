package com.gs.core.wfd;

import android.os.SharedMemory;

/**
 * Subclasses must implement onConnect and onDisconnect. Every other callback throws
 * RuntimeException unless it is overridden without calling super.
 */
public abstract class WfdConnectListener {

    public abstract void onConnect(String deviceName, String nation, int port, String randomNumber);

    public abstract void onDisconnect(String deviceName);

    
    /**
     * The internal callbacks take an RtspInfo, while onConnect and onDisconnect take plain names
     * and strings.
     */
    public void onConnectInternal(RtspInfo rtspInfo){ throw new RuntimeException("Stub!");}

    
    public void onDisconnectInternal(RtspInfo rtspInfo){ throw new RuntimeException("Stub!");}

    
    public void onStart(String nation, String streamingIp, int streamingPort){ throw new RuntimeException("Stub!");}

    
    public void onSetParameter(String nation, String parameterName){ throw new RuntimeException("Stub!");}

    
    public void onSetup(String nation, String streamingIp, int videoRtpPort){ throw new RuntimeException("Stub!");}

    
    public void onPlay(RtspInfo rtspInfo){ throw new RuntimeException("Stub!");}

    
    public void onPause(String nation){ throw new RuntimeException("Stub!");}

    
    public void onTeardown(String nation, String streamingIp){ throw new RuntimeException("Stub!");}

    
    public void onError(String nation, String errorMessage){ throw new RuntimeException("Stub!");}

    
    public void onBufferAvailable(String nation, SharedMemory map){ throw new RuntimeException("Stub!");}

    
    public void onKeepLive(String nation, String rtspFrom){ throw new RuntimeException("Stub!");}
}
