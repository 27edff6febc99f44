/*
 * Opens, reads and closes one shared AudioRecord, reached through instance(). open must succeed
 * before read, isReady, the size queries and the frame conversions give anything but ERROR, false
 * or 0. Each open first closes the previous recorder, and close stops and releases it. The frame
 * size in bytes is fixed at open from the channel count and bit depth.
 */
package com.gs.core.hdmiin;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Captures HDMI-in audio through one AudioRecord.
 */
public class AudioCapture {
    public static final int ERROR = -1;

    private static final AudioCapture sInstance = new AudioCapture();
    private AudioRecord mRecord;
    private int mBufferSize;
    private int mFrameBytes;

    public static AudioCapture instance() { return sInstance; }

    /**
     * Only mono or stereo and 8- or 16-bit PCM are accepted. The buffer is the platform minimum
     * for that format. A recorder that fails to initialize or start is released and false is
     * returned; because close already ran, no recorder stays open.
     */
    public boolean open(int channels, int rate, int bits) {
        if ((channels != 1 && channels != 2) || (bits != 8 && bits != 16)) return false;
        close();
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        int size = AudioRecord.getMinBufferSize(rate, channelMask, encoding);
        if (size <= 0) return false;
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, rate, channelMask, encoding, size);
        if (record.getState() == AudioRecord.STATE_INITIALIZED) record.startRecording();
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.release();
            return false;
        }
        mRecord = record;
        mBufferSize = size;
        // For example, stereo 16-bit gives 2 * 16 / 8 = 4 bytes a frame, so a 4096-byte buffer is
        // 1024 frames.
        mFrameBytes = channels * bits / 8;
        return true;
    }

    public int getBufferSize() { return mRecord == null ? 0 : mBufferSize; }

    public int getFrames() { return bytesToFrames(getBufferSize()); }

    public boolean isReady() { return mRecord != null && mRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING; }

    public int framesToBytes(int frames) { return mRecord == null ? 0 : frames * mFrameBytes; }

    public int bytesToFrames(int bytes) { return mRecord == null ? 0 : bytes / mFrameBytes; }

    /**
     * Any negative result from AudioRecord.read is folded into ERROR; otherwise the byte count
     * read is returned, and 0 stays 0.
     */
    public int read(byte[] buffer, int size) { return isReady() ? Math.max(mRecord.read(buffer, 0, size), ERROR) : ERROR; }

    public boolean close() {
        if (mRecord == null) return false;
        mRecord.stop();
        mRecord.release();
        mRecord = null;
        return true;
    }
}
