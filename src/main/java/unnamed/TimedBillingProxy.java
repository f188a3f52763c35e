/*
 * Forwards each InnerBuyConfig billing call to an InnerBuyManager and times it with the wall
 * clock. It prints the elapsed milliseconds and a decoded suffix to standard output only when they
 * exceed a fixed constant. The manager is created in setApplication, so that method must run
 * before any other call; until then the delegate is null and each forwarding method throws
 * NullPointerException. Except for getUserId, results and errors reach callers only through the
 * callbacks passed straight to the manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class TimedBillingProxy extends BaseAppContext implements InnerBuyConfig {

    /**
     * Null until setApplication runs; each later setApplication call replaces it with a new
     * manager for the given application.
     */
    private InnerBuyManager delegate;

    @Override public void setUserId(String userId) {
        // currentTimeMillis follows the wall clock, so a clock change between the two reads can
        // make costTime negative or inflated; a negative value never passes the check.
        final long startTime = System.currentTimeMillis();
        delegate.setUserId(userId);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        // costTime is in milliseconds and is compared against the same constant in every method of
        // this class.
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public String getUserId() {
        final long startTime = System.currentTimeMillis();
        // The result is captured before timing ends, so the measured span covers only the delegate
        // call, and the value is returned unchanged.
        String s = delegate.getUserId();
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
    @Override public void subscribe(FunctionInnerBuy.Commodity skuDetails, SuccessCallback<FunctionInnerBuy.PurchaseResult> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        // If the manager finishes the subscription through the callbacks after returning, that
        // later work falls outside the measured span.
        delegate.subscribe(skuDetails, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryOrders(@FunctionInnerBuy.CommodityType String purchaseType, SuccessCallback<JSONArray> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        // purchaseType is passed through unchanged, constrained only by the CommodityType
        // annotation on the parameter.
        delegate.queryOrders(purchaseType, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryProfile(SuccessCallback<JSONArray> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        delegate.queryProfile(result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryHistory(SuccessCallback<JSONArray> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        delegate.queryHistory(result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryOrderStatus(String orderCode, SuccessCallback<FunctionInnerBuy.OrderStatus> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        delegate.queryOrderStatus(orderCode, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void setApplication(Application application) {
        final long startTime = System.currentTimeMillis();
        // The superclass receives the application first, and the manager is then built from it, so
        // the timing here includes manager construction.
        super.setApplication(application);
        delegate = new InnerBuyManager(application);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void purchase(Activity activity, int requestCode, FunctionInnerBuy.Commodity skuDetails, SuccessCallback<FunctionInnerBuy.PurchaseResult> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        // activity and requestCode pass through unchanged; this proxy keeps no reference to the
        // activity after the call.
        delegate.purchase(activity, requestCode, skuDetails, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void refund(FunctionInnerBuy.Commodity skuDetails, SuccessCallback<FunctionInnerBuy.PurchaseResult> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        delegate.refund(skuDetails, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryCommodities(SuccessCallback<FunctionInnerBuy.Commodities> result) {
        final long startTime = System.currentTimeMillis();
        // Unlike the other queries, this one hands over no error callback.
        delegate.queryCommodities(result);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void queryPurchases(String purchaseType, SuccessCallback<String> result, ResultCallback7 error) {
        final long startTime = System.currentTimeMillis();
        // Results arrive as a String through the callback, unlike queryOrders, which delivers a
        // JSONArray for a purchase type.
        delegate.queryPurchases(purchaseType, result, error);
        final long endTime = System.currentTimeMillis();
        final long costTime = endTime - startTime;
        if(costTime > 1704856074859L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
