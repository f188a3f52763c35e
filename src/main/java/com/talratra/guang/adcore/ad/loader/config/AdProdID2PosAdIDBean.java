package com.talratra.guang.adcore.ad.loader.config;

/**
 * 广告产品 ID 到广告位 ID 的一条映射（服务端接口与 assets 里的本地表同一格式）
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
