/*
 * Handles the buttons of the personal-info document screen, with the constructor id picking the
 * button. Id 0 is the main action, and the ordinal of the fragment's params action decides what it
 * does. Ordinals 0 to 2 check which document lists and second-bank fields are filled, then either
 * show an error dialog or navigate on. Ordinal 3 saves the info in a coroutine. Id 1 goes back, id
 * 2 opens the file picker once read-storage permission is held, and id 3 starts the camera into a
 * new image file. It records that file in the fragment's photoFile.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.analytics.AnalyticsTracker.AnalyticsEvent;
import app.personalinfo.view.AcceptFileListRetryHandler;
import app.personalinfo.view.FileView;
import app.personalinfo.view.FreeJobInformationView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.SetPersonalInfoCoroutine;
import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoAcceptFileListClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 main action, 1 back, 2 file picker, 3 camera; other values
     * throw a NullPointerException.
     */
    public final int id;
    /**
     * Cast to PersonalInfoAcceptFileListFragment in every branch.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        // Only the camera branch assigns a file; it is declared here so that assignment inside the
        // try leaves it readable afterwards.
        File file = null;
        if (i == 0) {
            PersonalInfoAcceptFileListFragment personalInfoAcceptFileListFragment = (PersonalInfoAcceptFileListFragment) this.target;
            // Ordinal 0 requires job documents, 1 income documents, 2 checks the second-bank
            // details against the no-resalat documents, and 3 saves; any other ordinal makes the
            // click do nothing.
            int ordinal = personalInfoAcceptFileListFragment.getParams().getAction().ordinal();
            if (ordinal == 0) {
                // With no personalInfoView bound, this branch shows no dialog and does not
                // navigate.
                if (personalInfoAcceptFileListFragment.getBinding13().personalInfoView != null) {
                    PersonalInfoView personalInfoView = personalInfoAcceptFileListFragment.getBinding13().personalInfoView;
                    List<FileView> list = null;
                    if (personalInfoView != null) {
                        PersonalInfoUserInformationView personalInfoUserInformationView = personalInfoView.getUserInformation();
                        if (personalInfoUserInformationView != null) {
                            list = personalInfoUserInformationView.getJobDocs();
                        }
                    }
                    // A null list and an empty list are treated alike: both stop here with an
                    // error dialog and no navigation.
                    if (list == null || list.isEmpty()) {
                        Context context = personalInfoAcceptFileListFragment.requireContext();
                        String titleMessage = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error_title);
                        String errorMessage = personalInfoAcceptFileListFragment.getString(R.string.msg_invalid_job_accept_file);
                        DialogManagerFragment submitDialog = UiHelper.createMessageDialog(context, titleMessage, errorMessage, null, null, 24);
                        FragmentManager fragmentManager = personalInfoAcceptFileListFragment.getChildFragmentManager();
                        // The dialog tag here is the same string as in the second-bank files
                        // check.
                        submitDialog.show(fragmentManager, "invalid_second_bank_files");
                        return;
                    }
                    NavController navController = personalInfoAcceptFileListFragment.getNavController();
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_personalInfoAcceptFileListFragment_to_personalInfoBankFragment);
                    // Reached only when at least one job document exists; it leads to the bank
                    // screen.
                    UiHelper.RoutingNavigateSafely(navController, directions);
                }
            } else if (ordinal == 1) {
                // Same shape as ordinal 0, but it checks income documents and moves to the
                // second-job screen.
                if (personalInfoAcceptFileListFragment.getBinding13().personalInfoView != null) {
                    PersonalInfoView personalInfoView2 = personalInfoAcceptFileListFragment.getBinding13().personalInfoView;
                    List<FileView> list2 = null;
                    if (personalInfoView2 != null) {
                        PersonalInfoUserInformationView personalInfoUserInformationView2 = personalInfoView2.getUserInformation();
                        if (personalInfoUserInformationView2 != null) {
                            list2 = personalInfoUserInformationView2.getIncomeDocs();
                        }
                    }
                    if (list2 == null || list2.isEmpty()) {
                        Context context2 = personalInfoAcceptFileListFragment.requireContext();
                        String titleMessage2 = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error_title);
                        String errorMessage2 = personalInfoAcceptFileListFragment.getString(R.string.msg_invalid_income_accept_file);
                        DialogManagerFragment submitDialog2 = UiHelper.createMessageDialog(context2, titleMessage2, errorMessage2, null, null, 24);
                        FragmentManager fragmentManager2 = personalInfoAcceptFileListFragment.getChildFragmentManager();
                        submitDialog2.show(fragmentManager2, "invalid_second_bank_files");
                        return;
                    }
                    NavController navController2 = personalInfoAcceptFileListFragment.getNavController();
                    ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(R.id.action_personalInfoAcceptFileListFragment_to_personalInfoSecondJobFragment);
                    UiHelper.RoutingNavigateSafely(navController2, directions2);
                }
            } else if (ordinal == 2) {
                // Unlike ordinals 0 and 1, a null personalInfoView does not stop this branch:
                // every lookup yields null or zero, both checks pass, and it navigates on.
                PersonalInfoView personalInfoView3 = personalInfoAcceptFileListFragment.getBinding13().personalInfoView;
                int noResalatDocCount = 0;
                if (personalInfoView3 != null) {
                    PersonalInfoUserInformationView personalInfoUserInformationView3 = personalInfoView3.getUserInformation();
                    if (personalInfoUserInformationView3 != null && personalInfoUserInformationView3.getNoResalatDoc() != null) {
                        // A null document list counts as zero documents.
                        noResalatDocCount = personalInfoUserInformationView3.getNoResalatDoc().size();
                    }
                }
                // Second bank details given without any files
                if (noResalatDocCount == 0) {
                    String subjectName = null;
                    if (personalInfoView3 != null) {
                        FreeJobInformationView freeJobInformationView = personalInfoView3.getFreeJobInformation();
                        if (freeJobInformationView != null) {
                            subjectName = freeJobInformationView.getBankName();
                        }
                    }
                    // Stays true unless all three fields are empty, with a moneyAvg of "0"
                    // counting as empty. Example: bankName "", moneyAvg "0" and account number ""
                    // give false, and the flow continues. Setting moneyAvg to "500" instead gives
                    // true and the files error.
                    boolean showFilesError = true;
                    if (subjectName == null || subjectName.length() == 0) {
                        String moneyAvg = null;
                        if (personalInfoView3 != null) {
                            FreeJobInformationView freeJobInformationView2 = personalInfoView3.getFreeJobInformation();
                            if (freeJobInformationView2 != null) {
                                moneyAvg = freeJobInformationView2.getMoneyAvg();
                            }
                        }
                        // Intrinsics.areEqual compares null-safely, so a null moneyAvg is already
                        // caught by the first test and never compared with "0".
                        if (moneyAvg == null || moneyAvg.length() == 0 || Intrinsics.areEqual(moneyAvg, "0")) {
                            String secondBankAccountNumber = null;
                            if (personalInfoView3 != null) {
                                FreeJobInformationView freeJobInformationView3 = personalInfoView3.getFreeJobInformation();
                                if (freeJobInformationView3 != null) {
                                    secondBankAccountNumber = freeJobInformationView3.getSecondBankAccountNumber();
                                }
                            }
                            if (secondBankAccountNumber == null || secondBankAccountNumber.length() == 0) {
                                showFilesError = false;
                            }
                        }
                    }
                    if (showFilesError) {
                        Context context3 = personalInfoAcceptFileListFragment.requireContext();
                        String titleMessage3 = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error_title);
                        String errorMessage3 = personalInfoAcceptFileListFragment.getString(R.string.msg_invalid_second_bank_files);
                        DialogManagerFragment submitDialog3 = UiHelper.createMessageDialog(context3, titleMessage3, errorMessage3, null, null, 24);
                        FragmentManager fragmentManager3 = personalInfoAcceptFileListFragment.getChildFragmentManager();
                        submitDialog3.show(fragmentManager3, "invalid_second_bank_files");
                        return;
                    }
                }
                // Recounted from the view in the same way as above.
                int noResalatDocCount2 = 0;
                if (personalInfoView3 != null) {
                    PersonalInfoUserInformationView personalInfoUserInformationView4 = personalInfoView3.getUserInformation();
                    if (personalInfoUserInformationView4 != null && personalInfoUserInformationView4.getNoResalatDoc() != null) {
                        noResalatDocCount2 = personalInfoUserInformationView4.getNoResalatDoc().size();
                    }
                }
                // Files given without second bank details
                if (noResalatDocCount2 > 0) {
                    String subjectName2 = null;
                    if (personalInfoView3 != null) {
                        FreeJobInformationView freeJobInformationView4 = personalInfoView3.getFreeJobInformation();
                        if (freeJobInformationView4 != null) {
                            subjectName2 = freeJobInformationView4.getBankName();
                        }
                    }
                    // The error below needs every field empty in the same sense as above. Filling
                    // any one of bankName, a non-zero moneyAvg or the account number lets the
                    // documents through.
                    if (subjectName2 == null || subjectName2.length() == 0) {
                        String moneyAvg2 = null;
                        if (personalInfoView3 != null) {
                            FreeJobInformationView freeJobInformationView5 = personalInfoView3.getFreeJobInformation();
                            if (freeJobInformationView5 != null) {
                                moneyAvg2 = freeJobInformationView5.getMoneyAvg();
                            }
                        }
                        if (moneyAvg2 == null || moneyAvg2.length() == 0 || Intrinsics.areEqual(moneyAvg2, "0")) {
                            String secondBankAccountNumber2 = null;
                            if (personalInfoView3 != null) {
                                FreeJobInformationView freeJobInformationView6 = personalInfoView3.getFreeJobInformation();
                                if (freeJobInformationView6 != null) {
                                    secondBankAccountNumber2 = freeJobInformationView6.getSecondBankAccountNumber();
                                }
                            }
                            if (secondBankAccountNumber2 == null || secondBankAccountNumber2.length() == 0) {
                                Context context4 = personalInfoAcceptFileListFragment.requireContext();
                                String titleMessage4 = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error_title);
                                String errorMessage4 = personalInfoAcceptFileListFragment.getString(R.string.msg_invalid_second_bank);
                                DialogManagerFragment submitDialog4 = UiHelper.createMessageDialog(context4, titleMessage4, errorMessage4, null, null, 24);
                                // Only this dialog gets a positive callback, an
                                // AcceptFileListRetryHandler built on the fragment; the other
                                // dialogs here only show a message.
                                submitDialog4.setPositiveCallback(new AcceptFileListRetryHandler(personalInfoAcceptFileListFragment));
                                FragmentManager fragmentManager4 = personalInfoAcceptFileListFragment.getChildFragmentManager();
                                submitDialog4.show(fragmentManager4, "invalid_second_bank");
                                return;
                            }
                        }
                    }
                }
                // Reached when neither check fails: documents and some second-bank detail are both
                // present, or both are absent.
                NavController navController3 = personalInfoAcceptFileListFragment.getNavController();
                ActionOnlyNavDirections directions3 = new ActionOnlyNavDirections(R.id.action_personalInfoAcceptFileListFragment_to_personalInfoSecondJobFragment);
                UiHelper.RoutingNavigateSafely(navController3, directions3);
            } else if (ordinal == 3) {
                // Set before the save is launched, and before the view is checked for null.
                personalInfoAcceptFileListFragment.isPendingUpload = true;
                PersonalInfoView personalInfoView5 = personalInfoAcceptFileListFragment.getBinding13().personalInfoView;
                if (personalInfoView5 != null) {
                    // The analytics event is logged only when there is a view to save, and before
                    // the coroutine starts.
                    personalInfoAcceptFileListFragment.getAnalyticsHelper().logEvent(AnalyticsEvent.SavePersonalInfo);
                    PersonalInfoViewModel viewModel = personalInfoAcceptFileListFragment.getViewModel();
                    // SetPersonalInfoCoroutine gets the view model and the bound personalInfoView
                    // and runs on the IO dispatcher in the view model's scope; the click returns
                    // without waiting.
                    CoroutineHelper.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), (scope, cont) -> new SetPersonalInfoCoroutine(viewModel, personalInfoView5).invoke(cont));
                    return;
                }
                // Reached only when the binding holds no personalInfoView; shows the general error
                // instead of saving.
                Context context5 = personalInfoAcceptFileListFragment.requireContext();
                String titleMessage5 = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error_title);
                String errorMessage5 = personalInfoAcceptFileListFragment.getString(R.string.msg_general_error);
                DialogManagerFragment submitDialog5 = UiHelper.createMessageDialog(context5, titleMessage5, errorMessage5, null, null, 24);
                FragmentManager fragmentManager5 = personalInfoAcceptFileListFragment.getChildFragmentManager();
                submitDialog5.show(fragmentManager5, "errorMessage");
            }
        } else if (i == 1) {
            ((PersonalInfoAcceptFileListFragment) this.target).getNavController().navigateUp();
        } else if (i == 2) {
            PersonalInfoAcceptFileListFragment personalInfoAcceptFileListFragment2 = (PersonalInfoAcceptFileListFragment) this.target;
            // 0 is PackageManager.PERMISSION_GRANTED. With read-storage permission held, the
            // picker opens at once. Otherwise the permission is requested, and the result comes
            // back under request code 200.
            if (ContextCompat.checkSelfPermission(personalInfoAcceptFileListFragment2.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                ((PersonalInfoAcceptFileListFragment) this.target).openFilePicker();
            } else {
                ((PersonalInfoAcceptFileListFragment) this.target).requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
            }
        } else if (i == 3) {
            PersonalInfoAcceptFileListFragment personalInfoAcceptFileListFragment3 = (PersonalInfoAcceptFileListFragment) this.target;
            // From API 21 the photo goes to a temp file exposed through a FileProvider content
            // URI; older versions give the camera a plain file URI.
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                try {
                    try {
                        // An IOException leaves file null and shows an error message. photoFile
                        // is then cleared, and no camera intent starts.
                        file = personalInfoAcceptFileListFragment3.createTempImageFile();
                    } catch (IOException e) {
                        showCameraError(personalInfoAcceptFileListFragment3);
                    }
                    personalInfoAcceptFileListFragment3.photoFile = file;
                    if (file != null) {
                        // getUriForFile uses the authority from R.string.file_provider_authority.
                        // It throws IllegalArgumentException when the file lies outside the
                        // provider's configured paths, which the outer catch turns into the error
                        // dialog.
                        Uri uri = FileProvider.getUriForFile(personalInfoAcceptFileListFragment3.requireActivity(), personalInfoAcceptFileListFragment3.getString(R.string.file_provider_authority), file);
                        // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the
                        // image into this URI; request code 2 marks the result.
                        intent.putExtra("output", uri);
                        personalInfoAcceptFileListFragment3.startActivityForResult(intent, 2);
                    }
                } catch (Exception e) {
                    showCameraError(personalInfoAcceptFileListFragment3);
                }
                return;
            }
            // Below API 21 the file comes from createImageFile. Any exception is swallowed with no
            // dialog, and photoFile is assigned only if createImageFile returns.
            try {
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                File imageFile = personalInfoAcceptFileListFragment3.createImageFile();
                personalInfoAcceptFileListFragment3.photoFile = imageFile;
                if (imageFile != null) {
                    intent2.putExtra("output", Uri.fromFile(imageFile));
                    personalInfoAcceptFileListFragment3.startActivityForResult(intent2, 2);
                }
            } catch (Exception ignored) {
            }
        } else {
            // Reached for any id other than 0 to 3, throwing a NullPointerException.
            throw null;
        }
    }

    /**
     * Shows the general error dialog under tag "errorMessage", the same tag the save branch uses
     * when no view is bound.
     */
    private static void showCameraError(PersonalInfoAcceptFileListFragment fragment) {
        Context context = fragment.requireContext();
        String titleMessage = fragment.getString(R.string.msg_general_error_title);
        String errorMessage = fragment.getString(R.string.msg_general_error);
        DialogManagerFragment dialog = UiHelper.createMessageDialog(context, titleMessage, errorMessage, null, null, 24);
        dialog.show(fragment.getChildFragmentManager(), "errorMessage");
    }

    public PersonalInfoAcceptFileListClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
