package com.gardatix.iris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IrisManagerTest {
    @Test
    public void reportsEachStatusToTheIrisService() {
        IrisManager iris = new IrisManager();
        iris.screenshareStatus("laptop", IrisScreenShareStatus.STARTED);
        iris.pairingStatus(true);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(IrisManager.ACTION_STATUS, sent.get(0).getAction());
        assertEquals("screenshareStatus", sent.get(0).getStringExtra(IrisManager.EXTRA_EVENT));
        assertEquals("laptop", sent.get(0).getStringExtra(IrisManager.EXTRA_DEVICE_NAME));
        assertEquals("STARTED", sent.get(0).getStringExtra(IrisManager.EXTRA_STATUS));
        assertEquals("pairingStatus", sent.get(1).getStringExtra(IrisManager.EXTRA_EVENT));
        assertTrue(sent.get(1).getBooleanExtra(IrisManager.EXTRA_STATUS, false));
    }
}
