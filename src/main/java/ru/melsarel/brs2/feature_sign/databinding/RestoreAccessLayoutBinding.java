/*
 * Holds typed references to the views of the restore_access_layout layout, found once by ID so
 * callers use fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each required child in a fixed order and wraps the nested progress panel in its own
 * ProgressPanelBinding. Only then does it call the private constructor. A missing ID stops the
 * lookup at the first absent view and throws a NullPointerException naming that resource, so a
 * partly filled binding is never returned. getRoot exposes the NestedScrollView that bind was
 * given.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_sign.R;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

/**
 * A view binding for the restore_access_layout.xml layout file.
 */
public final class RestoreAccessLayoutBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the view it receives to NestedScrollView, so a root of any
     * other type fails with a ClassCastException there.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView activeCardButton;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final Barrier barrierAfterSelector;

    @NonNull
    public final TextView byAgreementTextView;

    @NonNull
    public final TextView byCardTextView;

    @NonNull
    public final AppCompatImageView cardScanButton;

    @NonNull
    public final MaterialCardView cardViewContainer;

    @NonNull
    public final AppCompatImageView contactsButton;

    @NonNull
    public final ButtonProgress continueButton;

    @NonNull
    public final AppCompatTextView enterTextView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Held only as a plain View, so callers get just the base View API for it, as with
     * selectRestoreAccessMethod.
     */
    @NonNull
    public final View layoutSelectRestoreAccessMethods;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextInputLayout phoneTextInputLayout;

    @NonNull
    public final AppCompatTextView phoneTextView;

    /**
     * Not a raw view: bind wraps the child with ID progressLayout in a ProgressPanelBinding, and
     * the panel's inner views are reached through that object.
     */
    @NonNull
    public final ProgressPanelBinding progressLayout;

    @NonNull
    public final View selectRestoreAccessMethod;

    @NonNull
    public final TextInputEditText valueEditText;

    @NonNull
    public final TextInputLayout valueTextInputLayout;

    @NonNull
    public final AppCompatTextView valueTextView;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, which is why
     * each field can be marked NonNull.
     */
    private RestoreAccessLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView activeCardButton, @NonNull AppCompatImageView back,
            @NonNull Barrier barrierAfterSelector, @NonNull TextView byAgreementTextView,
            @NonNull TextView byCardTextView, @NonNull AppCompatImageView cardScanButton,
            @NonNull MaterialCardView cardViewContainer, @NonNull AppCompatImageView contactsButton,
            @NonNull ButtonProgress continueButton, @NonNull AppCompatTextView enterTextView,
            @NonNull FrameLayout frameContainer, @NonNull View layoutSelectRestoreAccessMethods,
            @NonNull MotionLayout motionLayout, @NonNull TextInputEditText phoneEditText,
            @NonNull TextInputLayout phoneTextInputLayout, @NonNull AppCompatTextView phoneTextView,
            @NonNull ProgressPanelBinding progressLayout,
            @NonNull View selectRestoreAccessMethod, @NonNull TextInputEditText valueEditText,
            @NonNull TextInputLayout valueTextInputLayout,
            @NonNull AppCompatTextView valueTextView) {
        // Stores each reference exactly as bind found it; no further checks happen here.
        this.rootView = rootView;
        this.activeCardButton = activeCardButton;
        this.back = back;
        this.barrierAfterSelector = barrierAfterSelector;
        this.byAgreementTextView = byAgreementTextView;
        this.byCardTextView = byCardTextView;
        this.cardScanButton = cardScanButton;
        this.cardViewContainer = cardViewContainer;
        this.contactsButton = contactsButton;
        this.continueButton = continueButton;
        this.enterTextView = enterTextView;
        this.frameContainer = frameContainer;
        this.layoutSelectRestoreAccessMethods = layoutSelectRestoreAccessMethods;
        this.motionLayout = motionLayout;
        this.phoneEditText = phoneEditText;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.phoneTextView = phoneTextView;
        this.progressLayout = progressLayout;
        this.selectRestoreAccessMethod = selectRestoreAccessMethod;
        this.valueEditText = valueEditText;
        this.valueTextInputLayout = valueTextInputLayout;
        this.valueTextView = valueTextView;
    }

    /**
     * Returns the same view that was passed to bind, not any parent it may have been attached to.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RestoreAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestoreAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than the parent; the parent is still passed so the root gets layout params suited to it,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.restore_access_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root on both paths, so attached and detached inflation resolve
        // the same child views.
        return bind(root);
    }

    @NonNull
    public static RestoreAccessLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; after a break it still names the view that was
        // not found.
        int id;
        // Labeled block: each null lookup breaks out here, skipping the constructor and falling
        // through to the throw below. Lookups run in source order, so only the first missing view
        // is reported; for example, if back is found but barrier_after_selector is not, id equals
        // R.id.barrier_after_selector at the break.
        missingId: {
            id = R.id.active_card_button;
            // findChildViewById searches below rootView for the given ID and returns null when no
            // view matches.
            TextView activeCardButton = ViewBindings.findChildViewById(rootView, id);
            if (activeCardButton == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.barrier_after_selector;
            Barrier barrierAfterSelector = ViewBindings.findChildViewById(rootView, id);
            if (barrierAfterSelector == null) {
                break missingId;
            }

            id = R.id.by_agreement_text_view;
            TextView byAgreementTextView = ViewBindings.findChildViewById(rootView, id);
            if (byAgreementTextView == null) {
                break missingId;
            }

            id = R.id.by_card_text_view;
            TextView byCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (byCardTextView == null) {
                break missingId;
            }

            id = R.id.card_scan_button;
            AppCompatImageView cardScanButton = ViewBindings.findChildViewById(rootView, id);
            if (cardScanButton == null) {
                break missingId;
            }

            id = R.id.card_view_container;
            MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainer == null) {
                break missingId;
            }

            id = R.id.contacts_button;
            AppCompatImageView contactsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactsButton == null) {
                break missingId;
            }

            id = R.id.continue_button;
            ButtonProgress continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.enter_text_view;
            AppCompatTextView enterTextView = ViewBindings.findChildViewById(rootView, id);
            if (enterTextView == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.layout_select_restore_access_methods;
            View layoutSelectRestoreAccessMethods = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectRestoreAccessMethods == null) {
                break missingId;
            }

            id = R.id.motion_layout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.phone_edit_text;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phone_text_input_layout;
            TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextInputLayout == null) {
                break missingId;
            }

            id = R.id.phone_text_view;
            AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // The progress panel is handed to ProgressPanelBinding.bind as soon as its view is
            // found; that binding, not the raw view, goes to the constructor.
            ProgressPanelBinding binding_progressLayout = ProgressPanelBinding.bind(progressLayout);

            id = R.id.select_restore_access_method;
            View selectRestoreAccessMethod = ViewBindings.findChildViewById(rootView, id);
            if (selectRestoreAccessMethod == null) {
                break missingId;
            }

            id = R.id.value_edit_text;
            TextInputEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
            if (valueEditText == null) {
                break missingId;
            }

            id = R.id.value_text_input_layout;
            TextInputLayout valueTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueTextInputLayout == null) {
                break missingId;
            }

            id = R.id.value_text_view;
            AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast assumes the layout's root is a
            // NestedScrollView.
            return new RestoreAccessLayoutBinding((NestedScrollView) rootView, activeCardButton,
                    back, barrierAfterSelector, byAgreementTextView, byCardTextView, cardScanButton,
                    cardViewContainer, contactsButton, continueButton, enterTextView, frameContainer,
                    layoutSelectRestoreAccessMethods, motionLayout, phoneEditText,
                    phoneTextInputLayout, phoneTextView, binding_progressLayout,
                    selectRestoreAccessMethod, valueEditText, valueTextInputLayout, valueTextView);
        }
        // Converts the numeric ID left in id into its resource name, in package:type/entry form,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate need no throws clause; its
        // message carries the name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
