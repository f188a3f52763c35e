/*
 * Holds a name paired with a list of TextItem entries; the list reference is stored and returned
 * as given.
 */
package unnamed;

import java.util.ArrayList;

public class AdInfoHolder {


    private ArrayList<TextItem> items;
    private String name;


    public void setItems(ArrayList<TextItem> items) {
        this.items = items;
    }

    public ArrayList<TextItem> getItems() {
        return items;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
