package app.personalinfo.view;

// Empty type that only selects the constructor of ActionPersonalInfoBankFragmentToAcceptFileList.
public class PersonalInfoBankActionKey {
}
