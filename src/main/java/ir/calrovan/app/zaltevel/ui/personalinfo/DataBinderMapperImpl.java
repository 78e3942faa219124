/*
 * Resolves the fifteen layouts of the personal info screens to their binding classes and lists
 * five dependency mappers. getDataBinder turns the layout resource id into a local number through
 * layoutIds and requires a non-null root tag. It then builds the binding for that number only if
 * the tag matches the expected string exactly, and a mismatch throws IllegalArgumentException.
 * Resource ids not registered here return null, and the View[] overload checks only the first
 * view's tag and returns null.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.family.FileItemBindingImpl;
import app.binding.family.PersonalInfoBindingImpl;
import app.binding.family.DeleteItemBinding;
import app.binding.family.PersonalInfoFormBinding;
import app.binding.family.ProfileSectionsBinding;
import app.binding.family.ClubListBinding;
import app.binding.family.FamilyInfoBinding;
import app.binding.family.PersonFormBinding;
import app.binding.family.JobFormBindingImpl;
import app.binding.family.FormBindingImpl;
import app.binding.family.PersonalInfoFormBinding2;
import app.binding.family.PersonalInfoShortBinding;
import app.binding.family.PersonalInfoFullBinding;
import app.binding.family.PersonalInfoBinding2;
import app.binding.family.FileAcceptInputBindingImpl;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

    /**
     * Local numbers 1 to 15 stay positive and distinct. SparseIntArray.get returns 0 for an
     * unregistered id, so a constant of 0 would make its layout unreachable.
     */
    private static final int LAYOUT_CUSTOMADDORDELETENUMBER = 1;

    private static final int LAYOUT_FRAGMENTPERSONALINFO = 2;

    private static final int LAYOUT_FRAGMENTPERSONALINFOACCEPTFILELIST = 3;

    private static final int LAYOUT_FRAGMENTPERSONALINFOBANK = 4;

    private static final int LAYOUT_FRAGMENTPERSONALINFOCLUB = 5;

    private static final int LAYOUT_FRAGMENTPERSONALINFOFAMILY = 6;

    private static final int LAYOUT_FRAGMENTPERSONALINFOINCOME = 7;

    private static final int LAYOUT_FRAGMENTPERSONALINFOJOB = 8;

    private static final int LAYOUT_FRAGMENTPERSONALINFOJOBEDUCATION = 9;

    private static final int LAYOUT_FRAGMENTPERSONALINFOLOCATION = 10;

    private static final int LAYOUT_FRAGMENTPERSONALINFOLOCATIONTELL = 11;

    private static final int LAYOUT_FRAGMENTPERSONALINFOPERSONAL = 12;

    private static final int LAYOUT_FRAGMENTPERSONALINFOSECONDJOB = 13;

    private static final int LAYOUT_ITEMPERSONALINFOACCEPTFILE = 14;

    private static final int LAYOUT_ITEMPERSONALINFOCLUB = 15;

    /**
     * Sized for the fifteen put calls below. Each layout resource id must appear once, because a
     * second put with the same key would overwrite the first mapping.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        // Each put links a resource id to the constant whose switch case builds its binding.
        // Adding a layout needs a new constant, a put here and a case in getDataBinder.
        layoutIds.put(R.layout.custom_add_or_delete_number, LAYOUT_CUSTOMADDORDELETENUMBER);
        layoutIds.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
        layoutIds.put(R.layout.fragment_personal_info_accept_file_list, LAYOUT_FRAGMENTPERSONALINFOACCEPTFILELIST);
        layoutIds.put(R.layout.fragment_personal_info_bank, LAYOUT_FRAGMENTPERSONALINFOBANK);
        layoutIds.put(R.layout.fragment_personal_info_club, LAYOUT_FRAGMENTPERSONALINFOCLUB);
        layoutIds.put(R.layout.fragment_personal_info_family, LAYOUT_FRAGMENTPERSONALINFOFAMILY);
        layoutIds.put(R.layout.fragment_personal_info_income, LAYOUT_FRAGMENTPERSONALINFOINCOME);
        layoutIds.put(R.layout.fragment_personal_info_job, LAYOUT_FRAGMENTPERSONALINFOJOB);
        layoutIds.put(R.layout.fragment_personal_info_job_education, LAYOUT_FRAGMENTPERSONALINFOJOBEDUCATION);
        layoutIds.put(R.layout.fragment_personal_info_location, LAYOUT_FRAGMENTPERSONALINFOLOCATION);
        layoutIds.put(R.layout.fragment_personal_info_location_tell, LAYOUT_FRAGMENTPERSONALINFOLOCATIONTELL);
        layoutIds.put(R.layout.fragment_personal_info_personal, LAYOUT_FRAGMENTPERSONALINFOPERSONAL);
        layoutIds.put(R.layout.fragment_personal_info_second_job, LAYOUT_FRAGMENTPERSONALINFOSECONDJOB);
        layoutIds.put(R.layout.item_personal_info_accept_file, LAYOUT_ITEMPERSONALINFOACCEPTFILE);
        layoutIds.put(R.layout.item_personal_info_club, LAYOUT_ITEMPERSONALINFOCLUB);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers, matching the initial capacity. The list and its mapper instances are
        // created anew on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.ui.shared.feature.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_personal_info_job maps to 8, the positive check passes, and
        // the switch takes LAYOUT_FRAGMENTPERSONALINFOJOB.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout with no tag on its root view stops here with a RuntimeException,
            // before any tag comparison is made.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CUSTOMADDORDELETENUMBER: {
                    // Binds custom_add_or_delete_number with FileAcceptInputBindingImpl. Each case
                    // pairs one layout with one binding class, so the binding for a layout is
                    // found by its case here.
                    if ("layout/custom_add_or_delete_number_0".equals(tag)) {
                        return new FileAcceptInputBindingImpl(component, view);
                    }
                    // Reached when the tag is non-null but differs from the expected string. The
                    // message names the layout and echoes the received tag.
                    throw new IllegalArgumentException("The tag for custom_add_or_delete_number is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFO: {
                    if ("layout/fragment_personal_info_0".equals(tag)) {
                        return new ProfileSectionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
                }
                // Example of a tag check: a root tagged exactly
                // layout/fragment_personal_info_accept_file_list_0 yields PersonalInfoBindingImpl,
                // while any other tag, such as layout/fragment_personal_info_0, throws.
                case LAYOUT_FRAGMENTPERSONALINFOACCEPTFILELIST: {
                    if ("layout/fragment_personal_info_accept_file_list_0".equals(tag)) {
                        return new PersonalInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_accept_file_list is invalid. Received: " + tag);
                }
                // fragment_personal_info_bank builds PersonalInfoFormBinding. In every case the
                // expected tag is the layout name with layout/ in front and _0 after it.
                case LAYOUT_FRAGMENTPERSONALINFOBANK: {
                    if ("layout/fragment_personal_info_bank_0".equals(tag)) {
                        return new PersonalInfoFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_bank is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOCLUB: {
                    if ("layout/fragment_personal_info_club_0".equals(tag)) {
                        return new ClubListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_club is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOFAMILY: {
                    if ("layout/fragment_personal_info_family_0".equals(tag)) {
                        return new FamilyInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_family is invalid. Received: " + tag);
                }
                // The income layout, local number 7, builds PersonFormBinding only for its own
                // tag. If two registered layouts have their tags swapped, each is rejected rather
                // than bound to the wrong class.
                case LAYOUT_FRAGMENTPERSONALINFOINCOME: {
                    if ("layout/fragment_personal_info_income_0".equals(tag)) {
                        return new PersonFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_income is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOJOB: {
                    if ("layout/fragment_personal_info_job_0".equals(tag)) {
                        return new JobFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_job is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOJOBEDUCATION: {
                    if ("layout/fragment_personal_info_job_education_0".equals(tag)) {
                        return new FormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_job_education is invalid. Received: " + tag);
                }
                // Location and location_tell are separate layouts with separate local numbers, 10
                // and 11, so each has its own tag string and binding class.
                case LAYOUT_FRAGMENTPERSONALINFOLOCATION: {
                    if ("layout/fragment_personal_info_location_0".equals(tag)) {
                        return new PersonalInfoFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_location is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOLOCATIONTELL: {
                    if ("layout/fragment_personal_info_location_tell_0".equals(tag)) {
                        return new PersonalInfoShortBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_location_tell is invalid. Received: " + tag);
                }
                // A tag that is not a String also fails, since String.equals returns false for
                // objects of other types, and the throw below reports it through its toString.
                case LAYOUT_FRAGMENTPERSONALINFOPERSONAL: {
                    if ("layout/fragment_personal_info_personal_0".equals(tag)) {
                        return new PersonalInfoFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_personal is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPERSONALINFOSECONDJOB: {
                    if ("layout/fragment_personal_info_second_job_0".equals(tag)) {
                        return new PersonalInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_second_job is invalid. Received: " + tag);
                }
                // The two item layouts, local numbers 14 and 15, follow the same check as the
                // fragment layouts and build FileItemBindingImpl and DeleteItemBinding
                // respectively.
                case LAYOUT_ITEMPERSONALINFOACCEPTFILE: {
                    if ("layout/item_personal_info_accept_file_0".equals(tag)) {
                        return new FileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_info_accept_file is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPERSONALINFOCLUB: {
                    if ("layout/item_personal_info_club_0".equals(tag)) {
                        return new DeleteItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_info_club is invalid. Received: " + tag);
                }
            }
        }
        // Only unregistered layout ids get here, since all fifteen local numbers have a case and
        // each case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without touching the table.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a registered layout only the first view's tag is checked. A null tag throws;
        // otherwise the method still returns null, so no multi-root binding is built here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
