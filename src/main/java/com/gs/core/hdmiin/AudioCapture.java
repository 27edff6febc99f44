package com.gs.core.hdmiin;

/**
 * Every method throws RuntimeException when run; the constant ERROR is the only member usable
 * without failing.
 */
public class AudioCapture {
    public static final int ERROR = -1;

    public static AudioCapture instance() { throw new RuntimeException("Stub!"); }

    public boolean open(int channels, int rate, int bits) { throw new RuntimeException("Stub!"); }

    public int getBufferSize() { throw new RuntimeException("Stub!"); }

    public int getFrames() { throw new RuntimeException("Stub!"); }

    public boolean isReady() { throw new RuntimeException("Stub!"); }

    public int framesToBytes(int frames) { throw new RuntimeException("Stub!"); }

    public int bytesToFrames(int bytes) { throw new RuntimeException("Stub!"); }

    public int read(byte[] buffer, int size) { throw new RuntimeException("Stub!"); }

    public boolean close() { throw new RuntimeException("Stub!"); }
}
