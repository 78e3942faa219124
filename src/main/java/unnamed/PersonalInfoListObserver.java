package unnamed;

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;

import app.zaltevel.ui.user.password.CoroutineUtils;
import app.personalinfo.model.PersonalInfoItem;
import app.personalinfo.view.PersonalInfoField;
import app.personalinfo.view.PersonalInfoMappersKt;
import app.personalinfo.view.PersonalInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one loaded lookup list into personalInfo. `index` picks the field: 0 jobTypes, 1
 * jobAllowances, 2 addressTypes, 3 educationTypes, 4 contractTypes, 5 corporateWorkLocationTypes,
 * 6 businessLicenseTypes, 7 contractTimeTypes, 8 stateTypes, 9 cityTypes. `source` must be a
 * ListsLoader and `owner` a w0.o.d0.
 */
public final class PersonalInfoListObserver<T> implements w0.o.g0 {
    public final int index;
    public final Object owner;
    public final Object source;

    @Override
    public final void a(Object obj) {
        int i = this.index;
        // Starting at null means a null input sets the field to null rather than keeping an older
        // list. An empty input gives an empty list, not null.
        ArrayList<PersonalInfoField> list = null;
        if (i == 0) {
            Iterable iterable = (List) obj;
            // personalInfo is read again from the loader's outer view model on each delivery, so
            // it always goes to the current instance.
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    // Items are mapped one by one in input order, so the field keeps the order of
                    // the input.
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // The field is assigned before notifyListLoaded runs, so the notification already sees
            // the new list.
            personalInfo.jobTypes = list;
            // The notification is sent even when the list is null, so a null delivery still counts
            // as loaded.
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 1) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.jobAllowances = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 2) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.addressTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 3) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.educationTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 4) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.contractTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 5) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.corporateWorkLocationTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 6) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.businessLicenseTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 7) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.contractTimeTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 8) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.stateTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else if (i == 9) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel.ListsLoader) source).this$0.personalInfo;
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoItem item : (Iterable<PersonalInfoItem>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.cityTypes = list;
            PersonalInfoViewModel.notifyListLoaded(((PersonalInfoViewModel.ListsLoader) source).this$0, (w0.o.d0) owner);
        } else {
            // Any index outside 0 to 9 throws.
            throw null;
        }
    }

    /**
     * Argument order is index, then owner, then source.
     */
    public PersonalInfoListObserver(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.source = obj2;
    }
}
