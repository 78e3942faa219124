/*
 * Builds a Matomo tracker from a fixed builder configuration, and fills in an application base URL
 * from the package name when none is set; @Synchronized makes concurrent calls run one at a time.
 */
package app.analytics2

import android.content.Context
import org.matomo.sdk.Matomo as a
import org.matomo.sdk.Tracker as d
import org.matomo.sdk.TrackerBuilder as e

class TrackerFactory {
    @Synchronized
    fun createTracker(context: Context): d {
        val config = e(
            "https://analytics.example/matomo.php", 4,
            "Default Tracker"
        )

        val instance = a.getInstance(context)

        if (config.applicationBaseUrl == null) {
            // Default base URL built from the application's package name
            config.applicationBaseUrl = String.format("https://%s/", instance.context.packageName)
        }

        // Each call builds a new tracker; nothing is cached here.
        return d(instance, config)
    }
}
