/*
 * Holds a version, label, weight, code and timestamp, with plain accessors and value-based equals,
 * hashCode and toString. equals and hashCode read every field through the getters, and equals asks
 * the other object's canEqual whether the comparison is allowed. Every method records the time on
 * entry and, after its work, compares the elapsed milliseconds against a fixed threshold. It
 * prints the elapsed value with a decoded suffix only when that threshold is exceeded, and the
 * returned value never depends on this check.
 */
package unnamed;

public class ChannelInfo2 {

    private String version;

    private String label;

    /**
     * Compared with Double.compare and hashed from its raw bits, so NaN equals NaN while 0.0 and
     * -0.0 count as different in both equals and hashCode.
     */
    private double weight;

    private String code;

    /**
     * Compared with == in equals, and folded into the hash by XORing its high 32 bits into its low
     * 32 bits.
     */
    private long timestamp;

    /**
     * True for any ChannelInfo2, subclasses included. equals calls this on the other object, so a
     * subclass that overrides it to reject plain ChannelInfo2 instances keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof ChannelInfo2;
        long elapsed = System.currentTimeMillis() - startTime;
        // The timing check only writes to standard out. The result computed above is returned
        // whatever this check finds.
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Starts at 1, and for each field multiplies by 59 and then adds that field's hash, in the
        // order weight, timestamp, version, label, code. int overflow wraps silently. Because
        // equals compares the same five fields, equal objects get equal hashes.
        int result = 1;
        long weightBits = Double.doubleToLongBits(this.getWeight());
        // Folds the 64-bit pattern to 32 bits. For weight 1.0 the bits are 0x3FF0000000000000,
        // which folds to 0x3FF00000, so result becomes 59 + 1072693248 = 1072693307.
        result = result * 59 + (int) (weightBits ^ weightBits >>> 32);
        long timestampValue = this.getTimestamp();
        result = result * 59 + (int) (timestampValue ^
                timestampValue >>> 32);
        Object value =
                this.getVersion();
        // A null field adds 43 instead of calling hashCode, so null strings never throw. With
        // weight 0.0, timestamp 0 and all three strings null, the steps give 59, 3481, 205422,
        // 12119941 and finally 715076562.
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getLabel();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getCode();
        int hash = result * 59 + (value == null ? 43 : value.hashCode());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        long startTime = System.currentTimeMillis();
        // An identity match returns true before any field is read.
        if (other == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof ChannelInfo2)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        ChannelInfo2 that = (ChannelInfo2) other;
        // Asks the other object, not this one, whether it accepts the comparison, so a stricter
        // subclass on either side can refuse.
        if (!that.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Uses Double.compare rather than == so that NaN weights compare equal, which matches the
        // bit-based hash.
        if (Double.compare(this.getWeight(), that.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getTimestamp() != that.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        Object thisValue =
                this.getVersion();
        Object otherValue = that.getVersion();
        // Null-safe check: two nulls match, null against a value does not, and otherwise
        // String.equals decides. The same rule is applied to label and code below.
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        thisValue = this.getLabel();
        otherValue = that.getLabel();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        thisValue = this.getCode();
        otherValue = that.getCode();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075132L) {
                System.out.println(
                        elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    public String getVersion() {
        long startTime = System.currentTimeMillis();
        // Returns the field reference directly. The timing block that follows does not change the
        // returned value.
        String value = this.version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long value = this.timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Accepts any double, including NaN and the infinities, without validation. These values then
     * take part in equals and hashCode as described on the field.
     */
    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Null is accepted and stored. equals, hashCode and toString all tolerate a null code.
     */
    public void setCode(String code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Null is accepted in the same way for version and, in setLabel, for label.
     */
    public void setVersion(String version) {
        long startTime = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double value = this.weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    public String getCode() {
        long startTime = System.currentTimeMillis();
        String value = this.code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins decoded string fragments around the fields in the order version, label, weight,
        // code, timestamp. A null string field is rendered as the text null, and weight uses
        // Double's text form, for example 1.0.
        String result =
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        this.getVersion() +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        this.getLabel() +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        this.getWeight() +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        this.getCode() +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        this.getTimestamp() +
                        StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075132L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
