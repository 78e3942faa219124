package app.ui.adapter.change

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import w0.a0.a.a

open class DelegatingPagerAdapter(
    val delegate: a
) : a() {

    init {
        // This adapter is handed to the delegate as soon as it is constructed, before any subclass
        // fields are set.
        delegate.j(ForwardingObserver(this))
    }

    override fun b(container: ViewGroup) {
        delegate.b(container)
    }

    override fun c(): Int = delegate.c()

    override fun h(view: View, obj: Any): Boolean {
        return delegate.h(view, obj)
    }

    override fun i() {
        delegate.i()
    }

    override fun j(dataSetObserver: DataSetObserver) {
        delegate.j(dataSetObserver)
    }

    override fun k(parcelable: Parcelable?, classLoader: ClassLoader?) {
        delegate.k(parcelable, classLoader)
    }

    override fun l(): Parcelable? {
        return delegate.l()
    }

    override fun n(container: ViewGroup) {
        delegate.n(container)
    }

    override fun o(dataSetObserver: DataSetObserver) {
        delegate.o(dataSetObserver)
    }

    /**
     * super.i() runs the base version rather than the override, which would hand the call back to
     * the delegate.
     */
    fun dispatchDataSetChanged() {
        super.i()
    }

    // Passes change notifications of the delegate on to this adapter's own observers.
    class ForwardingObserver(
        val owner: DelegatingPagerAdapter?
    ) : DataSetObserver() {
        override fun onChanged() {
            owner?.dispatchDataSetChanged()
        }

        /**
         * Invalidation is reported the same way as a change; a null owner makes both do nothing.
         */
        override fun onInvalidated() {
            onChanged()
        }
    }
}
