package unnamed;

/** One A/B test result to report once: the test's owner, its name and the group the device matched. */
public class TestRecord {
    public String owner;
    public String testName;
    public String matchFlag;

    @Override
    public String toString() {
        return owner + "/" + testName + "=" + matchFlag;
    }
}
