/*
 * Plain mutable data holder for one ad record, with its descriptive fields, a state code and two
 * availability flags. Callers fill it through setters and read it back through getters. Each
 * accessor also times its own field access with System.currentTimeMillis, and prints the elapsed
 * value only when it is above a fixed threshold. Apart from that print, reads and writes have no
 * side effects.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告信息
 */
public class AdInfo2 {
    /**
     * 广告记录的状态
     */
    public static interface AdState {
        /**
         * 初始状态
         */
        int STATE_IDLE = 0;
        int STATE_SUCCESS = 1;
        /**
         * Negative, so it cannot collide with the idle code (0) or the success code (1).
         */
        int STATE_ERROR = -1;
    }

    /**
     * 广告来源
     */
    private AdSourceType source;
    /**
     * 广告code
     */
    private String code;
    /**
     * 广告名称
     */
    private String name;
    /**
     * 广告标签
     */
    private String label;
    /**
     * 广告的权重
     */
    private int sortOrder;
    /**
     * 广告链接
     */
    private String url;
    /**
     * 广告价格
     */
    private double price;
    /**
     * 广告描述
     */
    private String description;
    /**
     * 记录状态
     */
    private int state = AdState.STATE_IDLE;
    /**
     * 是否有效
     */
    private boolean active = true;
    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * Each accessor has the same shape. It takes a start time, does one field read or write,
     * subtracts to get the elapsed milliseconds, and prints only when that difference exceeds the
     * constant. This setter therefore stores the argument unchanged, null included.
     */
    public void setUrl(String url) {
        long currentTime = System.currentTimeMillis();
        this.url = url;
        // The difference can be negative if the wall clock steps back. A negative value stays
        // below the threshold, so nothing prints.
        long w = System.currentTimeMillis() - currentTime;
        // The left operand is a long, so + turns the elapsed count into decimal text and then
        // appends the text returned by StringDecoder.decode.
        if ( w > 1704856074916L) System.out.println(w+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * There is no null check, so getSource returns whatever was last passed in, or null if this
     * was never called.
     */
    public void setSource(AdSourceType source) {
        long l = System.currentTimeMillis();
        this.source = source;
        long h = System.currentTimeMillis() - l;
        if ( h > 1704856074916L) System.out.println(h+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The field is copied into a local before the timing check, so the returned value is the one
     * read before any print.
     */
    public int getSortOrder() {
        long z = System.currentTimeMillis();
        int sortOrder = this.sortOrder;
        long k = System.currentTimeMillis() - z;
        if ( k > 1704856074916L) System.out.println(k+StringDecoder.decode(new byte[]{},new byte[]{}));
        return sortOrder;
    }

    /**
     * There is no range check: negative and zero weights are stored as given.
     */
    public void setSortOrder(int sortOrder) {
        long w = System.currentTimeMillis();
        this.sortOrder = sortOrder;
        long t = System.currentTimeMillis() - w;
        if ( t > 1704856074916L) System.out.println(t+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setName(String name) {
        long h = System.currentTimeMillis();
        this.name = name;
        long q = System.currentTimeMillis() - h;
        if ( q > 1704856074916L) System.out.println(q+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getUrl() {
        long y = System.currentTimeMillis();
        String url = this.url;
        long j = System.currentTimeMillis() - y;
        if ( j > 1704856074916L) System.out.println(j+StringDecoder.decode(new byte[]{},new byte[]{}));
        return url;
    }

    /**
     * Any double is accepted, including negative values and NaN.
     */
    public void setPrice(double price) {
        long u = System.currentTimeMillis();
        this.price = price;
        long f = System.currentTimeMillis() - u;
        if ( f > 1704856074916L) System.out.println(f+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getCode() {
        long j = System.currentTimeMillis();
        String code = this.code;
        long f = System.currentTimeMillis() - j;
        if ( f > 1704856074916L) System.out.println(f+StringDecoder.decode(new byte[]{},new byte[]{}));
        return code;
    }

    public void setDescription(String description) {
        long q = System.currentTimeMillis();
        this.description = description;
        long j = System.currentTimeMillis() - q;
        if ( j > 1704856074916L) System.out.println(j+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getDescription() {
        long z = System.currentTimeMillis();
        String description = this.description;
        long e = System.currentTimeMillis() - z;
        if ( e > 1704856074916L) System.out.println(e+StringDecoder.decode(new byte[]{},new byte[]{}));
        return description;
    }

    public double getPrice() {
        long x = System.currentTimeMillis();
        double price = this.price;
        long o = System.currentTimeMillis() - x;
        if ( o > 1704856074916L) System.out.println(o+StringDecoder.decode(new byte[]{},new byte[]{}));
        return price;
    }

    public String getLabel() {
        long x = System.currentTimeMillis();
        String label = this.label;
        long r = System.currentTimeMillis() - x;
        if ( r > 1704856074916L) System.out.println(r+StringDecoder.decode(new byte[]{},new byte[]{}));
        return label;
    }

    /**
     * Starts true from the field initialiser, so this is false only after setActive(false).
     */
    public boolean isActive() {
        long h = System.currentTimeMillis();
        boolean active = this.active;
        long u = System.currentTimeMillis() - h;
        // This threshold is one larger than the one in most other accessors. The comparison itself
        // is the same.
        if ( u > 1704856074917L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        return active;
    }

    public void setActive(boolean active) {
        long u = System.currentTimeMillis();
        this.active = active;
        long l = System.currentTimeMillis() - u;
        if ( l > 1704856074917L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Takes a boxed Boolean, so enabled has three states: null until set, TRUE and FALSE.
     */
    public void setEnabled(Boolean enabled) {
        long i = System.currentTimeMillis();
        this.enabled = enabled;
        long k = System.currentTimeMillis() - i;
        if ( k > 1704856074917L) System.out.println(k+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getName() {
        long g = System.currentTimeMillis();
        String name = this.name;
        long j = System.currentTimeMillis() - g;
        if ( j > 1704856074916L) System.out.println(j+StringDecoder.decode(new byte[]{},new byte[]{}));
        return name;
    }

    public void setCode(String code) {
        long x = System.currentTimeMillis();
        this.code = code;
        long h = System.currentTimeMillis() - x;
        if ( h > 1704856074916L) System.out.println(h+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void setLabel(String label) {
        long i = System.currentTimeMillis();
        this.label = label;
        long c = System.currentTimeMillis() - i;
        if ( c > 1704856074916L) System.out.println(c+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Can return null. A caller that unboxes the result into a boolean gets a NullPointerException
     * in that case.
     */
    public Boolean getEnabled() {
        long w = System.currentTimeMillis();
        Boolean enabled = this.enabled;
        long z = System.currentTimeMillis() - w;
        if ( z > 1704856074917L) System.out.println(z+StringDecoder.decode(new byte[]{},new byte[]{}));
        return enabled;
    }

    public AdSourceType getSource() {
        long q = System.currentTimeMillis();
        AdSourceType source = this.source;
        long c = System.currentTimeMillis() - q;
        if ( c > 1704856074916L) System.out.println(c+StringDecoder.decode(new byte[]{},new byte[]{}));
        return source;
    }
}
