/*
 * Plain holder with three public string-list fields, each null until assigned.
 */
package unnamed;

import java.util.List;

public class StringListHolder {

    public List<String> firstStrings;

    public List<String> secondStrings;

    public List<String> thirdStrings;
}
