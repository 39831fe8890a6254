/*
 * Binds the fragment_sbp_agreement layout to typed fields: two buttons, a card, a frame container
 * and an included toolbar held as its own binding. inflate builds the tree and passes it to bind;
 * bind finds the five entries beneath the root and throws, naming the first missing id, if any is
 * absent.
 */
package ru.melsarel.brs2.feature_qr_code_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_qr_code_payments.R;

public final class FragmentSbpAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonAccept;

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * A nested binding, not a View; the toolbar's inner views are reached through its fields.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarAgreement;

    private FragmentSbpAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonCancel,
            @NonNull MaterialCardView cardView, @NonNull FrameLayout fragmentContainer,
            @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAgreement) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonCancel = buttonCancel;
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarAgreement = toolbarAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; attaching,
        // which needs a non-null parent, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_sbp_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views in a fixed order (button_accept first, toolbar_agreement last), so this
     * order decides which missing id is reported when several are absent; the root itself must be
     * a ConstraintLayout because of the cast below.
     */
    @NonNull
    public static FragmentSbpAgreementBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.button_accept;
            MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccept == null) {
                break missingId;
            }

            id = R.id.button_cancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_agreement;
            View toolbarAgreement = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAgreement == null) {
                break missingId;
            }
            // Only the presence of the included toolbar is checked here; its inner views are found
            // by the nested binding's own bind.
            LayoutToolbar0ElevationWithNavBinding binding_toolbarAgreement = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAgreement);

            // Reached only when all five lookups have succeeded, so every field passed in is
            // non-null.
            return new FragmentSbpAgreementBinding((ConstraintLayout) rootView, buttonAccept,
                    buttonCancel, cardView, fragmentContainer, binding_toolbarAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
