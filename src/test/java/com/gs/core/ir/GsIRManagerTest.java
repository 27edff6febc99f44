/*
 * Checks that the IR manager broadcasts a message's bytes as UTF-8 and sends nothing for empty or
 * null input.
 */
package com.gs.core.ir;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GsIRManagerTest {
    @Test
    public void sendsMessagesToTheIrServiceButNoEmptyOne() {
        // Both calls must return false; with ||, sendMsg(null) runs only after the byte call has
        // returned false, which the assertion needs anyway.
        assertFalse(GsIRManager.instance().sendCommandWithBytes(new byte[0]) || GsIRManager.instance().sendMsg(null));
        assertTrue(GsIRManager.instance().sendMsg("power"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Exactly one recorded intent shows that the two rejected calls broadcast nothing.
        assertEquals(1, sent.size());
        assertEquals(GsIRManager.ACTION_SEND, sent.get(0).getAction());
        assertArrayEquals("power".getBytes(UTF_8), sent.get(0).getByteArrayExtra(GsIRManager.EXTRA_IR_DATA));
    }
}
