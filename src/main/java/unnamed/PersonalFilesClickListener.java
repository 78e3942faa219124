/*
 * Handles clicks on one row of a FilesAdapter. It passes that row's PersonalFilesView to one of
 * four adapter callbacks, chosen by mode: 0 details, 1 delete, 2 pay, 3 validation.
 */
package unnamed;

import android.view.View;

import app.files.navigation.FilesAdapter;
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonalFilesClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;
	/**
	 * The row item handed to the callback. It is cast to PersonalFilesView at click time, and the
	 * clicked View argument is not used.
	 */
	public final Object view;

	public PersonalFilesClickListener(int mode, Object owner, Object view) {
		this.mode = mode;
		this.owner = owner;
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		Function1<PersonalFilesView, Unit> onCLickValidation;
		Unit invoke;
		Function1<PersonalFilesView, Unit> onDeleteClick;
		Unit invoke2;
		Function1<PersonalFilesView, Unit> onPayClick;
		Unit invoke3;
		switch (this.mode) {
			case 0: {
				final Function1<PersonalFilesView, Unit> onDetailsClick = ((FilesAdapter) this.owner).onDetailsClick;
				// A null callback makes the click do nothing; break and return both end the method
				// here.
				if (onDetailsClick != null) {
					invoke = (Unit) onDetailsClick.invoke((PersonalFilesView) this.view);
					return;
				}
				break;
			}
			case 1: {
				onDeleteClick = ((FilesAdapter) this.owner).onDeleteClick;
				if (onDeleteClick != null) {
					invoke2 = (Unit) onDeleteClick.invoke((PersonalFilesView) this.view);
					return;
				}
				break;
			}
			case 2: {
				onPayClick = ((FilesAdapter) this.owner).onPayClick;
				if (onPayClick != null) {
					// The same rule applies in every case: the callback is read from the adapter
					// at click time, so a callback set after the listener was created is still
					// used.
					invoke3 = (Unit) onPayClick.invoke((PersonalFilesView) this.view);
					return;
				}
				break;
			}
			case 3: {
				onCLickValidation = ((FilesAdapter) this.owner).onValidationClick;
				if (onCLickValidation != null) {
					final Unit invoke4 = (Unit) onCLickValidation.invoke((PersonalFilesView) this.view);
					return;
				}
				break;
			}
			default:
				// Any mode other than 0 to 3 throws a NullPointerException.
				throw null;
		}
	}
}
