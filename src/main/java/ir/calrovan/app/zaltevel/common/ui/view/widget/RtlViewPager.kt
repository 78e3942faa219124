package ir.calrovan.app.zaltevel.common.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the tabbed screens (files details); pages keep the adapter's order. */
class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
