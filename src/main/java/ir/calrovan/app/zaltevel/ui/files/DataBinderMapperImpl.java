/*
 * Maps thirteen file-related layouts, from whole fragments to list items and small reusable rows,
 * to their binding classes, and names five dependency mappers. The single-view getDataBinder looks
 * up the layout id in layoutIds to get an index from 1 to 13, insists on a non-null root tag and
 * lets a switch compare that tag with the one accepted string before constructing the binding. Ids
 * missing from the table give null, and wrong tags throw. The View[] variant stops after checking
 * the first view's tag and returns null.
 */
package ir.calrovan.app.zaltevel.ui.files;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

    // Maps layout resource ids to local binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Indices 1 to 13 double as the switch case labels in getDataBinder. Adding a layout
        // therefore means a new positive index here plus a matching case, because an index without
        // a case would silently return null. SparseIntArray grows past its initial capacity of 13.
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.file_not_exist, 1);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.file_not_found, 2);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_file_detail_request, 3);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_file_validation_result, 4);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_files_details, 5);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_files_list, 6);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_files_messages_list, 7);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_submit_request, 8);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.item_file_message, 9);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.item_files, 10);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.retry, 11);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_without_shadow, 12);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.view_info_row, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers below, the same set the comment module's mapper
        // lists.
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
        // Example: R.layout.item_files yields 10. An id not listed yields 0, and the method
        // returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag on a listed layout raises a RuntimeException before the switch, so even a
            // correct id fails when the root view is untagged.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 13 cases either returns for one exact tag string of the form
            // layout/<layout name>_0 or throws IllegalArgumentException quoting the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/file_not_exist_0".equals(tag)) {
                        return new app.files.binding.FolderEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for file_not_exist is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/file_not_found_0".equals(tag)) {
                        return new app.files.binding.NotFoundBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for file_not_found is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_file_detail_request_0".equals(tag)) {
                        // fragment_file_detail_request builds FilesListBindingImpl, while
                        // fragment_files_list in case 6 builds SearchFilesBinding and
                        // fragment_files_messages_list in case 7 builds FileListBinding, so class
                        // names cannot be inferred from layout names.
                        return new app.files.binding.FilesListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_detail_request is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_file_validation_result_0".equals(tag)) {
                        return new app.files.binding.ValidationResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_validation_result is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_files_details_0".equals(tag)) {
                        return new app.files.binding.FilesDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files_details is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_files_list_0".equals(tag)) {
                        return new app.files.binding.SearchFilesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files_list is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_files_messages_list_0".equals(tag)) {
                        return new app.files.binding.FileListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files_messages_list is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_submit_request_0".equals(tag)) {
                        return new app.files.binding.AgreementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_submit_request is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_file_message_0".equals(tag)) {
                        // item_file_message and item_files, cases 9 and 10, produce
                        // FileItemBinding and PersonalFileItemBinding respectively.
                        return new app.files.binding.FileItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_message is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_files_0".equals(tag)) {
                        return new app.files.binding.PersonalFileItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/retry_0".equals(tag)) {
                        // Traced: R.layout.retry gives index 11, its root must carry the tag
                        // layout/retry_0, and the result is a ClickableImageTextBinding.
                        return new app.files.binding.ClickableImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retry is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/toolbar_without_shadow_0".equals(tag)) {
                        return new app.files.binding.ToolbarScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_without_shadow is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/view_info_row_0".equals(tag)) {
                        return new app.files.binding.FileDetailRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_info_row is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, as every index from 1 to 13 has a case that
        // returns or throws.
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
            // Only the first view's tag is checked. No binding is constructed on this path, so a
            // non-null tag also yields null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
