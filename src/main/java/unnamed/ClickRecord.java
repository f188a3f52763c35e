/*
 * Holds one recorded ad click: its id, its time in epoch milliseconds and the ad app's package
 * name. Gson maps the time and package fields through their annotated names. Each accessor,
 * isExpired and toString read the wall clock before and after its work. They print the elapsed
 * milliseconds plus a decoded suffix only when that difference passes a fixed threshold. isExpired
 * measures age against the current clock, so the same record can turn from fresh to expired
 * between calls without any setter being called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    /**
     * This field has no SerializedName annotation, unlike the other two.
     */
    private String clickId;

    @SerializedName("clickTime")
    private long clickTime;
    @SerializedName("adAppPackageName")
    private String adAppPackageName;

    public String getClickId() {
        long startTime = System.currentTimeMillis();
        String clickId = this.clickId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickId;
    }

    public void setClickId(String clickId) {
        long startTime = System.currentTimeMillis();
        this.clickId = clickId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdAppPackageName() {
        long startTime = System.currentTimeMillis();
        String adAppPackageName = this.adAppPackageName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long startTime = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getClickTime() {
        long startTime = System.currentTimeMillis();
        long clickTime = this.clickTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        long startTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The check is inclusive. With clickTime 1,000 and the clock at 259,201,000, the difference is
     * exactly 259,200,000, so the record counts as expired. A clickTime of 0, the default when it
     * was never set, makes any current clock value expired.
     */
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // Expired once three days have passed since the click
        boolean expired = System.currentTimeMillis() - clickTime >= 259200000L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Includes only the package name, in single quotes, and the click time. The click id is left
     * out.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + adAppPackageName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickTime + "}";
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075021L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
