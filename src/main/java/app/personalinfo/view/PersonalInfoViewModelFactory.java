/*
 * Lets the dependency-injection layer build PersonalInfoViewModel instances on demand. The
 * constructor only stores ten Providers, one for each ViewModel dependency. create() later draws
 * one value from each Provider and passes them to the ViewModel constructor. Nothing is resolved
 * when the factory is built, so a Provider that cannot supply its value fails only when create()
 * runs.
 */
package app.personalinfo.view;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.ui.binding.ConnectionErrorHolder;
import app.util.PersianDateHelper;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetAddClub;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetDownloadFile;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetEditPersonalInfo;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfo;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfoRemote;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetRemoveClub;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.SetPersonalInfo;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;

/**
 * Builds a PersonalInfoViewModel from ten held sources. Each source is read again every time create()
 * runs.
 */
public final class PersonalInfoViewModelFactory implements ViewModelAssistedFactory<PersonalInfoViewModel> {

    /**
     * All ten fields are public, final and assigned once; each field's place in create()'s
     * argument list, not its name, decides which ViewModel parameter it fills.
     */
    public final javax.inject.Provider<GetPersonalInfo> getPersonalInfo;
    public final javax.inject.Provider<GetPersonalInfoRemote> getPersonalInfoRemote;
    public final javax.inject.Provider<SetPersonalInfo> setPersonalInfo;
    public final javax.inject.Provider<GetAddClub> getAddClub;
    public final javax.inject.Provider<GetRemoveClub> getRemoveClub;
    public final javax.inject.Provider<GetEditPersonalInfo> getEditPersonalInfo;
    public final javax.inject.Provider<GetDownloadFile> getDownloadFile;
    public final javax.inject.Provider<PersianDateHelper> fileRepository;
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<ConnectionErrorHolder> fileTypeMapper;

    /**
     * Each parameter goes to the field in the same position, with the trailing digit dropped. The
     * Providers are stored as given, neither called nor null-checked.
     */
    public PersonalInfoViewModelFactory(javax.inject.Provider<GetPersonalInfo> getPersonalInfo0, javax.inject.Provider<GetPersonalInfoRemote> getPersonalInfoRemote1, javax.inject.Provider<SetPersonalInfo> setPersonalInfo2, javax.inject.Provider<GetAddClub> getAddClub3, javax.inject.Provider<GetRemoveClub> getRemoveClub4, javax.inject.Provider<GetEditPersonalInfo> getEditPersonalInfo5, javax.inject.Provider<GetDownloadFile> getDownloadFile6, javax.inject.Provider<PersianDateHelper> fileRepository7, javax.inject.Provider<Context> context8, javax.inject.Provider<ConnectionErrorHolder> fileTypeMapper9) {
        this.getPersonalInfo = getPersonalInfo0;
        this.getPersonalInfoRemote = getPersonalInfoRemote1;
        this.setPersonalInfo = setPersonalInfo2;
        this.getAddClub = getAddClub3;
        this.getRemoveClub = getRemoveClub4;
        this.getEditPersonalInfo = getEditPersonalInfo5;
        this.getDownloadFile = getDownloadFile6;
        this.fileRepository = fileRepository7;
        this.context = context8;
        this.fileTypeMapper = fileTypeMapper9;
    }

    @Override
    public PersonalInfoViewModel create(SavedStateHandle modelClass) {
        // get() is called on all ten Providers left to right and the results go to the ViewModel
        // by position, so this order must match the ViewModel constructor's parameter order. If
        // any get() throws, no ViewModel is created.
        return new PersonalInfoViewModel(getPersonalInfo.get(),getPersonalInfoRemote.get(),setPersonalInfo.get(),getAddClub.get(),getRemoveClub.get(),getEditPersonalInfo.get(),getDownloadFile.get(),fileRepository.get(),context.get(),fileTypeMapper.get());
    }
}
