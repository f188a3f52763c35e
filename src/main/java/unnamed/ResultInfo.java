/*
 * Mutable pair of an integer id and a name, with getters, setters and a text form.
 */
package unnamed;

public class ResultInfo {
    private String name;
    private int id;

    public ResultInfo() {
    }

    public ResultInfo(int i, String n) {
        id = i;
        name = n;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Joins decoded labels with id and name, ending with a quote and a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                '\'' + '}';
    }

    public void setName(String n) {
        this.name = n;
    }
}
