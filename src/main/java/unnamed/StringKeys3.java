/*
 * Groups constant keys in nested interfaces; each field is implicitly public static final and is
 * decoded once when its interface initializes.
 */
package unnamed;

/**
 * 字符串键值
 */
public interface StringKeys3 {

    interface Section {
        String sectionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SectionItem {
            String itemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Group {
        String groupKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface GroupSub {
            String subKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
