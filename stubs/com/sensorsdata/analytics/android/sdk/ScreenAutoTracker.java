/*
 * Stand-in for the Sensors Analytics Android SDK, which no registry serves: a screen that names
 * its own URL for the page view events.
 */
package com.sensorsdata.analytics.android.sdk;

public interface ScreenAutoTracker {
    String getScreenUrl();
}
