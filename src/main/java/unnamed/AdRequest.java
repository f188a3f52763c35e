/*
 * Value object for one update answer, built with chained setters that each return this, as in new
 * AdRequest().setUrl(u).setVersionCode(5). Nothing is checked on set, and fields stay null, 0 or
 * false until they are given a value.
 */
package unnamed;

/**
 * The update library's request: one update answer (version, apk url, notes, md5, forced/ignorable),
 * made by the ResourceLoader that parses the check response.
 */
public class AdRequest {
    private String url;
    private int versionCode;
    private String versionInfo;
    private String description;
    private String md5;
    private boolean forceUpdate;
    private boolean canIgnore;

    public String getUrl() {
        return url;
    }

    public AdRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AdRequest setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public AdRequest setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public AdRequest setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public AdRequest setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public boolean canIgnore() {
        return canIgnore;
    }

    public AdRequest setCanIgnore(boolean canIgnore) {
        this.canIgnore = canIgnore;
        return this;
    }

    /** The apk's file name: the version with the apk suffix. */
    public String getFileName() {
        // Built from versionCode alone, so version 120 gives 120.apk and an unset code gives
        // 0.apk; two answers with the same code share one file name, whatever their md5 or url.
        return versionCode + ".apk";
    }
}
