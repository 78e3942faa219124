/*
 * Wraps another PagerAdapter and forwards each overridden call to it. At construction a
 * ForwardingObserver is registered on the delegate. When the delegate reports a change, that
 * observer calls dispatchDataSetChanged, which notifies the observers of this adapter's base
 * class.
 */
package app.ui.adapter.change

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter as a

open class DelegatingPagerAdapter(
    val delegate: a
) : a() {

    init {
        // This runs once per wrapper; without it, changes reported by the delegate would not reach
        // this adapter's base notification.
        delegate.registerDataSetObserver(ForwardingObserver(this))
    }

    override fun finishUpdate(container: ViewGroup) {
        delegate.finishUpdate(container)
    }

    override fun getCount(): Int = delegate.count

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return delegate.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        delegate.destroyItem(container, position, obj)
    }

    override fun getItemPosition(obj: Any): Int {
        return delegate.getItemPosition(obj)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return delegate.isViewFromObject(view, obj)
    }

    override fun notifyDataSetChanged() {
        // The delegate's notification reaches ForwardingObserver, which calls
        // dispatchDataSetChanged, so one call notifies both the delegate's observers and this
        // adapter's base observers.
        delegate.notifyDataSetChanged()
    }

    override fun registerDataSetObserver(dataSetObserver: DataSetObserver) {
        // Observers are added to the delegate's list, not this adapter's own, so they hear the
        // delegate's notifications directly.
        delegate.registerDataSetObserver(dataSetObserver)
    }

    override fun restoreState(parcelable: Parcelable?, classLoader: ClassLoader?) {
        delegate.restoreState(parcelable, classLoader)
    }

    override fun saveState(): Parcelable? {
        return delegate.saveState()
    }

    override fun startUpdate(container: ViewGroup) {
        delegate.startUpdate(container)
    }

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver) {
        delegate.unregisterDataSetObserver(dataSetObserver)
    }

    /**
     * super.notifyDataSetChanged() runs the base version rather than the override, which would hand the call back to
     * the delegate.
     */
    fun dispatchDataSetChanged() {
        super.notifyDataSetChanged()
    }

    // Passes change notifications of the delegate on to this adapter's own observers.
    class ForwardingObserver(
        val owner: DelegatingPagerAdapter?
    ) : DataSetObserver() {
        override fun onChanged() {
            owner?.dispatchDataSetChanged()
        }

        override fun onInvalidated() {
            // An invalidation is handled the same way as a change.
            onChanged()
        }
    }
}
