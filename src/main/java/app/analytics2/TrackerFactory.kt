package app.analytics2

import android.content.Context
import e1.c.a.a
import e1.c.a.d
import e1.c.a.e

class TrackerFactory {
    /**
     * Locks on this factory instance, so concurrent calls build trackers one at a time; each call
     * returns a new tracker.
     */
    @Synchronized
    fun createTracker(context: Context): d {
        val config = e(
            "https://analytics.example/matomo.php", 4,
            "Default Tracker"
        )

        val instance = a.b(context)

        if (config.d == null) {
            // Default base URL built from the application's package name
            config.d = String.format("https://%s/", instance.b.packageName)
        }

        return d(instance, config)
    }
}
