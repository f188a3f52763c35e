/*
 * Keeps a member's expiry time and token for in-app buying in fields backed by MMKV, and sends
 * each purchase-related request through ApiClient6 with Volley success and error listeners. The
 * constructor loads expireTime, lastCheckTime, token and savedUserId from a store.
 * queryCommodities answers from those fields when it can, and otherwise asks the server and writes
 * the answer back to both memory and the store. purchase, refund and subscribe send an order
 * request, save the returned expiry with updateExpireTime, decrypt a returned string with
 * StringCipher and hand it to a registered service that finishes the flow. queryPurchases checks a
 * key against the held token, the other query methods pass server arrays or parsed objects to the
 * caller's callbacks, and the static helpers let the anonymous listeners read and write the
 * private fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public operation reports through the callbacks it is given rather than through a return
 * value; the ones that call ApiClient6 finish only when the matching listener is invoked.
 */
public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * Name of the store that clearCache wipes and saveExpireTime writes into.
     */
    private static final String cacheStoreId = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Key under which saveExpireTime persists the expiry value.
     */
    private static final String expireTimeKey  = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String lastCheckTimeKey  = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String tokenKey  = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Key under which saveExpireTime persists the buildUserId result next to the expiry, tying the
     * stored expiry to the device state at save time.
     */
    private static final String userIdKey  = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Client for every server call in this class; each call takes a success listener and an error
     * listener.
     */
    private ApiClient6 api;

    private Application application;

    /**
     * Expiry value from the server; 0 means none is known, and queryCommodities treats any
     * positive value as enough to answer without a request.
     */
    private long        expireTime;
    /**
     * Time in ms of the last successful commodities request, used to limit that request to one per
     * day; 0 means no request has succeeded yet.
     */
    private long        lastCheckTime;
    /**
     * Token last accepted; queryPurchases compares incoming keys with it, and "" means no token is
     * held, so the server has to be asked.
     */
    private String      token;
    /**
     * Device-derived id read at construction; queryCommodities compares it with a fresh
     * buildUserId result to detect a change of user.
     */
    private String      savedUserId;
    /**
     * Id supplied through setUserId and sent with profile, purchase and subscribe requests; it
     * stays null until setUserId is called.
     */
    private String      userId;

    /**
     * Loads the persisted state so that the first queryCommodities can answer without a request.
     * Missing entries fall back to 0 for the two longs and "" for the token, while savedUserId is
     * read with no default and is later tested with TextUtils.isEmpty, which accepts null.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        api = new ApiClient6(application);
        MMKV    mmkv    = MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));
        expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
        lastCheckTime = mmkv.decodeLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
        token = mmkv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        savedUserId = mmkv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Removes every entry from the cacheStoreId store; the in-memory fields are left as they are,
     * so the caller must reset them itself.
     */
    private void clearCache() {
        long currentTimeMillis1 = System.currentTimeMillis();
        MMKV      mmkv              = MmkvProvider.openMmkv(cacheStoreId);
        mmkv.clearAll();
        long currentTimeMillis = System.currentTimeMillis() - currentTimeMillis1;
        if (currentTimeMillis > 1704856074869L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Joins three parts as strings: a value read with optString from
     * DeviceInfoHelper.buildDeviceInfo (which yields "" when the field is missing), the ad channel
     * from AppBootstrap2, and the result of checkMainProcess. A change in any of the three parts
     * makes the id differ from savedUserId and counts as a new user.
     */
    private String buildUserId() {
        long currentTimeMillis1 = System.currentTimeMillis();
        String userId           = DeviceInfoHelper.buildDeviceInfo(application)
                .optString(StringDecoder.decode(new byte[] {}, new byte[] {})) + AppBootstrap2.getAdChannel()
                + AppBootstrap2.getAppConfig().checkMainProcess();
        long currentTimeMillis  = System.currentTimeMillis() - currentTimeMillis1;
        if (currentTimeMillis > 1704856074869L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return userId;
    }

    /**
     * Sends one tracking event through the AppInfo2 service holding order id, order type, status
     * code and message. If a put throws, the stack trace is printed and the event is still sent
     * with the fields added so far. For example, a started type 1 purchase arrives here as ("id",
     * 1, 200, "").
     */
    private void postReport(String orderId, int orderType, int statusCode, String statusMessage) {
        long currentTimeMillis1 = System.currentTimeMillis();
        JSONObject jSONObject           = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), orderId);
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), orderType);
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), statusCode);
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), statusMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceRegistry.getInstance(AppInfo2.class).trackEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), jSONObject);
        long currentTimeMillis = System.currentTimeMillis() - currentTimeMillis1;
        if (currentTimeMillis > 1704856074869L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sets the field and persists both the expiry and the current buildUserId result. It is
     * reached through updateExpireTime from purchase and subscribe, so any expiry returned by an
     * order is stored at once.
     */
    private void saveExpireTime(long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvProvider.openMmkv(cacheStoreId);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(userIdKey, buildUserId());
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryCommodities(SuccessCallback<FunctionInnerBuy.Commodities> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A change only counts when an id was saved before; on a first run savedUserId is empty,
        // so nothing is cleared.
        boolean isUserChanged = !TextUtils.isEmpty(savedUserId) && !buildUserId().equals(savedUserId);
        if (isUserChanged) {
            // The store and the three fields are reset together so that neither the early return
            // below nor the same-day check can serve the previous user's expiry or token.
            clearCache();
            expireTime = 0;
            token = "";
            lastCheckTime = 0;
        }
        // No comparison with the current time is made here; a positive expiry alone is enough to
        // answer from memory with no request.
        if (expireTime > 0) {
            FunctionInnerBuy.Commodities info = new FunctionInnerBuy.Commodities();
            info.ii1l1(expireTime);
            info.lliiliI1l(token);
            callback.onSuccess(info);
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1704856074868L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // Reached only with expireTime at 0, so the same-day answer below reports expiry 0
        // together with whatever token is held.
        long currentTimeMillis2 = System.currentTimeMillis();
        // Already checked within the same day: answer from the cached state
        if (lastCheckTime > 0 && ServerClock2.isSameShiftedDay(currentTimeMillis2, lastCheckTime)) {
            FunctionInnerBuy.Commodities cachedInfo = new FunctionInnerBuy.Commodities();
            cachedInfo.ii1l1(expireTime);
            cachedInfo.lliiliI1l(token);
            callback.onSuccess(cachedInfo);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1704856074868L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // Handles a server answer by copying it into the fields and the store before calling back.
        ApiCallbacks.SuccessListener successListener = new ApiCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074867L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                // optString and optLong return "" and 0 for missing fields, so a reply without
                // them is stored as an empty state.
                String optString = jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                long optLong  = jSONObject.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // A reply equal to this fixed decoded string is turned into "", so the token field
                // and queryPurchases treat it as no token.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(optString)) {
                    optString = "";
                }
                FunctionInnerBuy.Commodities freshInfo = new FunctionInnerBuy.Commodities();
                freshInfo.ii1l1(optLong);
                freshInfo.lliiliI1l(optString);
                // The fields are set first, so getLastCheckTime below returns the time just
                // recorded and the stored copy matches memory.
                InnerBuyManager.setExpireTime(InnerBuyManager.this, optLong);
                InnerBuyManager.setToken(InnerBuyManager.this, optString);
                // The check time is recorded only on success, so a failed request leaves
                // lastCheckTime unchanged and the next call asks the server again.
                InnerBuyManager.setLastCheckTime(InnerBuyManager.this, System.currentTimeMillis());
                // Persists expiry, token, check time and the current buildUserId result in one
                // store, so that the constructor can restore them after a restart.
                MMKV mmkv = MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));
                mmkv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}), optLong);
                mmkv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}), optString);
                mmkv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        InnerBuyManager.getLastCheckTime(InnerBuyManager.this));
                mmkv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        InnerBuyManager.resolveUserId(InnerBuyManager.this));
                callback.onSuccess(freshInfo);
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1704856074867L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        };
        // On a network error the caller still gets onSuccess, with expiry 0 and token "", and
        // nothing is cached in memory or in the store.
        api.postSimple(successListener, new ApiCallbacks.ErrorListener() {

            @Override
            public void onError(VolleyError vError) {
                long currentTimeMillis = System.currentTimeMillis();
                FunctionInnerBuy.Commodities emptyInfo = new FunctionInnerBuy.Commodities();
                emptyInfo.ii1l1(0L);
                emptyInfo.lliiliI1l("");
                callback.onSuccess(emptyInfo);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074867L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856074869L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrders(String activationKey, final SuccessCallback<JSONArray> listener, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        api.postOptional(activationKey, jSONObject -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray array = jSONObject.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (array != null) {
                listener.onSuccess(array);
            } else {
                errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856074869L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }, volleyError -> {
            long callbackStart = System.currentTimeMillis();
            errorCallback.onResult(LoadResult.fromError(volleyError));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856074869L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074868L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryPurchases(final String key, final SuccessCallback<String> successCallback, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty or null key fails at once with -1; this is the only branch here that checks
        // errorCallback for null before using it.
        if (TextUtils.isEmpty(key)) {
            if (errorCallback != null) {
                errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1704856074869L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // With a token held, the key is judged locally with no request: an equal key succeeds and
        // any other key gets code 2, the same code the server branch uses for its status 2.
        if (!TextUtils.isEmpty(token)) {
            if (token.equals(key)) {
                successCallback.onSuccess(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                errorCallback.onResult(new LoadResult(2, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856074869L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // Server check, used only when no token is held.
        ApiCallbacks.SuccessListener successListener = new ApiCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074868L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                // Maps the reply status: 1 accepts the key, 2 and 3 are passed on as codes 2 and
                // 3, and any other value becomes code 0, including a missing status, for which
                // optInt gives 0.
                int optInt   = jSONObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (optInt != 1) {
                    if (optInt != 2) {
                        if (optInt != 3) {
                            errorCallback.onResult(new LoadResult(0, StringDecoder.decode(new byte[] {}, new byte[] {})));
                        } else {
                            errorCallback.onResult(new LoadResult(3, StringDecoder.decode(new byte[] {}, new byte[] {})));
                        }
                    } else {
                        errorCallback.onResult(new LoadResult(2, StringDecoder.decode(new byte[] {}, new byte[] {})));
                    }
                } else {
                    // The accepted key becomes the token both in memory and in the store, so later
                    // calls with the same key succeed without a request.
                    InnerBuyManager.setToken(InnerBuyManager.this, key);
                    MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .encode(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
                    successCallback.onSuccess(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1704856074868L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        };
        // Transport failures are reported with code 500 and the Volley message.
        api.postData(key, successListener, new ApiCallbacks.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long currentTimeMillis = System.currentTimeMillis();
                errorCallback.onResult(new LoadResult(500, volleyError.getMessage()));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074868L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856074869L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void setUserId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        userId = str;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074868L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        String        str             = userId;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074868L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    @Override
    public void queryProfile(final SuccessCallback<JSONArray> listener, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        api.postOptionalSimple(userId, jSONObject -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray array = jSONObject.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (array != null) {
                listener.onSuccess(array);
            } else {
                errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856074869L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }, volleyError -> {
            long callbackStart = System.currentTimeMillis();
            errorCallback.onResult(LoadResult.fromError(volleyError));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856074869L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074868L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void purchase(final Activity activity, int i, final FunctionInnerBuy.Commodity il1l, final SuccessCallback<FunctionInnerBuy.PurchaseResult> successCallback, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any other type fails at once with -1, and no request is sent.
        if (i != 0 && i != 1 && i != 2) {
            errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856074868L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // 0 is treated as 1
        final int i2          = i == 0 ? 1 : i;
        // Runs after the order request succeeds; both branches below finish the flow through a
        // registered service and then send a report.
        ApiCallbacks.SuccessListener successListener = new ApiCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleResponse((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074866L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            public void handleResponse(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null reply becomes -1 without touching any state.
                if (jSONObject == null) {
                    errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856074866L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }
                String optString          = jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                String optString2         = jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                long   optLong            = jSONObject.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The expiry is saved before decrypting and before the service reports an outcome,
                // so it is kept even when the later steps fail.
                InnerBuyManager.updateExpireTime(InnerBuyManager.this, optLong);
                try {
                    // Decrypts the second string read from the reply; the first string is the one
                    // passed as orderId to postReport and put on the result.
                    String decrypt = StringCipher.decrypt(optString2);
                    // Type 1 hands the decrypted value to the WxCallback service together with the
                    // application; only the type 2 branch uses the activity.
                    if (i2 == 1) {
                        ServiceRegistry.getInstance(WxCallback.class).showAd(getApplication(InnerBuyManager.this), decrypt, new LoadCallback2() {

                            @Override
                            public void onError(int i, String str) {
                                long currentTimeMillis = System.currentTimeMillis();
                                AdLogger2.logNetworkEvent(i, str);
                                errorCallback.onResult(new LoadResult(i, str));
                                InnerBuyManager.reportEvent(InnerBuyManager.this, optString, i2, i, str);
                                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                if (currentTimeMillis2 > 1704856074866L) {
                                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }

                            @Override
                            public void onStart() {
                                long currentTimeMillis = System.currentTimeMillis();
                                AdLogger2.logEvent(optString);
                                FunctionInnerBuy.PurchaseResult orderResult = new FunctionInnerBuy.PurchaseResult();
                                orderResult.II1l1Ilii(optString);
                                successCallback.onSuccess(orderResult);
                                InnerBuyManager.reportEvent(InnerBuyManager.this, optString, i2, 200, "");
                                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                if (currentTimeMillis2 > 1704856074866L) {
                                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }
                        });
                    } else if (i2 == 2) {
                        // Type 2 opens the UpdateView dialog on the given activity with the
                        // decrypted value and the first reply string.
                        ServiceRegistry.getInstance(UpdateView.class).showUpdateDialog(activity, decrypt, optString, new ResultCallback5() {

                            @Override
                            public void onComplete() {
                                long currentTimeMillis = System.currentTimeMillis();
                                AdLogger2.logEvent(optString);
                                FunctionInnerBuy.PurchaseResult orderResult = new FunctionInnerBuy.PurchaseResult();
                                orderResult.II1l1Ilii(optString);
                                successCallback.onSuccess(orderResult);
                                InnerBuyManager.reportEvent(InnerBuyManager.this, optString, i2, 200, "");
                                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                if (currentTimeMillis2 > 1704856074866L) {
                                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }

                            @Override
                            public void onError(int i, String str) {
                                long currentTimeMillis = System.currentTimeMillis();
                                AdLogger2.logNetworkEvent(i, str);
                                errorCallback.onResult(new LoadResult(i, str));
                                InnerBuyManager.reportEvent(InnerBuyManager.this, optString, i2, i, str);
                                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                if (currentTimeMillis2 > 1704856074866L) {
                                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }
                        });
                    }
                } catch (Exception unused) {
                    // Any exception thrown while decrypting or starting a service call is logged
                    // and reported as -1; no tracking event is sent in this case.
                    AdLogger2.logNetworkEvent(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1704856074866L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        };
        // Sends userId, three values from the commodity and the mapped type; transport errors are
        // logged with a prefix added to their message and then passed on as built by
        // LoadResult.fromError.
        api.postEventWithOptions(userId, il1l.Il1l(), il1l.II1l1Ilii(), i2, il1l.lliiliI1l(), successListener, volleyError -> {
            long callbackStart = System.currentTimeMillis();
            LoadResult fromError = LoadResult.fromError(volleyError);
            AdLogger2.logNetworkEvent(fromError.getCode(), StringDecoder.decode(new byte[] {}, new byte[] {}) + fromError.getMessage());
            errorCallback.onResult(fromError);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1704856074869L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074868L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void refund(FunctionInnerBuy.Commodity il1l, SuccessCallback<FunctionInnerBuy.PurchaseResult> successCallback, ResultCallback7 resultCallback7) {
        long currentTimeMillis = System.currentTimeMillis();
        purchase(ActivityUtils.getTopActivity(), 1, il1l, successCallback, resultCallback7);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074868L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void subscribe(FunctionInnerBuy.Commodity il1l, final SuccessCallback<FunctionInnerBuy.PurchaseResult> successCallback, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppUtils4.isPackageInstalled(application, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            api.postEventWithParams(userId, il1l.Il1l(), 2, new ApiCallbacks.SuccessListener() {

                @Override
                public void onSuccess(Object obj) {
                    long currentTimeMillis = System.currentTimeMillis();
                    handleResponse((JSONObject) obj);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856074867L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                public void handleResponse(JSONObject jSONObject) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A null reply becomes -1 without touching any state.
                    if (jSONObject == null) {
                        errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1704856074866L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return;
                    }
                    String optString         = jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    String optString2        = jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    long   optLong           = jSONObject.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // As in purchase, the expiry is saved before decrypting, so it survives a
                    // later failure.
                    InnerBuyManager.updateExpireTime(InnerBuyManager.this, optLong);
                    try {
                        // Unlike purchase, the first string read is the one decrypted and passed
                        // to notifyUpdate, while the second string is put on the result.
                        String decrypt = StringCipher.decrypt(optString);
                        ServiceRegistry.getInstance(UpdateView.class).notifyUpdate(AppBootstrap2.getApplication(), decrypt);
                        FunctionInnerBuy.PurchaseResult orderResult = new FunctionInnerBuy.PurchaseResult();
                        orderResult.II1l1Ilii(optString2);
                        successCallback.onSuccess(orderResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while decrypting or notifying prints the stack trace and
                        // reports -1.
                        errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1704856074867L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }, volleyError -> {
                long callbackStart = System.currentTimeMillis();
                errorCallback.onResult(LoadResult.fromError(volleyError));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856074869L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856074868L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            return;
        }
        // Reached only when the package check fails.
        errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856074868L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryOrderStatus(String activationKey, final SuccessCallback<FunctionInnerBuy.OrderStatus> listener, final ResultCallback7 errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        api.postOptionalData(activationKey, new ApiCallbacks.SuccessListener() {

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleOrderStatus((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074867L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            public void handleOrderStatus(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                FunctionInnerBuy.OrderStatus orderStatus   = JSON.parseObject(jSONObject.toString(), FunctionInnerBuy.OrderStatus.class);
                if (orderStatus != null) {
                    listener.onSuccess(orderStatus);
                } else {
                    errorCallback.onResult(new LoadResult(-1, StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074867L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }, new ApiCallbacks.ErrorListener() {

            @Override
            public void onError(VolleyError volleyError) {
                long currentTimeMillis = System.currentTimeMillis();
                errorCallback.onResult(LoadResult.fromError(volleyError));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074867L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074868L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void queryHistory(SuccessCallback<JSONArray> successCallback, ResultCallback7 resultCallback7) {
        long currentTimeMillis = System.currentTimeMillis();
        queryOrders(null, successCallback, resultCallback7);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074868L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Static setters and getters give the anonymous listeners access to private state; each setter
     * returns the value it assigned.
     */
    public static long setLastCheckTime(InnerBuyManager manager, long lastCheckTime) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.lastCheckTime = lastCheckTime;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return lastCheckTime;
    }

    /**
     * Forwards to postReport, so listeners can send a tracking event with order id, type, status
     * code and message.
     */
    public static void reportEvent(InnerBuyManager manager, String str, int i, int i2, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.postReport(str, i, i2, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074869L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Exposes buildUserId so the commodities listener can persist the current id along with the
     * fresh state.
     */
    public static String resolveUserId(InnerBuyManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String        buildUserId     = manager.buildUserId();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return buildUserId;
    }

    /**
     * Changes the expiry in memory only; the caller persists it itself, unlike updateExpireTime.
     */
    public static long setExpireTime(InnerBuyManager manager, long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.expireTime = expireTime;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return expireTime;
    }

    /**
     * Returns the application given to the constructor, which the type 1 purchase branch passes to
     * its service.
     */
    public static Application getApplication(InnerBuyManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        Application   application     = manager.application;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return application;
    }

    /**
     * Read by the commodities listener right after setLastCheckTime, so the stored value equals
     * the field.
     */
    public static long getLastCheckTime(InnerBuyManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        long  lastCheckTime = manager.lastCheckTime;
        long currentTimeMillis1  = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return lastCheckTime;
    }

    /**
     * Changes the token in memory only; both callers write the store themselves.
     */
    public static String setToken(InnerBuyManager manager, String token) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.token = token;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return token;
    }

    /**
     * Unlike setExpireTime, goes through saveExpireTime, which also persists the expiry and the
     * current buildUserId result.
     */
    public static void updateExpireTime(InnerBuyManager manager, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.saveExpireTime(j);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074869L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
