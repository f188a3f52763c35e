/*
 * Event model whose four public string fields each carry an AutoSensorsField annotation naming the
 * key they map to.
 */
package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

public class PopEventProperties extends JsonModel {
    @AutoSensorsField("action")
    public String action;
    @AutoSensorsField("pop_title")
    public String popTitle;
    @AutoSensorsField("pop_id")
    public String popId;
    @AutoSensorsField("pop_button_element")
    public String buttonElement;
}
