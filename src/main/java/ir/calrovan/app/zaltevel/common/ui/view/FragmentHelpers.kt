/*
 * A property delegate keeps a value only while the fragment's view exists, with four factory
 * functions that all build it, plus thin coroutine launchers. The delegate follows the fragment's
 * lifecycle to ON_CREATE, then watches each view lifecycle owner and drops the value when that
 * view is destroyed. A value must therefore be set after each view is created and read only before
 * that view goes. safeLaunch wraps a block so that an Exception it throws is logged instead of
 * propagated.
 */
package ir.calrovan.app.zaltevel.common.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value that lives as long as the fragment's view: cleared when the view is destroyed. */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    /**
     * Null before the first set and again after each view destruction, and getValue throws in both
     * states.
     */
    private var value: T? = null

    init {
        // Registered at construction. A lifecycle replays the events up to its current state, so a
        // delegate created after the fragment's onCreate still sees ON_CREATE.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // The live data emits a new owner for every view the fragment creates and null
                // when the view goes. Each owner gets its own observer, so a view re-created after
                // a return from the back stack is also cleared.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) value = null
                    })
                }
            }
        })
    }

    /**
     * Reading with no value set for the current view throws rather than returning an object from a
     * destroyed view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the fragment's view lifetime")

    /**
     * Replaces any earlier value; the clearing observer is already in place from construction.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * All four factories build the same delegate and differ only in name and receiver.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
@JvmName("autoClearedFor") fun <T : Any> autoCleared(fragment: Fragment) = AutoClearedValue<T>(fragment)
fun <T : Any> Fragment.autoClearedValue() = AutoClearedValue<T>(this)
fun <T : Any> Fragment.viewLifecycleBoundNullable() = AutoClearedValue<T>(this)

/**
 * Starts block at once in scope, with context added, and returns its Job. launchOn behaves the
 * same.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.coroutineLaunch(context, block = block)

fun launchOn(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.coroutineLaunch(context, block = block)

/** Launches on the given context; a failure is logged instead of reaching the scope. */
fun CoroutineScope.safeLaunch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    coroutineLaunch(context) {
        // Only Exception subclasses are caught; an Error still reaches the scope.
        try {
            block()
        } catch (e: Exception) {
            // After logging, the job completes normally, so a caller that joins it sees no
            // failure.
            timber.log.Timber.tag("safeLaunch").e(e)
        }
    }

