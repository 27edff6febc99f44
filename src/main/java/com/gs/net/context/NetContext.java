package com.gs.net.context;

import android.os.Parcel;
import android.os.Parcelable;

public class NetContext {
    /*****************************************************************************************
     * ethernet
     *****************************************************************************************/

    public static class EAPConfig {

    }

    /**
     * 802.1X Ethernet authentication method
     */
    public enum Ethernet8021xMode {
        /**
         * ordinal() follows declaration order, so reordering or inserting entries changes the
         * ordinal of every later value.
         */
        NONE,
        TLS,
        MD5,
        PEAP
    }

    /*****************************************************************************************
     * vlan
     *****************************************************************************************/


    /**
     * VLAN connection mode
     */
    public enum VLanMode {
        /**
         * Reordering these entries changes their ordinal() values, as with the other enums here.
         */
        DISABLE,
        DHCP,
        STATIC

    }

    /**
     * IPv6 types of IP information
     */
    public enum Ipv6InfoType {ALL, IP, PREFIXLENGTH, DNS1, DNS2}

    /**
     * The ipv4 item type
     */
    public enum Ipv4InfoType {ALL, GATEWAY, IP, MASK, DNS1, DNS2, DOMAIN_NAME}

    /*****************************************************************************************
     * ap
     *****************************************************************************************/
    public enum IpAssignment implements Parcelable {
        /* Use statically configured IP settings */
        STATIC,
        /* Use dynamically configured IP settings */
        DHCP,
        /* Use PPPoE ip configuration mode */
        PPPOE,
        /* no IP details are assigned, this is used to indicate that any existing
         * IP settings must be cleared */
        UNASSIGNED;

        /** Implement the Parcelable interface */
        public int describeContents() {
            return 0;
        }

        /** Implement the Parcelable interface */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Creator<IpAssignment> CREATOR = new Creator<IpAssignment>() {
            public IpAssignment createFromParcel(Parcel in) {
                return valueOf(in.readString());
            }

            public IpAssignment[] newArray(int size) {
                return new IpAssignment[size];
            }
        };

    }

    /**
     * Security type
     */
    public enum Security {
        /**
         * This is the type saveSsid takes. NONE sits next to the key-based and EAP modes, so
         * callers pick exactly one.
         */
        NONE,
        WEP,
        PSK,
        EAP
    }

    /*****************************************************************************************
     * certificate
     *****************************************************************************************/

    /**
     * Certificate option code
     */
    public class CertificateOptionCode {
        /**
         * The codes are compile-time constants, so NetContext.CertificateOptionCode.OPT_SUCCESS
         * can be read without an instance of this inner class. Only zero means success.
         */
        public final static int OPT_FAILED = -1;
        public final static int OPT_SUCCESS = 0;

        /**
         * The specific failures run from -2 to -14 with no gaps, separate from the general
         * OPT_FAILED -1. A new code needs an unused negative value.
         */
        public final static int OPT_ERR_IMPORT_PKEY = -2;
        public final static int OPT_ERR_IMPORT_UKEY = -3;
        public final static int OPT_ERR_IMPORT_CA = -4;
        public final static int OPT_ERR_READ_FILE = -5;
        public final static int OPT_ERR_PKCS12_LOAD = -6;
        public final static int OPT_ERR_PASSWORD = -7;
        public final static int OPT_ERR_LOAD_CA = -8;
        public final static int OPT_ERR_CERT_ENCODING = -9;
        public final static int OPT_ERR_CA_FORMAT = -10;
        public final static int OPT_ERR_INTERMEDIATE_CA_FORMAT = -11;
        public final static int OPT_ERR_CERT_EXPIRED = -12;
        public final static int OPT_ERR_CERT_USE_1024BIT = -13;
        public final static int OPT_ERR_CERT_USE_SHA1 = -14;

    }
}
