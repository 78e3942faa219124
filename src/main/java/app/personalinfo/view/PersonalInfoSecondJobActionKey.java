package app.personalinfo.view;

// Empty type that only selects the constructor of ActionPersonalInfoSecondJobFragmentToAcceptFileList.
public class PersonalInfoSecondJobActionKey {
}
