package app.comment.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.calrovan.app.zaltevel.domain.domain.comment.PostComment;
import ir.calrovan.app.zaltevel.ui.comment.CommentViewModel;

import app.ui.binding.ConnectionErrorHolder;

import w0.o.l0;
import w0.o.p0;

/**
 * Nothing is cached here, so each call to a asks all three providers again for a fresh
 * CommentViewModel.
 */
public final class CommentViewModelFactory implements w0.m.a.b {

    @NonNull
    public final a1.a.a<PostComment> postCommentProvider;

    @NonNull
    public final a1.a.a<Context> contextProvider;
    @NonNull
    public final a1.a.a<ConnectionErrorHolder> connectionErrorHolderProvider;

    public CommentViewModelFactory(@NonNull a1.a.a<PostComment> postCommentProvider,
                                   @NonNull a1.a.a<Context> contextProvider,
                                   @NonNull a1.a.a<ConnectionErrorHolder> connectionErrorHolderProvider) {
        this.postCommentProvider = postCommentProvider;
        this.contextProvider = contextProvider;
        this.connectionErrorHolderProvider = connectionErrorHolderProvider;
    }

    @NonNull
    @Override
    public p0 a(@NonNull l0 extras) {
        // The argument order must match CommentViewModel's constructor: post-comment use case,
        // then context, then connection-error holder.
        return new CommentViewModel(postCommentProvider.get(),
                contextProvider.get(),
                connectionErrorHolderProvider.get());
    }
}
