package app.personalinfo.view;

import android.content.Context;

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
 * Builds a PersonalInfoViewModel from ten held sources. Each source is read again every time a()
 * runs.
 */
public final class PersonalInfoViewModelFactory implements w0.m.a.b {

    public final a1.a.a<GetPersonalInfo> getPersonalInfo;
    public final a1.a.a<GetPersonalInfoRemote> getPersonalInfoRemote;
    public final a1.a.a<SetPersonalInfo> setPersonalInfo;
    public final a1.a.a<GetAddClub> getAddClub;
    public final a1.a.a<GetRemoveClub> getRemoveClub;
    public final a1.a.a<GetEditPersonalInfo> getEditPersonalInfo;
    public final a1.a.a<GetDownloadFile> getDownloadFile;
    public final a1.a.a<PersianDateHelper> fileRepository;
    public final a1.a.a<Context> context;
    public final a1.a.a<ConnectionErrorHolder> fileTypeMapper;

    /**
     * Stores the ten arguments as given, with no null checks. A null argument only fails later,
     * with a NullPointerException when a() calls get() on it.
     */
    public PersonalInfoViewModelFactory(a1.a.a<GetPersonalInfo> getPersonalInfo0, a1.a.a<GetPersonalInfoRemote> getPersonalInfoRemote1, a1.a.a<SetPersonalInfo> setPersonalInfo2, a1.a.a<GetAddClub> getAddClub3, a1.a.a<GetRemoveClub> getRemoveClub4, a1.a.a<GetEditPersonalInfo> getEditPersonalInfo5, a1.a.a<GetDownloadFile> getDownloadFile6, a1.a.a<PersianDateHelper> fileRepository7, a1.a.a<Context> context8, a1.a.a<ConnectionErrorHolder> fileTypeMapper9) {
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
    public w0.o.p0 a(w0.o.l0 modelClass) {
        // modelClass is ignored, so every call returns a new PersonalInfoViewModel. The argument
        // order must match that constructor's parameter order.
        return new PersonalInfoViewModel(getPersonalInfo.get(),getPersonalInfoRemote.get(),setPersonalInfo.get(),getAddClub.get(),getRemoveClub.get(),getEditPersonalInfo.get(),getDownloadFile.get(),fileRepository.get(),context.get(),fileTypeMapper.get());
    }
}
