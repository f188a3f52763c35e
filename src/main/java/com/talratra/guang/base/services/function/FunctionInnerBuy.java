/*
 * Contract for in-app purchase: it holds a user id, queries commodities, orders, purchases, order
 * status, profile and history, and makes, subscribes to or refunds purchases. Results arrive
 * through SuccessCallback, and every call but queryCommodities also takes a ResultCallback7 for
 * errors. The nested classes carry the data passed through these calls.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ResultCallback7;
import unnamed.SuccessCallback;

/**
 * In-app purchase: commodities, orders and purchases of the current user (InnerBuyManager does the work).
 */
public interface FunctionInnerBuy {

    /** Marks a commodity/order type parameter. */
    @interface CommodityType {
    }

    void setUserId(String userId);

    String getUserId();

    /** Membership state: expiry time and token (0 and "" when not paid). */
    void queryCommodities(SuccessCallback<Commodities> result);

    /** payType 1 = WeChat pay, 2 = Alipay (0 counts as 1). */
    void purchase(Activity activity, int payType, Commodity commodity, SuccessCallback<PurchaseResult> result, ResultCallback7 error);

    void subscribe(Commodity commodity, SuccessCallback<PurchaseResult> result, ResultCallback7 error);

    void refund(Commodity commodity, SuccessCallback<PurchaseResult> result, ResultCallback7 error);

    /**
     * CommodityType declares no elements, so it only marks the type string and carries no values.
     */
    void queryOrders(@CommodityType String type, SuccessCallback<JSONArray> result, ResultCallback7 error);

    void queryPurchases(String key, SuccessCallback<String> result, ResultCallback7 error);

    void queryOrderStatus(String orderCode, SuccessCallback<OrderStatus> result, ResultCallback7 error);

    void queryProfile(SuccessCallback<JSONArray> result, ResultCallback7 error);

    void queryHistory(SuccessCallback<JSONArray> result, ResultCallback7 error);

    /**
     * Commodities sets expireTime through ii1l1 and token through lliiliI1l; both fields are also
     * public.
     */
    class Commodities {
        public long expireTime;
        public String token;

        public void ii1l1(long expireTime) {
            this.expireTime = expireTime;
        }

        public void lliiliI1l(String token) {
            this.token = token;
        }
    }

    /**
     * Commodity reads code, amount and extra through Il1l, II1l1Ilii and lliiliI1l; here lliiliI1l
     * is a getter, unlike the setter of that name in Commodities.
     */
    class Commodity {
        public String code;
        public int amount;
        public String extra;

        public String Il1l() {
            return code;
        }

        public int II1l1Ilii() {
            return amount;
        }

        public String lliiliI1l() {
            return extra;
        }
    }

    /**
     * PurchaseResult's orderId is set through II1l1Ilii, the name Commodity uses for its amount
     * getter.
     */
    class PurchaseResult {
        public String orderId;

        public void II1l1Ilii(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * OrderStatus declares no members, so a queryOrderStatus result carries no fields.
     */
    class OrderStatus {
    }
}
