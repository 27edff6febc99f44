package com.gs.common.client;

/**
 * Marker for the SDK's client APIs
 */
public interface IApi {
}
