/*
 * Screen-share state, STARTED or STOPPED; IrisManagerTest sends STARTED with a device name.
 */
package com.gardatix.iris;

public enum IrisScreenShareStatus {STARTED, STOPPED}
