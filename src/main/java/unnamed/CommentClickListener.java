/*
 * Handles clicks for a comment form, with the constructor id choosing which button this listener
 * serves. Id 0 reads the name, family, email, mobile, description and captcha inputs from the
 * fragment's binding and packs them into a CommentParamView. It then starts the post on the view
 * model's scope on the IO dispatcher. Id 1 asks the fragment for a new captcha.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.captcha.factory.CaptchaView;
import app.comment.ui.CommentParamView;
import app.comment.ui.PostCommentCoroutineKt;
import app.ui.binding.CoroutineHelper;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

import ir.calrovan.app.zaltevel.ui.comment.CommentFragment;
import ir.calrovan.app.zaltevel.ui.comment.CommentViewModel;

public final class CommentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 submits and 1 refreshes the captcha. Any other value reaches
     * throw null, which throws a NullPointerException.
     */
    public final int id;
    /**
     * Cast to CommentFragment in both branches, so any other object fails with a
     * ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            CommentFragment commentFragment = (CommentFragment) this.target;
            AppCompatEditText etName = commentFragment.getBinding().nameInput;
            // String.valueOf turns a null Editable into the text "null" instead of throwing, so
            // each field reaches the request as a non-null string.
            String name = String.valueOf(etName.getText());
            AppCompatEditText etLname = commentFragment.getBinding().familyInput;
            String lastName = String.valueOf(etLname.getText());
            AppCompatEditText etEmail = commentFragment.getBinding().emailInput;
            String email = String.valueOf(etEmail.getText());
            AppCompatEditText etTell = commentFragment.getBinding().mobileInput;
            String tell = String.valueOf(etTell.getText());
            AppCompatEditText etBody = commentFragment.getBinding().descriptionInput;
            String body = String.valueOf(etBody.getText());
            CaptchaView captchaView = commentFragment.getBinding().viewModel;
            // With no captcha view bound, the token is null while the typed captcha text is still
            // sent.
            String captchaToken = captchaView != null ? captchaView.getToken() : null;
            AppCompatEditText etCaptcha = commentFragment.getBinding().captchaInput;
            String captchaText = String.valueOf(etCaptcha.getText());
            CommentParamView commentParamView = new CommentParamView(name, lastName, email, tell, body, captchaText, captchaToken);
            CommentViewModel commentViewModel = commentFragment.getCommentViewModel();
            // The coroutine lives in the view model's scope, which is cancelled when that view
            // model is cleared; the click itself returns at once.
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(commentViewModel), Dispatchers.getIO(), (scope, continuation) -> PostCommentCoroutineKt.postCommentCoroutine(commentViewModel, commentParamView, continuation));
        } else if (i == 1) {
            CommentFragment commentFragment2 = (CommentFragment) this.target;
            commentFragment2.refreshCaptcha();
        } else {
            throw null;
        }
    }

    public CommentClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
