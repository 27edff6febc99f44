/*
 * Firmware upgrade state: STARTED, or an outcome, SUCCEEDED or FAILED.
 */
package com.gardatix.iris;

public enum IrisFirmwareUpgradeStatus {STARTED, SUCCEEDED, FAILED}
