/*
 * Plain holder for three strings, content, label and link, each with a getter and a setter. All
 * start as null, and the setters accept any value, null included, without checks.
 */
package unnamed;

/**
 * 文本信息
 */

public class TextItem {
    private String content;
    private String label;
    private String link;

    public String getLink() {
        return link;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }

    public void setLabel(String string) {
        this.label = string;
    }

    public void setLink(String string) {
        this.link = string;
    }

    public void setContent(String s) {
        this.content = s;
    }
}
