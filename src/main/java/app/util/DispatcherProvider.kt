/*
 * Bundles the main, default and io dispatchers so they can be injected together.
 */
package app.util

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherProvider(
    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val io: CoroutineDispatcher
)
