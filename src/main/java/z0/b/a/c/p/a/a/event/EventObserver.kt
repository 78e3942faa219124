package z0.b.a.c.p.a.a.event

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s handling
 * has already been handled.
 *
 * [onEventUnconsumedContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(
    private val onEventUnconsumedContent: (T) -> Unit
) : Observer<Event<T>> {

    /**
     * A null event is ignored. The event is marked consumed before the callback runs, so a
     * redelivery skips it.
     */
    override fun onChanged(event: Event<T>?) {

        event?.consumed?.let {
            val nullableEvent =
                when (it) {
                    true -> null
                    else -> {
                        event.consumed = true
                        // Null content still marks the event consumed but never reaches the
                        // callback.
                        event.content
                    }
                }

            nullableEvent?.let {
                onEventUnconsumedContent(it)
            }
        }
    }
}
