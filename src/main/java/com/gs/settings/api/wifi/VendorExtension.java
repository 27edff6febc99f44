package com.gs.settings.api.wifi;

/**
 * Container used to store vendor-specific information elements.
 * This container is usually sent via
 * {@link WifiConfigApi#addVendorExtension(byte[], ActionListener)}.
 */
public class VendorExtension {
    /**
     * The vendor-specific information element
     */
    public byte[] vendorExtension = null;
    /**
     * The field is declared with a null default, so code that reads vendorExtension must handle
     * null.
     */
    public VendorExtension(byte[] vendorExtension) {
        this.vendorExtension = vendorExtension;
    }
    public VendorExtension(){
    }
}
