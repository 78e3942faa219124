/*
 * Gathers static wrappers over kotlinx launch and over the fragment-bound AutoClearedValue, and
 * @JvmStatic makes them callable from Java as plain statics. The three launch forms behave the
 * same: each starts block at once in scope, with the given context added, and returns its Job.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import ir.calrovan.app.zaltevel.common.ui.view.AutoClearedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import kotlin.coroutines.CoroutineContext

/** The coroutine and fragment helpers under the class-style names their callers use. */
object CoroutineHelper {
    /**
     * dispatcher may be any CoroutineContext, not only a dispatcher, and it is combined with the
     * scope's own context. A failure in block goes to the scope as with any launch.
     */
    @JvmStatic fun launch(scope: CoroutineScope, dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.coroutineLaunch(dispatcher, block = block)

    @JvmStatic fun launchOn(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.coroutineLaunch(context, block = block)

    @JvmStatic fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.coroutineLaunch(context, block = block)

    /**
     * Returns a delegate whose value is dropped each time the fragment's view is destroyed.
     */
    @JvmStatic fun <T : Any> autoClearedValue(fragment: Fragment) = AutoClearedValue<T>(fragment)
}
