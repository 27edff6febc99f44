package com.gs.core.ir;

/**
 * 与IR(红外)相关的操作类
 */
public class GsIRManager {

    /**
     * 获取对象实例
     */
    public static GsIRManager instance() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 发送红外指令
     */
    public boolean sendMsg(String msg) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Like sendMsg, this throws RuntimeException when run, so no boolean result ever comes back.
     */
    public boolean sendCommandWithBytes(byte[] bytes) {
        throw new RuntimeException("Stub!");
    }

}
