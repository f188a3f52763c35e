/*
 * Builds page links for the app. Most methods fetch the base URL from
 * RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) on every call, then append one of the
 * path constants and any arguments. They URL-encode that target and put a decoded prefix in front
 * of it. Other methods return the target unencoded, build a doubled link that carries the target
 * once on its own and again inside an encoded copy, or pick text by
 * RequestBuilder2.isTestEnvironment(). The open and navigate methods pass a raw URL to
 * RouteNavigator.openWithParams or send extras through ARouter. The static initializer fills every
 * constant before any method can run, so callers need no setup.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the app's page URLs (mostly a prefix followed by an URL-encoded target
 * relative to the current base URL) and opens routed pages.
 */
public class UrlBuilder {
    
    public static final String HOST_PREFIX;
    
    private static final String PATH_ROOT;
    
    private static final String PATH_LOG;
    
    private static final String PATH_INFO;
    
    private static final String PATH_ITEM;
    
    private static final String PATH_LIST;
    
    private static final String PATH_DETAIL;
    
    /**
     * Placed directly after the base URL in buildPagedUrl, with the page number appended right
     * after it.
     */
    private static final String QUERY_INDEX;
    
    private static final String PATH_USER;
    
    /**
     * Shared by buildProfileUrl and buildLogoutUrl, which both add a decoded separator and then
     * their number.
     */
    private static final String PATH_ORDER;
    
    public static final String PATH_ADDRESS;
    
    private static final String PATH_TOKEN;
    
    private static final String PATH_CART;
    
    private static final String PATH_SIGN;
    
    /**
     * Inserted right after the base URL by buildLocationUrl and buildRangeUrl, ahead of their
     * decoded field labels and values.
     */
    private static final String PARAM_SEPARATOR;
    
    private static final String PATH_MEDIA;
    
    private static final String PATH_VIEW;
    
    public static final String PATH_COMMENT;
    
    public static final String PATH_SHARE;
    
    public static final String PATH_FEED;
    
    public static final String PATH_BANNER;
    
    /**
     * Target of buildRootUrl; buildCommentUrl extends the same target with a decoded separator and
     * its argument.
     */
    public static final String PATH_CONFIG;
    
    public static final String PATH_SEARCH;
    
    public static final String PATH_FILTER;
    
    public static final String PATH_RATE;
    
    public static final String PATH_EVENT;
    
    /**
     * Used bare by buildFeedUrl and with a trailing argument by buildBannerUrl.
     */
    public static final String PATH_REPORT;
    
    public static final String PATH_PAGE;
    
    public static final String PATH_STATUS;
    
    public static final String PATH_HISTORY;
    
    public static final String PATH_COUNT;
    
    public static final String PATH_NOTICE;
    
    public static final String PATH_TAG;
    
    public static final String PATH_RANK;
    
    public static final String PATH_LOGIN;
    
    /**
     * Also matched as plain text by containsProfilePath, so changing it changes both the link from
     * buildProfileLinkUrl and that check.
     */
    public static final String PATH_PROFILE;
    
    private static final String PATH_UPLOAD;
    
    public static final String PATH_LOCATION;
    
    private static final String PATH_LOGOUT;
    
    private static final String PATH_RECOMMEND;
    
    private static final String PATH_FOLLOW;
    
    private static final String PATH_LIKE;
    
    private static final String PATH_DOWNLOAD;
    
    /**
     * Unlike the builders, this passes the suffixed base URL to RouteNavigator.openWithParams
     * without encoding or a prefix, with null as the second argument.
     */
    public static void openBaseUrl() {
        final String string = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + StringDecoder.decode(new byte[] {}, new byte[] {});
        RouteNavigator.openWithParams(string, null);
    }
    
    /**
     * All values go into one string that is encoded as a whole, so the separators inside it are
     * escaped too. StringBuffer.append(double) uses Double.toString, so 31.23 gives "31.23" but
     * 0.0001 gives "1.0E-4". The flag appends "true" or "false".
     */
    public static String buildLocationUrl(final String s, final double d, final double d2, final boolean filter) {
        return new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(new StringBuffer(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn())).append(UrlBuilder.PARAM_SEPARATOR).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(s).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(d).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(d2).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(filter).toString())).toString();
    }
    
    /**
     * URLEncoder.encode(String) uses the platform default charset and turns a space into '+',
     * while '/', ':' and '?' become %2F, %3A and %3F. This holds for every builder here except
     * buildEventKeyUrl.
     */
    public static String buildRootUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_CONFIG);
    }
    
    /**
     * Only the part after the two decoded pieces is encoded. s is inserted exactly as given, so
     * the caller must pass text that is already valid at that spot. For i = 2 the encoded part is
     * base + QUERY_INDEX + "2".
     */
    public static String buildPagedUrl(final String s, final int i) {
        return new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {})).append(s).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.QUERY_INDEX + i)).toString();
    }
    
    /**
     * The path after the base URL is decoded inline here rather than taken from one of the fields.
     */
    public static String buildSignUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    
    /**
     * Encodes the PATH_FEED target, not PATH_LOGIN; buildSearchUrl is the method that uses
     * PATH_LOGIN.
     */
    public static String buildLoginUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_FEED);
    }
    
    /**
     * s is appended to PATH_TAG before encoding, so a '&' or '/' inside s is escaped as %26 or %2F
     * along with the rest of the target.
     */
    public static String buildTagUrl(final String s) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_TAG + s);
    }
    
    public static String buildLogUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_RATE);
    }
    
    public static String buildCartUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_MEDIA);
    }
    
    /**
     * Picks between two decoded labels by comparing the current base URL with a decoded reference
     * value. equals is called on the base URL, so that value must not be null.
     */
    public static String getStatusLabel() {
        return RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()).equals(StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    
    /**
     * Does not use the base URL. The encoded target is one of two decoded strings, chosen by
     * RequestBuilder2.isTestEnvironment() on each call.
     */
    public static String buildNetworkUrl() {
        String s = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (RequestBuilder2.isTestEnvironment()) {
            s += URLEncoder.encode(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        else {
            s += URLEncoder.encode(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }
    
    public static String buildFeedUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_REPORT);
    }
    
    /**
     * The arguments land in reverse order: buildFilterUrl(a, b) encodes base + PATH_RECOMMEND +
     * sep1 + b + sep2 + a, where sep1 and sep2 are the two decoded separators.
     */
    public static String buildFilterUrl(final String str, final String str2) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_RECOMMEND + StringDecoder.decode(new byte[] {}, new byte[] {}) + str2 + StringDecoder.decode(new byte[] {}, new byte[] {}) + str);
    }
    
    /**
     * Returns the target with no prefix and no encoding; buildRootEncodedUrl wraps this same
     * value.
     */
    public static String getRootPath() {
        return RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_TOKEN;
    }
    
    public static String buildPageUrl() {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        String encode = null;
        try {
            // Encodes with an explicitly named, decoded charset instead of the platform default
            // used by the other builders.
            encode = URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_CART, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        catch (UnsupportedEncodingException e) {
            // If the charset name is rejected, encode stays null after the trace is printed, and
            // the concatenation below yields the prefix followed by the text "null".
            e.printStackTrace();
        }
        return string + encode;
    }
    
    public static String buildCommentUrl(final String s) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_CONFIG + StringDecoder.decode(new byte[] {}, new byte[] {}) + s);
    }
    
    public static String buildFilterLinkUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_FILTER);
    }
    
    public static String buildDetailUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_SHARE);
    }
    
    public static String buildBannerUrl(final String s) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_REPORT + StringDecoder.decode(new byte[] {}, new byte[] {}) + s);
    }
    
    public static String buildRootEncodedUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(getRootPath());
    }
    
    public static String buildAddressUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LIST);
    }
    
    /**
     * Same layout as buildLocationUrl, but with int bounds appended in decimal, so 0 and 20 give
     * "0" and "20" and a negative value keeps its '-'.
     */
    public static String buildRangeUrl(final String s, final int i, final int i2, final boolean filter) {
        return new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {})).append(URLEncoder.encode(new StringBuffer(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn())).append(UrlBuilder.PARAM_SEPARATOR).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(s).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(i).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(i2).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(filter).toString())).toString();
    }
    
    /**
     * n is appended through Double.toString, so 4.5 gives "4.5" and a whole value such as 5 gives
     * "5.0".
     */
    public static String buildRatingUrl(final double n) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_VIEW + n);
    }
    
    /**
     * Builds an ARouter postcard for a decoded route path. It adds three boolean extras set to
     * true, false and true under decoded keys, plus str as a string extra, and calls navigation()
     * without a Context.
     */
    public static void navigateToRoute(final String str) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[] {}, new byte[] {})).withBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true).withBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false).withBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true).withString(StringDecoder.decode(new byte[] {}, new byte[] {}), str).navigation();
    }
    
    /**
     * Returns the raw target base + PATH_LIKE + s with no prefix and no encoding.
     */
    public static String buildReportPath(final String s) {
        return RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LIKE + s;
    }
    
    public static String buildNoticeUrl(final String s) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_NOTICE + s);
    }
    
    /**
     * Unlike buildLocationUrl and buildRangeUrl, the boolean is sent as a digit. buildFlagUrl(3,
     * true) encodes base + PATH_PAGE + sep1 + "3" + sep2 + "1".
     */
    public static String buildFlagUrl(final int n, final boolean b) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_PAGE + StringDecoder.decode(new byte[] {}, new byte[] {}) + n + StringDecoder.decode(new byte[] {}, new byte[] {}) + (b ? 1 : 0));
    }
    
    /**
     * Same test-environment switch as buildNetworkUrl, but the chosen decoded text is returned as
     * it is, without encoding.
     */
    public static String getEnvironmentLabel() {
        if (RequestBuilder2.isTestEnvironment()) {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    
    public static String buildItemUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_ITEM);
    }
    
    public static String buildListUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_FOLLOW);
    }
    
    /**
     * TextUtils.isEmpty(null) is true, so this always takes the bare-target branch of
     * buildSearchUrl.
     */
    public static String buildConfigUrl() {
        return UrlBuilder.buildSearchUrl(null);
    }
    
    /**
     * Encodes the same PATH_ITEM target as buildItemUrl; only the decoded prefix in front is
     * separate.
     */
    public static String buildUserUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_ITEM);
    }
    
    /**
     * Builds a doubled link. With prefix P, target T = base + PATH_LOCATION and a second decoded
     * piece Q, the result is P + enc(T) + Q + enc(P + T). The trailing copy carries the whole
     * prefixed link encoded once, so characters of P are escaped there but not at the front.
     */
    public static String buildRateUrl() {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String s = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LOCATION;
        final String s2 = StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(string + s);
        return string + URLEncoder.encode(s) + s2;
    }
    
    /**
     * Follows the same route as openBaseUrl, but with its own decoded suffix.
     */
    public static void openRootPage() {
        final String string = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + StringDecoder.decode(new byte[] {}, new byte[] {});
        RouteNavigator.openWithParams(string, null);
    }
    
    public static String buildDownloadUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_HISTORY);
    }
    
    /**
     * Logs the finished link at error level under a decoded tag and message prefix before
     * returning it. encode is applied twice to the same s, so the logged link and the returned
     * link match.
     */
    public static String buildViewLogUrl() {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String s = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LOG;
        Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + string + URLEncoder.encode(s));
        return string + URLEncoder.encode(s);
    }
    
    /**
     * The encoded target is passed to String.format with a decoded template. The result is
     * returned followed by a decoded piece and an encoded copy of itself. Any encoded text the
     * template keeps is encoded a second time in that copy, so a '/' that became %2F appears there
     * as %252F.
     */
    public static String buildSearchUrl(String string) {
        // Without a parameter only the bare target is encoded
        string = (TextUtils.isEmpty((CharSequence)string) ? URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LOGIN) : URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LOGIN + StringDecoder.decode(new byte[] {}, new byte[] {}) + string));
        final String format = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), string);
        final String s = StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(format);
        return format + s;
    }
    
    /**
     * AppConstants7.APP_CODE is appended directly after PATH_SIGN, with no separator, before
     * encoding.
     */
    public static String buildMediaUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_SIGN + AppConstants7.APP_CODE);
    }
    
    public static String buildFollowUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_SEARCH);
    }
    
    /**
     * n is appended in decimal, so buildCountUrl(-1) ends the target with "-1" before encoding.
     */
    public static String buildCountUrl(final int n) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_COUNT + n);
    }
    
    public static String buildRecommendUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_COMMENT);
    }
    
    public static String buildStatusUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_STATUS);
    }
    
    public static String buildRankUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_UPLOAD);
    }
    
    public static String buildShareUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_BANNER);
    }
    
    /**
     * The only builder that uses Uri.encode instead of URLEncoder. Spaces become %20 rather than
     * '+', so "a b" encodes as "a%20b". The base URL, PATH_DOWNLOAD, s, s2 and the long n are
     * passed to String.format with a decoded template.
     */
    public static String buildEventKeyUrl(final String s, final String s2, final long n) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + Uri.encode(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()), UrlBuilder.PATH_DOWNLOAD, s, s2, n));
    }
    
    /**
     * Uses the same doubled layout as buildRateUrl, with T = base + PATH_ORDER + separator + n.
     * buildLogoutUrl builds its target the same way from PATH_ORDER; the two differ only in their
     * separately decoded pieces.
     */
    public static String buildProfileUrl(final int n) {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String s = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_ORDER + StringDecoder.decode(new byte[] {}, new byte[] {}) + n;
        final String s2 = StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(string + s);
        return string + URLEncoder.encode(s) + s2;
    }
    
    public static String buildLogoutUrl(final int n) {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String s = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_ORDER + StringDecoder.decode(new byte[] {}, new byte[] {}) + n;
        final String s2 = StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(string + s);
        return string + URLEncoder.encode(s) + s2;
    }
    
    public static String buildHistoryUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_EVENT);
    }
    
    /**
     * i follows PATH_ADDRESS and a decoded separator inside the encoded target, so
     * buildAddressPagedUrl(4) ends with "4" before encoding.
     */
    public static String buildAddressPagedUrl(final int i) {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_ADDRESS + StringDecoder.decode(new byte[] {}, new byte[] {}) + i);
    }
    
    /**
     * Opens an unencoded base URL plus a decoded suffix, exactly as openBaseUrl and openRootPage
     * do with their own suffixes.
     */
    public static void openHomePage() {
        final String string = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + StringDecoder.decode(new byte[] {}, new byte[] {});
        RouteNavigator.openWithParams(string, null);
    }
    
    public static String buildUploadUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_USER);
    }
    
    public static String buildProfileLinkUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_PROFILE);
    }
    
    /**
     * Uses the doubled layout of buildRateUrl, here with PATH_LOGOUT as the path after the base
     * URL.
     */
    public static String buildCommentUrlPair() {
        final String string = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String s = RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_LOGOUT;
        final String s2 = StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(string + s);
        return string + URLEncoder.encode(s) + s2;
    }
    
    public static String buildOrderUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(RequestBuilder2.getBaseUrl(AdFlags.isAdAutoRefreshOn()) + UrlBuilder.PATH_DETAIL);
    }
    
    /**
     * Does not read the base URL. The encoded target is AppConstants7.APP_CODE placed between two
     * decoded strings.
     */
    public static String buildHostUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(StringDecoder.decode(new byte[] {}, new byte[] {}) + AppConstants7.APP_CODE + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    
    /**
     * Sends an ARouter navigation to a decoded route, with n and n2 as int extras under two
     * decoded keys.
     */
    public static void navigateWithIds(final int n, final int n2) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[] {}, new byte[] {})).withInt(StringDecoder.decode(new byte[] {}, new byte[] {}), n).withInt(StringDecoder.decode(new byte[] {}, new byte[] {}), n2).navigation();
    }
    
    /**
     * A plain substring test on s as given, so s must not be null. If PATH_PROFILE contains
     * characters that URLEncoder escapes, it will not be found inside an encoded link such as the
     * one from buildProfileLinkUrl.
     */
    public static boolean containsProfilePath(final String s) {
        return s.contains(UrlBuilder.PATH_PROFILE);
    }
    
    static {
        // Each constant is decoded once here, in this order, when the class initializes. If a
        // decode throws, class initialization fails and every later use of UrlBuilder fails with
        // it.
        HOST_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_ROOT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LOG = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_INFO = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_ITEM = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LIST = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_DETAIL = StringDecoder.decode(new byte[] {}, new byte[] {});
        QUERY_INDEX = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_USER = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_ORDER = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_ADDRESS = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_TOKEN = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_CART = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_SIGN = StringDecoder.decode(new byte[] {}, new byte[] {});
        PARAM_SEPARATOR = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_MEDIA = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_VIEW = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_COMMENT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_SHARE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_FEED = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_BANNER = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_CONFIG = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_SEARCH = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_FILTER = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_RATE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_EVENT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_REPORT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_PAGE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_STATUS = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_HISTORY = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_COUNT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_NOTICE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_RANK = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LOGIN = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_PROFILE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_UPLOAD = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LOCATION = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LOGOUT = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_RECOMMEND = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_FOLLOW = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_LIKE = StringDecoder.decode(new byte[] {}, new byte[] {});
        PATH_DOWNLOAD = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
