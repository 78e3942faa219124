/*
 * Maps a single layout, fragment_comment, to its binding class and names five dependency mappers
 * to consult for everything else. The single-view getDataBinder turns the layout id into local
 * index 1 through layoutIds, checks the root view's tag and then builds CommentFormBindingImpl;
 * ids not in the table return null. The View[] variant runs the same tag check on the first view
 * but builds no binding.
 */
package ir.calrovan.app.zaltevel.ui.comment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

    // Maps layout resource ids to local binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // The index must stay positive, because 0 is what SparseIntArray.get returns for unknown
        // ids and getDataBinder treats 0 as not handled here.
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_comment, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.ui.shared.feature.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact string layout/fragment_comment_0 is accepted. A non-null tag
                    // with any other value, for instance one from a different layout, throws
                    // IllegalArgumentException rather than returning null.
                    if ("layout/fragment_comment_0".equals(tag)) {
                        return new app.ui.comment.databinding.CommentFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
