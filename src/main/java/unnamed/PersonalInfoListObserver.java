/*
 * Receives a list of PersonalInfoField values and maps each one with
 * PersonalInfoMappersKt.toPersonalInfoField. It stores the result in one list property of the view
 * model's current PersonalInfoView, chosen by index from 0 to 9. After every store it calls
 * PersonalInfoViewModel.notifyListLoaded with the view model and the MediatorLiveData held in
 * owner. Each branch follows the same steps and differs only in the setter it calls; a null
 * incoming list sets the property to null, while an empty list stores an empty list.
 */
package unnamed;

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;

import app.zaltevel.ui.user.password.CoroutineUtils;
import app.personal.info.validation.PersonalInfoField;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoMappersKt;
import app.personalinfo.view.PersonalInfoView;

import java.util.ArrayList;
import java.util.List;

public final class PersonalInfoListObserver<T> implements androidx.lifecycle.Observer<T> {
    /**
     * Selects the target property: 0 sex, 1 marriage status, 2 addresses, 3 degree of education, 4
     * contract type, 5 location status, 6 business license, 7 term of contract, 8 state, 9 city.
     * Any other value throws.
     */
    public final int index;
    /**
     * Cast to MediatorLiveData in every branch and passed to notifyListLoaded.
     */
    public final Object owner;
    /**
     * Cast to PersonalInfoViewModel, and the result of its getCurrentPersonalInfo receives the
     * mapped list.
     */
    public final Object source;

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        // Starts as null on every call, so a null observed value leaves it null and the setter
        // receives null.
        ArrayList<PersonalInfoFieldView> list = null;
        if (i == 0) {
            // The observed value is cast to List, so a value of any other type throws here.
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                // Mapping keeps order and count: three fields in give three PersonalInfoFieldView
                // objects in the same order.
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            personalInfo.setSex(list);
            // notifyListLoaded runs only after the setter, and it also runs when the list was
            // null.
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 1) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 1 stores the marriage status list.
            personalInfo.setMarriageStatus(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 2) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 2 stores the addresses list.
            personalInfo.setAddresses(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 3) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 3 fills degreeOfEducation, the list that JobEducationClickListener reads to
            // build its education sheet.
            personalInfo.setDegreeOfEducation(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 4) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 4 stores the contract type list.
            personalInfo.setContractType(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 5) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 5 stores the location status list.
            personalInfo.setLocationStatus(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 6) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 6 stores the business license list.
            personalInfo.setBusinessLicense(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 7) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 7 stores the term of contract list.
            personalInfo.setTermOfContract(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 8) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 8 stores the state list.
            personalInfo.setState(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else if (i == 9) {
            Iterable iterable = (List) obj;
            PersonalInfoView personalInfo = ((PersonalInfoViewModel) source).getCurrentPersonalInfo();
            if (iterable != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                for (PersonalInfoField item : (Iterable<PersonalInfoField>) iterable) {
                    list.add(PersonalInfoMappersKt.toPersonalInfoField(item));
                }
            }
            // Index 9 stores the city list, the last valid index.
            personalInfo.setCity(list);
            PersonalInfoViewModel.notifyListLoaded((PersonalInfoViewModel) source, (androidx.lifecycle.MediatorLiveData) owner);
        } else {
            throw null;
        }
    }

    public PersonalInfoListObserver(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.source = obj2;
    }
}
