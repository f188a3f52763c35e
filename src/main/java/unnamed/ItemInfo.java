/*
 * Holds a mutable record of sixteen properties for one item: strings, int counters, two flags, an
 * Android Context, a nullable UpdateListener2, and references to a RequestOptions2, an
 * AdSlotController and a nested Stats. Every property has a plain getter and setter with no
 * validation, and no method needs another to be called first. equals, hashCode and toString each
 * walk all sixteen fields, and copy makes a shallow duplicate that shares every referenced object.
 * The nested Stats holds a counter raised under its own lock, plus a version, a timestamp and a
 * TimedString, and its equality and hash feed into the item's through the stats field. Every
 * method reads System.currentTimeMillis before and after its work, and prints the difference
 * joined with a StringDecoder.decode result when that difference exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Plain mutable holder with no volatile fields and no synchronized methods, so the Java memory
 * model gives a reader on one thread no guarantee of seeing a value another thread set through
 * these setters.
 */
public class ItemInfo {

    /**
     * Defaults to false; hashCode counts it as 79 when true and 97 when false, the same mapping
     * used for active.
     */
    private boolean enabled;

    /**
     * May be null, and setCallback accepts null. In equals two null callbacks match and a null on
     * one side alone does not; hashCode adds 43 for a null callback.
     */
    @Nullable
    private UpdateListener2 callback;

    private RequestOptions2 owner;
    private int level;
    private int size;
    private Context context;
    private String label;
    private int pageCount;
    private int index;
    /**
     * The first reference field equals compares, after all six primitive fields have matched.
     */
    private AdSlotController meta;
    private boolean active;
    private String description;
    private String title;
    private String tag;
    private String url;
    /**
     * copy does not clone this field, so an ItemInfo and its copies point at one Stats, and a
     * change made through any of them shows up in all of them, including their equality and hash.
     */
    private Stats stats;

    public void setUrl(String url) {
        // Same clock pattern as every other method: the two readings bracket the single field
        // write, and the println below runs only when they differ by more than the fixed
        // threshold, so the normal path just stores the value.
        long currentTimeMillis = System.currentTimeMillis();
        this.url = url;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null, as the annotation states, so a caller must check the result before invoking
     * the listener.
     */
    @Nullable
    public UpdateListener2 getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        UpdateListener2 callback3 = this.callback;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback3;
    }

    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.url;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.index;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Stores the Context reference as given; equals later compares it with Context.equals, and
     * copy hands the same instance to the duplicate.
     */
    public void setContext(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        this.context = context;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No range check: zero, negative and very large sizes are stored unchanged and take part in
     * equals and hashCode as they are.
     */
    public void setSize(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.size = i;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.title = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new ItemInfo and assigns each of the sixteen fields from this one. Ints and
     * booleans are copied by value, and the strings are immutable. meta, callback, context, owner
     * and stats end up as the same instances as in the source. So copy().equals(this) is true and
     * the hashes match until either object or a shared object changes.
     */
    public ItemInfo copy() {
        long currentTimeMillis = System.currentTimeMillis();
        ItemInfo itemInfo = new ItemInfo();
        // Every field has to appear in this list. A field left out would keep its default in the
        // copy and make the copy unequal to its source under equals.
        itemInfo.meta = this.meta;
        itemInfo.index = this.index;
        itemInfo.description = this.description;
        itemInfo.tag = this.tag;
        itemInfo.callback = this.callback;
        itemInfo.context = this.context;
        itemInfo.owner = this.owner;
        itemInfo.label = this.label;
        itemInfo.size = this.size;
        itemInfo.url = this.url;
        itemInfo.active = this.active;
        itemInfo.title = this.title;
        itemInfo.enabled = this.enabled;
        itemInfo.level = this.level;
        itemInfo.pageCount = this.pageCount;
        // Shares the Stats instance, so calling increment through getStats on either object raises
        // the counter that both objects see.
        itemInfo.stats = this.stats;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return itemInfo;
    }

    /**
     * Stored without bounds checking; equals and hashCode use the raw value.
     */
    public void setLevel(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.level = i;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.label;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setDescription(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.description = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Two-sided type check: obj must be an ItemInfo, and it must also accept this object through
     * its own canEqual, which keeps equality symmetric if a subclass narrows canEqual. The six
     * primitive fields are compared first, then the ten reference fields null-safely. The method
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        // Identity short-circuit: x.equals(x) is true without reading any field, even when
        // reference fields hold objects whose own equals is not reflexive.
        if (obj == this) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(obj instanceof ItemInfo)) {
            long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            ItemInfo other = (ItemInfo) obj;
            // Lets the other object refuse the comparison. With this class's canEqual, any
            // ItemInfo, including a subclass that does not override it, passes.
            if (!other.canEqual(this)) {
                long currentTimeMillis4 = System.currentTimeMillis();
                if (currentTimeMillis4 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getIndex() != other.getIndex()) {
                long currentTimeMillis5 = System.currentTimeMillis();
                if (currentTimeMillis5 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis5 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getSize() != other.getSize()) {
                long currentTimeMillis6 = System.currentTimeMillis();
                if (currentTimeMillis6 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis6 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (isActive() != other.isActive()) {
                long currentTimeMillis7 = System.currentTimeMillis();
                if (currentTimeMillis7 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis7 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getPageCount() != other.getPageCount()) {
                long currentTimeMillis8 = System.currentTimeMillis();
                if (currentTimeMillis8 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis8 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (isEnabled() != other.isEnabled()) {
                long currentTimeMillis9 = System.currentTimeMillis();
                if (currentTimeMillis9 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis9 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getLevel() != other.getLevel()) {
                long currentTimeMillis10 = System.currentTimeMillis();
                if (currentTimeMillis10 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis10 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                AdSlotController meta2 = getMeta();
                AdSlotController meta3 = other.getMeta();
                // Null-safe pattern used for every reference field: if this side is null the other
                // must also be null, otherwise this side's equals decides. For example, meta null
                // on both sides passes, and null on only one side returns false.
                if (meta2 != null ? !meta2.equals(meta3) : meta3 != null) {
                    long currentTimeMillis11 = System.currentTimeMillis();
                    if (currentTimeMillis11 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis11 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String description2 = getDescription();
                String description3 = other.getDescription();
                // Compares string content, not identity, so two separately built but identical
                // descriptions match.
                if (description2 != null ? !description2.equals(description3) : description3 != null) {
                    long currentTimeMillis12 = System.currentTimeMillis();
                    if (currentTimeMillis12 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis12 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String tag2 = getTag();
                String tag3 = other.getTag();
                if (tag2 != null ? !tag2.equals(tag3) : tag3 != null) {
                    long currentTimeMillis13 = System.currentTimeMillis();
                    if (currentTimeMillis13 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis13 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // Listeners are compared with their own equals, which for a type that does not
                // override it is reference identity.
                UpdateListener2 callback2 = getCallback();
                UpdateListener2 callback3 = other.getCallback();
                if (callback2 != null ? !callback2.equals(callback3) : callback3 != null) {
                    long currentTimeMillis14 = System.currentTimeMillis();
                    if (currentTimeMillis14 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis14 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                Context context2 = getContext();
                Context context3 = other.getContext();
                if (context2 != null ? !context2.equals(context3) : context3 != null) {
                    long currentTimeMillis15 = System.currentTimeMillis();
                    if (currentTimeMillis15 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis15 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // Delegates to RequestOptions2.equals, so two items with distinct but equal owner
                // objects can still be equal.
                RequestOptions2 owner2 = getOwner();
                RequestOptions2 owner3 = other.getOwner();
                if (owner2 != null ? !owner2.equals(owner3) : owner3 != null) {
                    long currentTimeMillis16 = System.currentTimeMillis();
                    if (currentTimeMillis16 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis16 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String label2 = getLabel();
                String label3 = other.getLabel();
                if (label2 != null ? !label2.equals(label3) : label3 != null) {
                    long currentTimeMillis17 = System.currentTimeMillis();
                    if (currentTimeMillis17 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis17 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String url2 = getUrl();
                String url3 = other.getUrl();
                if (url2 != null ? !url2.equals(url3) : url3 != null) {
                    long currentTimeMillis18 = System.currentTimeMillis();
                    if (currentTimeMillis18 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis18 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                String title2 = getTitle();
                String title3 = other.getTitle();
                if (title2 != null ? !title2.equals(title3) : title3 != null) {
                    long currentTimeMillis19 = System.currentTimeMillis();
                    if (currentTimeMillis19 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis19 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // Delegates to Stats.equals, so the counter, version, timestamp and handler inside
                // the Stats all take part in item equality. Items that share one Stats always pass
                // this step.
                Stats stats2 = getStats();
                Stats stats3 = other.getStats();
                if (stats2 != null ? !stats2.equals(stats3) : stats3 != null) {
                    long currentTimeMillis20 = System.currentTimeMillis();
                    if (currentTimeMillis20 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis20 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // Reached only when all sixteen fields have matched.
                long currentTimeMillis21 = System.currentTimeMillis();
                if (currentTimeMillis21 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis21 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    /**
     * Combines the same sixteen fields as equals, in the same order, so equal objects give equal
     * hashes. It starts from 59 plus index. For each next field it multiplies the running value by
     * 59 and adds the field's part: an int as it is, a boolean as 79 or 97, a null reference as
     * 43, and any other reference as its own hashCode.
     */
    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        // Worked example for index 2, size 3 and active true: (2 + 59) * 59 = 3599, plus 3 gives
        // 3602, times 59 gives 212518, plus 79 gives 212597. Later steps keep multiplying, and int
        // overflow wraps around as Java defines it, so the final value can be negative.
        int result = (((((getIndex() + 59) * 59 + getSize()) * 59 + (isActive() ? 79 : 97)) * 59 + getPageCount()) * 59 + (!isEnabled() ? 97 : 79)) * 59 + getLevel();
        AdSlotController meta2 = getMeta();
        // A null meta adds the constant 43 instead of calling hashCode. This matches equals, where
        // two nulls are equal, and avoids a NullPointerException.
        int hashCode = (result * 59) + (meta2 == null ? 43 : meta2.hashCode());
        String description2 = getDescription();
        int hashCode2 = (hashCode * 59) + (description2 == null ? 43 : description2.hashCode());
        String tag2 = getTag();
        int hashCode3 = (hashCode2 * 59) + (tag2 == null ? 43 : tag2.hashCode());
        UpdateListener2 callback2 = getCallback();
        // A listener whose class does not override hashCode adds its identity hash, so an equal
        // result needs the very same listener instance, consistent with equals.
        int hashCode4 = (hashCode3 * 59) + (callback2 == null ? 43 : callback2.hashCode());
        Context context2 = getContext();
        int hashCode5 = (hashCode4 * 59) + (context2 == null ? 43 : context2.hashCode());
        RequestOptions2 owner2 = getOwner();
        int hashCode6 = (hashCode5 * 59) + (owner2 == null ? 43 : owner2.hashCode());
        String label2 = getLabel();
        int hashCode7 = (hashCode6 * 59) + (label2 == null ? 43 : label2.hashCode());
        String url2 = getUrl();
        int hashCode8 = (hashCode7 * 59) + (url2 == null ? 43 : url2.hashCode());
        String title2 = getTitle();
        int hashCode9 = (hashCode8 * 59) + (title2 == null ? 43 : title2.hashCode());
        // Stats' hash includes its counter, so increment on a shared Stats changes this item's
        // hash. Neither the Stats nor any field should change while the item sits as a key in a
        // hash-based collection, or lookups will miss it.
        Stats stats2 = getStats();
        int hashCode10 = (hashCode9 * 59) + (stats2 == null ? 43 : stats2.hashCode());
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashCode10;
    }

    /**
     * Returns the same reference setContext stored; copy and equals rely on that reference.
     */
    public Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Context context2 = this.context;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context2;
    }

    /**
     * No bounds check; equals compares the index first, and hashCode starts from it.
     */
    public void setIndex(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.index = i;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the shared reference only for this item; other items that got the old Stats through
     * copy keep pointing at it.
     */
    public void setStats(Stats stats2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.stats = stats2;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts any ItemInfo, including subclasses. equals calls it on the other object, so a
     * subclass that overrides it to accept only its own type makes both directions of equals
     * return false, not just one.
     */
    public boolean canEqual(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = obj instanceof ItemInfo;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.description;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public RequestOptions2 getOwner() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestOptions2 req = this.owner;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return req;
    }

    /**
     * Stores the reference as given; null is allowed and matches only another null in equals.
     */
    public void setOwner(RequestOptions2 req) {
        long currentTimeMillis = System.currentTimeMillis();
        this.owner = req;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Stats getStats() {
        long currentTimeMillis = System.currentTimeMillis();
        Stats stats2 = this.stats;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats2;
    }

    /**
     * Stored without checks: zero or negative page counts are kept and compared as they are.
     */
    public void setPageCount(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.pageCount = i;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.active;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Stored directly. A flip changes both equals and hashCode, which maps it to 79 or 97.
     */
    public void setActive(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.active = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdSlotController getMeta() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlotController adItemInfo = this.meta;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adItemInfo;
    }

    public int getPageCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.pageCount;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Holds the reference only. copy shares it, and equals compares it with
     * AdSlotController.equals.
     */
    public void setMeta(AdSlotController adItemInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        this.meta = adItemInfo;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flipping this changes equals and hashCode. hashCode writes the test as !isEnabled() ? 97 :
     * 79, which still maps true to 79 like active.
     */
    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null to clear the listener, which getCallback then returns as null.
     */
    public void setCallback(@Nullable UpdateListener2 callback3) {
        long currentTimeMillis = System.currentTimeMillis();
        this.callback = callback3;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.level;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public int getSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.size;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Joins all sixteen field values, in an order different from equals, with a
     * StringDecoder.decode result before each value and after the last. Java string concatenation
     * turns a null reference into the text null, and meta, callback, context, owner and stats
     * appear through their own toString.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{}) + getMeta() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOwner() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isActive() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStats() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    /**
     * Static nested class, so an instance holds no reference to any ItemInfo, and one instance can
     * be shared by several items, as copy does.
     */
    public static class Stats {
        private TimedString handler;
        private int version;
        private long timestamp;
        /**
         * volatile, so a value written by increment on one thread is seen by getState on another
         * without taking the lock; it starts at 0 for every new instance.
         */
        private volatile int state = 0;

        private void setState(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            this.state = i;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the stored TimedString reference, which may be null if setHandler was never
         * called; equals and hashCode treat that null explicitly.
         */
        public TimedString getHandler() {
            long currentTimeMillis = System.currentTimeMillis();
            TimedString timeout = this.handler;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }

        public long getTimestamp() {
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.timestamp;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return j;
        }

        /**
         * Stored as given with no unit or range check; hashCode folds all 64 bits of it.
         */
        public void setTimestamp(long j) {
            long currentTimeMillis = System.currentTimeMillis();
            this.timestamp = j;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Same pattern as the outer equals: identity first, then an instanceof test, then a
         * canEqual veto. After that it compares state, version and timestamp, and finally the
         * handler null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof Stats)) {
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1704856075072L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                Stats other = (Stats) obj;
                if (!other.canEqual(this)) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    if (currentTimeMillis4 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (getState() != other.getState()) {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    if (currentTimeMillis5 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis5 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (getVersion() != other.getVersion()) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    if (currentTimeMillis6 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis6 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (getTimestamp() != other.getTimestamp()) {
                    long currentTimeMillis7 = System.currentTimeMillis();
                    if (currentTimeMillis7 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis7 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    TimedString handler2 = getHandler();
                    TimedString handler3 = other.getHandler();
                    // Null-safe handler check: both null passes, one null fails, and otherwise
                    // TimedString.equals decides.
                    if (handler2 != null ? !handler2.equals(handler3) : handler3 != null) {
                        long currentTimeMillis8 = System.currentTimeMillis();
                        if (currentTimeMillis8 - currentTimeMillis > 1704856075072L) {
                            System.out.println((currentTimeMillis8 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                    long currentTimeMillis9 = System.currentTimeMillis();
                    if (currentTimeMillis9 - currentTimeMillis > 1704856075072L) {
                        System.out.println((currentTimeMillis9 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }

        /**
         * Uses the same four fields as equals. Worked example for state 0, version 1, timestamp
         * 0x100000005 and a null handler: (0 + 59) * 59 + 1 = 3482; 3482 * 59 = 205438, plus the
         * folded timestamp 4 gives 205442; times 59 is 12121078, and adding 43 for the null
         * handler gives 12121121.
         */
        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int result = (getState() + 59) * 59 + getVersion();
            long timestamp2 = getTimestamp();
            TimedString handler2 = getHandler();
            // Folds the 64-bit timestamp into an int by xoring its high half into its low half
            // before the cast, so both halves affect the hash. For 0x100000005, the shift gives 1,
            // the xor gives 0x100000004, and the low 32 bits are 4.
            int hashCode = (result * 59 + (int) (timestamp2 ^ (timestamp2 >>> 32))) * 59 + (handler2 == null ? 43 : handler2.hashCode());
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }

        /**
         * Accepts any Stats. Stats.equals calls it on the other object to keep equality symmetric
         * if a subclass narrows it.
         */
        public boolean canEqual(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = obj instanceof Stats;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        /**
         * Volatile read without locking; it can run while another thread is inside increment and
         * returns the value before or after that update.
         */
        public int getState() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.state;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        /**
         * synchronized because ++ on a volatile field is still a separate read, add and write.
         * Without the lock, two threads could read the same value and one update would be lost.
         * Past Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
         */
        public synchronized void increment() {
            long currentTimeMillis = System.currentTimeMillis();
            // Changes the value used by equals and hashCode here and, through the stats field, by
            // every ItemInfo that shares this instance.
            this.state++;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Plain write outside the lock that increment takes, so it does not wait for a concurrent
         * increment.
         */
        public void setVersion(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            this.version = i;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Accepts null; equals and hashCode then treat the handler as absent and hashCode adds 43.
         */
        public void setHandler(TimedString timeout) {
            long currentTimeMillis = System.currentTimeMillis();
            this.handler = timeout;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getVersion() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.version;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        /**
         * Lists state, version, handler and timestamp in that order, with a StringDecoder.decode
         * result before each value and after the last. A null handler prints as null through
         * string concatenation.
         */
        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{}) + getState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHandler() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856075072L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }
    }
}
