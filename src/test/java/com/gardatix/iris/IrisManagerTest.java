/*
 * Checks that IrisManager reports statuses as broadcasts. Each call becomes one ACTION_STATUS
 * intent that carries an event name and extras, and the test reads them back, in send order, from
 * Robolectric's record of sent broadcasts.
 */
package com.gardatix.iris;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class IrisManagerTest {
    @Test
    public void reportsStatusesToTheIrisService() {
        new IrisManager().screenshareStatus("laptop", IrisScreenShareStatus.STARTED);
        new IrisManager().pairingStatus(true);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Every checked field is joined into one string so that one assertion covers them all: the
        // screen-share intent carries event, device name and status as strings, while the pairing
        // intent carries its status as a boolean extra.
        assertEquals(IrisManager.ACTION_STATUS + " screenshareStatus laptop STARTED true", sent.get(0).getAction() + " "
                + sent.get(0).getStringExtra(IrisManager.EXTRA_EVENT) + " " + sent.get(0).getStringExtra(IrisManager.EXTRA_DEVICE_NAME)
                + " " + sent.get(0).getStringExtra(IrisManager.EXTRA_STATUS) + " " + sent.get(1).getBooleanExtra(IrisManager.EXTRA_STATUS, false));
    }
}
