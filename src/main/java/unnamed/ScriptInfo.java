/*
 * Data holder for a script entry, mapped from JSON field by field through fastjson annotations. A
 * new instance starts with status FLAG_OFF and current 1. copyOf duplicates every mapped field
 * except current, which it resets to 1, so a copy starts from the first position whatever the
 * source held. toString joins the fields behind decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/** 剧本详情信息. */
public class ScriptInfo {
    /**
     * Fastjson reads and writes this under the JSON name "scriptAuthor", not "author".
     */
    @JSONField(name = "scriptAuthor")
    public String author;
    /**
     * Values for status; the constructor starts it at FLAG_OFF.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;

    @JSONField(name = "id")
    public long id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "coverImage")
    public String coverImage;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "current")
    public int current;
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "desc")
    public String desc;
    /**
     * The JSON name "scriptName" fills the field called name.
     */
    @JSONField(name = "scriptName")
    public String name;
    /**
     * Kept as a plain Object; copyOf hands the same reference to the copy rather than cloning it.
     */
    @JSONField(name = "csjDPDrama")
    public Object csjDpDrama;

    public ScriptInfo() {
        status = FLAG_OFF;
        // Fastjson builds through this no-arg constructor, so fields missing from the JSON keep
        // these defaults.
        current = 1;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + total
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + current
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + author + "'}";
    }

    /**
     * Shallow copy: strings and csjDpDrama are shared with the source, and a null rawScript throws
     * NullPointerException.
     */
    public static ScriptInfo copyOf(ScriptInfo rawScript) {
        ScriptInfo copy = new ScriptInfo();
        copy.id = rawScript.id;
        copy.title = rawScript.title;
        copy.coverImage = rawScript.coverImage;
        copy.status = rawScript.status;
        copy.total = rawScript.total;
        // Set to 1 instead of the source's value.
        copy.current = 1;
        copy.type = rawScript.type;
        copy.desc = rawScript.desc;
        copy.name = rawScript.name;
        copy.author = rawScript.author;
        copy.csjDpDrama = rawScript.csjDpDrama;
        return copy;
    }
}
