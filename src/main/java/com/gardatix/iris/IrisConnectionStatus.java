/*
 * Two-valued connection state, CONNECTED or DISCONNECTED, with nothing in between.
 */
package com.gardatix.iris;

public enum IrisConnectionStatus {CONNECTED, DISCONNECTED}
