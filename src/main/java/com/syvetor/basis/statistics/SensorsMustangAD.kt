/*
 * Sends ad events to Sensors Analytics through one shared, eagerly created instance. The three
 * public calls differ only in the event name and in whether a component is added.
 */
package com.syvetor.basis.statistics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.BaseAdProxy

/** Reports an ad component's show, impression and revenue to Sensors Analytics, with its placement and source. */
class SensorsMustangAD private constructor() {

    companion object {
        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }

    fun trackAdShow(proxy: BaseAdProxy?) = track("AdShow", proxy, null)

    fun trackAdImpression(proxy: BaseAdProxy?) = track("AdImpression", proxy, null)

    fun trackAdRevenue(proxy: BaseAdProxy?, componentName: String?) = track("AdRevenue", proxy, componentName)

    private fun track(event: String, proxy: BaseAdProxy?, componentName: String?) {
        // A null proxy, or a proxy whose delegate is null, sends nothing.
        val delegate = proxy?.delegate ?: return
        val properties = JSONObject().put("placement_id", delegate.placementId).put("source", delegate.sourceName)
        // Only revenue events carry a component, and only when its name is not null; for example,
        // trackAdRevenue(p, null) sends just the placement and the source.
        if (componentName != null) properties.put("component", componentName)
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
