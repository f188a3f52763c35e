/*
 * Maps a JSON eCPM payload onto two public lists through fastjson's @JSONField key bindings. Each
 * nested element type defines a sort order: compareTo casts its argument and hands it to
 * compareWith, which does the field-by-field comparison. Both orders compare grouping fields
 * ascending and then execTime descending, so the newest entry within a group sorts first. The ecpm
 * values are kept as strings and never take part in ordering.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    /**
     * Orders by adPlatform, then codeId, both compared as strings, then execTime newest-first.
     * compareTo throws ClassCastException when given anything other than an AdIdEcpm.
     */
    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override 
        public int compareTo(Object other) {
            long enterTime = System.currentTimeMillis();
            int compareWith = compareWith((AdIdEcpm) other);
            long execTime = System.currentTimeMillis() - enterTime;
            if (execTime > 1704856074916L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareWith;
        }

        public int compareWith(AdIdEcpm adIdEcpm) {
            long enterTime = System.currentTimeMillis();
            // An identical reference compares equal at once, without reading any field.
            if (this == adIdEcpm) {
                long execTime = System.currentTimeMillis() - enterTime;
                if (execTime > 1704856074916L) {
                    System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (!this.adPlatform.equals(adIdEcpm.adPlatform)) {
                long execTime2 = System.currentTimeMillis() - enterTime;
                if (execTime2 > 1704856074916L) {
                    System.out.println(execTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(adIdEcpm.adPlatform);
            } else if (!this.codeId.equals(adIdEcpm.codeId)) {
                long execTime3 = System.currentTimeMillis() - enterTime;
                if (execTime3 > 1704856074916L) {
                    System.out.println(execTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(adIdEcpm.codeId);
            } else {
                // The arguments are reversed to sort descending. With this.execTime 100 and the
                // other 200, Long.compare(200, 100) returns 1, so the entry with 200 sorts first.
                int compare = Long.compare(adIdEcpm.execTime, this.execTime);
                long execTime4 = System.currentTimeMillis() - enterTime;
                if (execTime4 > 1704856074916L) {
                    System.out.println(execTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return compare;
            }
        }
    }

    /**
     * Orders by adType ascending, then execTime descending. compareTo throws ClassCastException
     * when given anything other than a SeriesEcpm.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override 
        public int compareTo(Object other) {
            long enterTime = System.currentTimeMillis();
            int compareWith = compareWith((SeriesEcpm) other);
            long execTime = System.currentTimeMillis() - enterTime;
            if (execTime > 1704856074916L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareWith;
        }

        public int compareWith(SeriesEcpm seriesEcpm) {
            long enterTime = System.currentTimeMillis();
            if (this == seriesEcpm) {
                long execTime = System.currentTimeMillis() - enterTime;
                if (execTime > 1704856074916L) {
                    System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (this.adType != seriesEcpm.adType) {
                long execTime2 = System.currentTimeMillis() - enterTime;
                if (execTime2 > 1704856074916L) {
                    System.out.println(execTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, seriesEcpm.adType);
            } else {
                // The arguments are reversed, as in AdIdEcpm, so that within one adType the larger
                // execTime comes first.
                int compare = Long.compare(seriesEcpm.execTime, this.execTime);
                long execTime3 = System.currentTimeMillis() - enterTime;
                if (execTime3 > 1704856074916L) {
                    System.out.println(execTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return compare;
            }
        }
    }
}
