package com.gs.core.ir;

import android.content.Intent;

import com.gs.common.client.DeviceBroadcasts;

import java.nio.charset.StandardCharsets;

/**
 * 与IR(红外)相关的操作类
 */
public class GsIRManager {
    static final String ACTION_SEND = "com.android.ir.ACTION_SEND";
    static final String EXTRA_IR_DATA = "ir_data";
    private static final GsIRManager sInstance = new GsIRManager();

    /**
     * 获取对象实例
     */
    public static GsIRManager instance() {
        return sInstance;
    }

    /**
     * 发送红外指令
     */
    public boolean sendMsg(String msg) {
        return msg != null && sendCommandWithBytes(msg.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Like sendMsg, this sends the bytes to the IR service; false for null or empty bytes.
     */
    public boolean sendCommandWithBytes(byte[] bytes) {
        return bytes != null && bytes.length > 0
                && DeviceBroadcasts.send(new Intent(ACTION_SEND).putExtra(EXTRA_IR_DATA, bytes));
    }

}
