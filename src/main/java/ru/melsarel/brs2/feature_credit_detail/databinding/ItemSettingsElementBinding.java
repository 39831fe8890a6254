/*
 * Wraps the item_settings_element layout, either by inflating it or by taking a view that is
 * already inflated. It looks up five required child views by id and holds them, with the
 * ConstraintLayout root, in final fields. Both inflate overloads end in bind, so every instance is
 * built by bind's checks and no field is null. A missing view makes bind throw instead of
 * returning a binding.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class ItemSettingsElementBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
     * element must be one or the cast throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView actionButton;

    @NonNull
    public final AppCompatTextView infoDetail;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final LinearLayoutCompat rightInfo;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private ItemSettingsElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView actionButton, @NonNull AppCompatTextView infoDetail,
            @NonNull ImageView ivChevron, @NonNull LinearLayoutCompat rightInfo,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.infoDetail = infoDetail;
        this.ivChevron = ivChevron;
        this.rightInfo = rightInfo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToRoot false, so it returns the new root rather
        // than the parent, and a given parent only supplies layout params. Attaching is done by
        // hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_settings_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsElementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its search, so after a break id names the view that was
        // missing. For example, if action_button is found but info_detail is not, the second check
        // breaks, the later views are never searched, and the message names info_detail.
        missingId: {
            id = R.id.action_button;
            MaterialTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.info_detail;
            AppCompatTextView infoDetail = ViewBindings.findChildViewById(rootView, id);
            if (infoDetail == null) {
                break missingId;
            }

            id = R.id.iv_chevron;
            ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.right_info;
            LinearLayoutCompat rightInfo = ViewBindings.findChildViewById(rootView, id);
            if (rightInfo == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSettingsElementBinding((ConstraintLayout) rootView, actionButton,
                    infoDetail, ivChevron, rightInfo, title);
        }
        // getResourceName turns the integer id into a name of the form package:id/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
