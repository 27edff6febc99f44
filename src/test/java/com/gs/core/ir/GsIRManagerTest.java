package com.gs.core.ir;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GsIRManagerTest {
    private final List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();

    @Test
    public void sendsTheMessageToTheIrService() {
        assertTrue(GsIRManager.instance().sendMsg("power"));
        assertEquals(GsIRManager.ACTION_SEND, sent.get(0).getAction());
        assertArrayEquals("power".getBytes(UTF_8), sent.get(0).getByteArrayExtra(GsIRManager.EXTRA_IR_DATA));
    }

    @Test
    public void refusesEmptyInput() {
        assertFalse(GsIRManager.instance().sendCommandWithBytes(new byte[0]));
        assertFalse(GsIRManager.instance().sendMsg(null));
        assertTrue(sent.isEmpty());
    }
}
