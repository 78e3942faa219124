/*
 * Abstract data-binding base that holds a TabLayout, an included ToolbarBinding and an
 * RtlViewPager, all handed in by the subclass constructor and kept as public final fields. The int
 * is passed to ViewDataBinding unchanged, and each subclass decides what setFileInfo binds.
 */
package app.files.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState;
import ir.calrovan.app.zaltevel.common.ui.view.widget.RtlViewPager;

public abstract class FilesDetailsBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final RtlViewPager viewPager;

    public FilesDetailsBaseBinding(Object obj, View view, int i, TabLayout tabLayout2, ToolbarBinding toolbarBinding2, RtlViewPager rtlViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.toolbarBinding = toolbarBinding2;
        this.viewPager = rtlViewPager;
    }

    public abstract void setFileInfo(NetworkViewState networkViewState);
}
