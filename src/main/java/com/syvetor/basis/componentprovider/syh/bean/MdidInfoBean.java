/*
 * An immutable pair of device identifiers, set once in the constructor and read back through the
 * getters; the constructor does not check for null, so either value may be null.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 设备补充标识：OAID 与 CDID（由 MiitHelper 读出）
 */
public class MdidInfoBean {
    private final String oaid;
    private final String cdid;

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
