/*
 * Turns org.json input into ad configuration beans. parseAdConfig and parseBaseConfig both run
 * fillBaseConfig for the shared fields, which calls parseSwitchConfig for a nested object and
 * parseStringList for arrays; parseAdConfig then adds its own fields on top. parseListConfig
 * parses a raw string into three string lists. Lookups use opt getters, so missing keys fall back
 * to defaults instead of throwing, and built objects are dumped with fastjson to TraceLog when
 * AppBootstrap2 reports debug mode.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser {

    /**
     * Copies the non-empty strings of a JSON array into a new list; a null or empty array gives an
     * empty list, never null, so callers can assign the result directly. Example: ["a", "", "b"]
     * yields [a, b].
     */
    private static List<String> parseStringList(JSONArray array) {
        long startTime;
        {
            startTime = System.currentTimeMillis();
        }
        List<String> list = new ArrayList<>();
        String name;
        if (array != null && array.length() > 0) for (int index = 0; index < array.length(); index++) {
            name = array.optString(index);
            if (!TextUtils.isEmpty(name)) list.add(name);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075172L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Builds an AdRequestData, which fillBaseConfig accepts as an AdConfig, filling the shared
     * fields first and then the ad-specific ones. A null config still returns a new object with
     * its initial values and is still logged in debug mode.
     */
    public static AdRequestData parseAdConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        AdRequestData data = new AdRequestData();
        if (config != null) {
            fillBaseConfig(data, config);
            // Absent keys give false for booleans and an empty string for strings.
            data.isClickable = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            data.adUnitId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.adDescription = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.adType = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.adImageUrl = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.isVisible = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            data.isLoaded = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // timestamp is written only when the key exists, so an absent key keeps the value
            // AdRequestData starts with instead of forcing 0; a present but non-numeric value
            // becomes 0.
            if (config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                data.timestamp = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            data.isReward = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            data.adTitle = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.adSource = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Missing arrays still give an empty list here, so trackingUrls is not null after a
            // non-null config.
            data.trackingUrls = parseStringList(config.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            data.adPlacementId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.adPosition = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(data));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Null or empty input returns null rather than an empty holder, so callers must check for
     * null.
     */
    public static StringListHolder parseListConfig(String raw) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(raw)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        StringListHolder holder = new StringListHolder();
        // If the string is not valid JSON the constructor throws before any list is assigned; the
        // exception is printed and the holder is still returned with its fields as constructed, so
        // a non-null result does not prove parsing worked.
        try {
            JSONObject json;
            json = new JSONObject(raw);
            holder.thirdStrings = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            holder.secondStrings = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            holder.firstStrings = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(holder));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Writes the shared fields into an existing object so parseAdConfig can reuse it for its
     * subtype; a null config leaves the object untouched.
     */
    private static void fillBaseConfig(AdConfig configObject, JSONObject config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        configObject.appId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Defaults differ by field: enabled is true when absent, priority is 1, timeoutMs and
        // expireMillis are 0, debugMode and cacheEnabled are false.
        configObject.enabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        configObject.timeoutMs = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        configObject.priority = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // requestOptions is null when the nested object is missing, because parseSwitchConfig
        // returns null for null input; keywords, by contrast, always gets a list.
        configObject.requestOptions = parseSwitchConfig(config.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        configObject.debugMode = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        configObject.slotId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configObject.cacheEnabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        configObject.keywords = parseStringList(config.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        configObject.expireMillis = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps an optional nested object to an AdStatus with enabled defaulting to false and timestamp
     * to 0; null input gives null.
     */
    private static AdStatus parseSwitchConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075171L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdStatus localSwitchConfig = new AdStatus();
        localSwitchConfig.enabled = config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        localSwitchConfig.timestamp = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localSwitchConfig;
    }

    /**
     * Passes config straight to fillBaseConfig without its own null check, so a null config yields
     * a fresh AdConfig with its initial values.
     */
    public static AdConfig parseBaseConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        AdConfig configObject = new AdConfig();
        fillBaseConfig(configObject, config);
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(configObject));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configObject;
    }


}
