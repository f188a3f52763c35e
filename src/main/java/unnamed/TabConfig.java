package unnamed;

/** The main screen's tab: the show type handed to the main fragment, for new users (primary) and others (secondary). */
public class TabConfig {
    private String primaryType;
    private String secondaryType;

    public String getPrimaryType() {
        return primaryType;
    }

    public String getSecondaryType() {
        return secondaryType;
    }
}
