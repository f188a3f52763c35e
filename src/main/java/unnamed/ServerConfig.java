/*
 * A plain data holder of seven fields plus a nested Template of three more, all filled through
 * setters; only region, label, extra and Template's comment and suffix can be read back through
 * getters.
 */
package unnamed;

/**
 * The result of a WeChat login: code (0 = success), message, access token, union id, open id,
 * and the profile (sex, head image, nickname) in {@link Template}.
 */
public class ServerConfig {

    private int count;
    private String name;
    private String title;
    private String region;
    private String label;
    private boolean flag;
    private Template extra;

    /**
     * Nested value held in extra; extra stays null until setExtra is called.
     */
    public static class Template {
        private int level;
        private String comment;
        private String suffix;

        public void setLevel(int level) {
            this.level = level;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Template getExtra() {
        return extra;
    }

    public void setExtra(Template extra) {
        this.extra = extra;
    }

    /**
     * Joins count and name with one space, for example count 3 and name "abc" give "3 abc"; an
     * unset name prints as "null".
     */
    public String toLogString() {
        return count + " " + name;
    }
}
