/*
 * Binds the item_header_button_right layout: a ConstraintLayout root with two AppCompatTextView
 * children, all_button and title. inflate produces the root, and bind finds both children in that
 * order. It builds the instance only if both exist and otherwise throws, naming the first missing
 * id.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemHeaderButtonRightBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * This is a text view, not a Button, so the cast in bind expects an AppCompatTextView under
     * all_button.
     */
    @NonNull public final AppCompatTextView allButton;

    @NonNull public final AppCompatTextView title;

    private ItemHeaderButtonRightBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView allButton, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.allButton = allButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderButtonRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderButtonRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets this layout's root; addView attaches it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_header_button_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderButtonRightBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // id is assigned before each lookup. If both views are missing, the break happens at
        // all_button, so the message names all_button and title is never checked.
        missingId: {
            id = R.id.all_button;
            AppCompatTextView allButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemHeaderButtonRightBinding((ConstraintLayout) rootView, allButton, title);
        }
        // getResourceName gives the id's package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
