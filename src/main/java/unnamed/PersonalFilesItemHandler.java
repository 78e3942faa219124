/*
 * Callback for taps on entries of the personal files list, with mode picking the behavior and
 * owner cast to FilesListFragment. Mode 0 opens the file details, first starting a customer flag
 * job when the file has an id. Mode 1 acts on the file's status: two status positions open the
 * details the same way plus a showValidationRequest argument, and one shows a validation result
 * dialog. Every other status, and a null status, does nothing. Both modes return Unit; other modes
 * throw null.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.NavController;

import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.files.navigation.ActionFilesListToFilesDetails;
import app.files.navigation.FilesListSetCustomerFlagJob;
import app.files.navigation.PersonalFileStatus;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment;
import ir.calrovan.app.zaltevel.ui.files.FilesListViewModel;
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PersonalFilesItemHandler extends Lambda<Unit> implements Function1<PersonalFilesView, Unit> {
    public final int mode;
    public final Object owner;
    
		public PersonalFilesItemHandler(int mode, Object owner) {
			super(1);
			this.mode = mode;
			this.owner = owner;
		}    
    
		@Override
		public final Unit invoke(PersonalFilesView item) {
			switch(this.mode) {
		      case 0: {
				// A null file id skips the flag job but still navigates. The job runs in the view
				// model's scope on the IO dispatcher, and navigation follows without waiting for
				// it.
				Number fileId = item.getFileId();
				if (fileId != null) {
					long id = fileId.longValue();
					FilesListViewModel model1 = ((FilesListFragment) owner).getViewModel();
					CoroutineHelper.launch(ViewModelKt.getViewModelScope(model1), Dispatchers.getIO(), new FilesListSetCustomerFlagJob(model1, id));
				}

				NavController navController = ((FilesListFragment) owner).getNavController();
				ActionFilesListToFilesDetails action = new ActionFilesListToFilesDetails(item, null);
				UiHelper.navigateSafely(navController, action);
				return Unit.INSTANCE;
			}
		      case 1: {
				DialogManagerFragment dialog;
				PersonalFileStatus statusId = item.getStatusId();
				if (statusId != null) {
					// 9 and 10 open the file with its validation request, 12 shows the validation result
					switch (statusId.ordinal()) {
		              case 9: 
					  case 10: {
						Number fileId = item.getFileId();
						if (fileId != null) {
							long id = fileId.longValue();
							FilesListViewModel model1 = ((FilesListFragment) owner).getViewModel();
							CoroutineHelper.launch(ViewModelKt.getViewModelScope(model1), Dispatchers.getIO(), new FilesListSetCustomerFlagJob(model1, id));
						}

						NavController controller = ((FilesListFragment) owner).getNavController();
						ActionFilesListToFilesDetails action = new ActionFilesListToFilesDetails(item, null);
						// The flag is added to the action's values before navigateSafely is
						// called, so it travels with the action alongside the item.
						action.values.put("showValidationRequest", Boolean.TRUE);
						UiHelper.navigateSafely(controller, action);
						break;
					}
		              case 12: {
						// Only an explicit TRUE picks the reject message; FALSE or null shows the
						// general result message. Both dialogs share the same title and the tag
						// "validationResultError".
						if (Objects.equals(item.getRejectedInState12(), Boolean.TRUE)) {
							Context context = ((FilesListFragment) owner).requireContext();
							String title = ((FilesListFragment) owner).getString(R.string.label_file_validation_result);
							String message = ((FilesListFragment) owner).getString(R.string.msg_file_validation_result_reject_12);
							dialog = UiHelper.createSubmitDialog(context, title, message, null, null);
							FragmentManager fragmentManager = ((FilesListFragment) owner).getChildFragmentManager();
							dialog.show(fragmentManager, "validationResultError");
						} else {
							Context context = ((FilesListFragment) owner).requireContext();
							String title = ((FilesListFragment) owner).getString(R.string.label_file_validation_result);
							String message = ((FilesListFragment) owner).getString(R.string.msg_file_validation_result);
							dialog = UiHelper.createSubmitDialog(context, title, message, null, null);
							FragmentManager fragmentManager = ((FilesListFragment) owner).getChildFragmentManager();
							dialog.show(fragmentManager, "validationResultError");
						}
						break;
					}
		 
					}
				}

				return Unit.INSTANCE;
			}
			}

            throw null;
		}
}
