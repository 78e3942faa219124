/*
 * Builds a CommentViewModel whenever the Hilt assisted-factory mechanism asks for one. Each of its
 * three constructor arguments comes from its own provider. The SavedStateHandle passed to create
 * is not used, so saved state never reaches the view model.
 */
package app.comment.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.calrovan.app.zaltevel.domain.domain.comment.PostComment;
import ir.calrovan.app.zaltevel.ui.comment.CommentViewModel;

import app.ui.binding.ConnectionErrorHolder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class CommentViewModelFactory implements ViewModelAssistedFactory<CommentViewModel> {

    @NonNull
    public final Provider<PostComment> postCommentProvider;

    @NonNull
    public final Provider<Context> contextProvider;
    @NonNull
    public final Provider<ConnectionErrorHolder> connectionErrorHolderProvider;

    public CommentViewModelFactory(@NonNull Provider<PostComment> postCommentProvider,
                                   @NonNull Provider<Context> contextProvider,
                                   @NonNull Provider<ConnectionErrorHolder> connectionErrorHolderProvider) {
        this.postCommentProvider = postCommentProvider;
        this.contextProvider = contextProvider;
        this.connectionErrorHolderProvider = connectionErrorHolderProvider;
    }

    @NonNull
    @Override
    public CommentViewModel create(@NonNull SavedStateHandle extras) {
        // Each call invokes get() on all three providers, so whether two view models share a
        // PostComment, Context or ConnectionErrorHolder depends on how those providers are scoped.
        return new CommentViewModel(postCommentProvider.get(),
                contextProvider.get(),
                connectionErrorHolderProvider.get());
    }
}
