/*
 * Plain data holder for one app; Lombok @Data generates accessors, equality and toString.
 */
package unnamed;

import lombok.Data;

@Data
public class AppInfo {
    private String url;
    private String imageUrl;
    private String title;
    private String packageName;
    private String description;
    private String iconUrl;
}
