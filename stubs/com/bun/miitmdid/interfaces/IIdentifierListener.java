// Stand-in for the MSA OAID SDK's result listener (com.bun.miitmdid), which no registry serves.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
