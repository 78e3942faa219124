package app.personalinfo.view;

// Empty type that only selects the constructor of ActionPersonalInfoJobFragmentToAcceptFileList.
public class PersonalInfoJobActionKey {
}
