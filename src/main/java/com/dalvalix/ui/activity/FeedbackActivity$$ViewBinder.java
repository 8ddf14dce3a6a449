/*
 * Binds FeedbackActivity's suggest, email and wordCount fields to their views and clears them on
 * unbind. findRequiredView fails when an id is missing from the layout, and castView casts each
 * view to the field's declared type.
 */
package com.dalvalix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvalix.R;

public class FeedbackActivity$$ViewBinder<T extends com.dalvalix.ui.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.suggest, "field 'suggest'");
        target.suggest = finder.castView(view, R.id.suggest, "field 'suggest'");
        view = finder.findRequiredView(source, R.id.email, "field 'email'");
        target.email = finder.castView(view, R.id.email, "field 'email'");
        view = finder.findRequiredView(source, R.id.word_count, "field 'wordCount'");
        target.wordCount = finder.castView(view, R.id.word_count, "field 'wordCount'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once it is unbound.
        target.suggest = null;
        target.email = null;
        target.wordCount = null;
    }
}
