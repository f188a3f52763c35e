// Stand-in for the MSA OAID SDK's id holder (com.bun.miitmdid), which no registry serves.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getAAID();
}
