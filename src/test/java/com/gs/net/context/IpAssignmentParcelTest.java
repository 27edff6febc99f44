package com.gs.net.context;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpAssignmentParcelTest {
    @Test
    public void crossesAParcel() {
        Parcel parcel = Parcel.obtain();
        NetContext.IpAssignment.DHCP.writeToParcel(parcel, 0);
        NetContext.IpAssignment.PPPOE.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(NetContext.IpAssignment.DHCP, NetContext.IpAssignment.CREATOR.createFromParcel(parcel));
        assertEquals(NetContext.IpAssignment.PPPOE, NetContext.IpAssignment.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
