/*
 * Stand-in for the ByteDance UROI ad statistics SDK, which no registry serves: the ad networks it
 * tells apart.
 */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
