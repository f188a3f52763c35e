// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getVUrl();
}
