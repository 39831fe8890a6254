/*
 * Binds the views of the new-PIN-code fragment layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout resource and pass its root
 * to bind. bind looks up each required child by id, in a fixed order, and wraps the three included
 * layouts in their own binding classes. A binding object exists only if every listed view was
 * found; otherwise bind throws an exception naming the first missing id. getRoot returns the
 * ConstraintLayout that all fields hang from.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.views.PinEntryEditText;
import ru.melsarel.brs2.feature_card_info.R;

public final class FragmentNewPinCodeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonActionReady;

    /**
     * This is a nested binding of an included layout rather than a View; its own fields reach the
     * children of the included error panel.
     */
    @NonNull
    public final ErrorPanelPadding16dpBinding errorLayout;

    @NonNull
    public final PinEntryEditText etPinEntry;

    @NonNull
    public final ShapeableImageView ivCardImage;

    @NonNull
    public final ProgressBar progressCheckPin;

    /**
     * This is also a nested binding, built from the included progress layout found under
     * progress_layout.
     */
    @NonNull
    public final LayoutProgressBinding progressLayout;

    @NonNull
    public final ScrollView svContent;

    /**
     * This is a nested binding for the included toolbar layout, found under toolbar_set_pin.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarSetPin;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvPinHint;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private FragmentNewPinCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonActionReady, @NonNull ErrorPanelPadding16dpBinding errorLayout,
            @NonNull PinEntryEditText etPinEntry, @NonNull ShapeableImageView ivCardImage,
            @NonNull ProgressBar progressCheckPin, @NonNull LayoutProgressBinding progressLayout,
            @NonNull ScrollView svContent,
            @NonNull LayoutToolbar0ElevationWithNavBinding toolbarSetPin,
            @NonNull TextView tvCardName, @NonNull TextView tvPinHint) {
        this.rootView = rootView;
        this.buttonActionReady = buttonActionReady;
        this.errorLayout = errorLayout;
        this.etPinEntry = etPinEntry;
        this.ivCardImage = ivCardImage;
        this.progressCheckPin = progressCheckPin;
        this.progressLayout = progressLayout;
        this.svContent = svContent;
        this.toolbarSetPin = toolbarSetPin;
        this.tvCardName = tvCardName;
        this.tvPinHint = tvPinHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is left unattached and the caller must place
     * getRoot() in the hierarchy itself.
     */
    @NonNull
    public static FragmentNewPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view manually afterwards, so the
        // inflater returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_new_pin_code, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from fragment_new_pin_code and searches its descendants for each
     * id. The first id that is not found ends the search and is the one reported.
     */
    @NonNull
    public static FragmentNewPinCodeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the id of a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.button_action_ready;
            Button buttonActionReady = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionReady == null) {
                break missingId;
            }

            id = R.id.error_layout;
            // An included layout is found as a plain View and then handed to its own binding's
            // bind, which checks that layout's children and can throw in the same way.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

            id = R.id.et_pin_entry;
            PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
            if (etPinEntry == null) {
                break missingId;
            }

            id = R.id.iv_card_image;
            ShapeableImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCardImage == null) {
                break missingId;
            }

            id = R.id.progress_check_pin;
            ProgressBar progressCheckPin = ViewBindings.findChildViewById(rootView, id);
            if (progressCheckPin == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

            id = R.id.sv_content;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.toolbar_set_pin;
            View toolbarSetPin = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSetPin == null) {
                break missingId;
            }
            LayoutToolbar0ElevationWithNavBinding binding_toolbarSetPin = LayoutToolbar0ElevationWithNavBinding.bind(toolbarSetPin);

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_pin_hint;
            TextView tvPinHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPinHint == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a different root
            // type would raise ClassCastException here.
            return new FragmentNewPinCodeBinding((ConstraintLayout) rootView, buttonActionReady,
                    binding_errorLayout, etPinEntry, ivCardImage, progressCheckPin,
                    binding_progressLayout, svContent, binding_toolbarSetPin, tvCardName, tvPinHint);
        }
        // This is reached only through a break, with id still holding the lookup that failed.
        // getResourceName turns the int into a readable "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
