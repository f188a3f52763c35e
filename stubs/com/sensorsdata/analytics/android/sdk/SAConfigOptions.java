/*
 * Stand-in for the Sensors Analytics Android SDK, which no registry serves: the start options
 * (server URL, which events are tracked on their own, log, data collection held until enabled).
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean dataCollectDisabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        autoTrackEventType = type;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        dataCollectDisabled = true;
        return this;
    }
}
