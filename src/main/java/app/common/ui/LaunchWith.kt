package app.common.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Launches the block in a view model's scope on the given dispatcher (the form FileSelectedHandler calls). */
fun launchWith(viewModelScope: CoroutineScope, dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(dispatcher, block = block)
