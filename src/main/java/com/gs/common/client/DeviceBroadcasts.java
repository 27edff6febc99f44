/*
 * Connects the SDK to device services through broadcast intents on whichever application is
 * current, looked up again on every call. send returns false on a plain JVM instead of failing.
 * listen registers a receiver for its actions once per application and keeps a static weak-keyed
 * record under the class lock.
 */
package com.gs.common.client;

import android.app.ActivityThread;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The device's services as the SDK reaches them: broadcast intents on the application context.
 */
public final class DeviceBroadcasts {
    private static final Map<BroadcastReceiver, Application> sRegistered = new WeakHashMap<>();

    private DeviceBroadcasts() {
    }

    /** The application, null where there is none (a plain JVM). */
    public static Application app() {
        return ActivityThread.currentApplication();
    }

    /** False when there is no application to send intent on. */
    public static boolean send(Intent intent) {
        Application app = app();
        if (app == null) return false;
        app.sendBroadcast(intent);
        return true;
    }

    /** Registers receiver for actions on the application, once an application. */
    public static synchronized void listen(BroadcastReceiver receiver, String... actions) {
        Application app = app();
        // put returns the receiver's previous application, so a repeat call on the same
        // application stops here, while a new application registers the receiver again.
        if (app == null || sRegistered.put(receiver, app) == app) return;
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
