/*
 * Where the app reports what it does for its statistics: user properties (the chosen firm and
 * service) and events. Analytics.impl is the reporter in use; until another is set it keeps the
 * properties and writes each report to the log.
 */
package unnamed

import android.util.Log

interface Analytics {
    fun setProperty(name: String, value: Any?)

    fun logEvent(name: String, params: Map<String, Any?> = emptyMap())

    class LogAnalytics : Analytics {
        val properties: MutableMap<String, Any?> = LinkedHashMap()

        override fun setProperty(name: String, value: Any?) {
            properties[name] = value
            Log.d("Analytics", "property $name = $value")
        }

        override fun logEvent(name: String, params: Map<String, Any?>) {
            Log.d("Analytics", "event $name $params")
        }
    }

    companion object {
        @JvmStatic
        var impl: Analytics = LogAnalytics()
    }
}
