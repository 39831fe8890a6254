package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Track utility bills binding.
 */
public final class LayoutTrackUtilityBillsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ItemPaymentHorizontalCardBinding trackUtilityBillsButton;

    private LayoutTrackUtilityBillsBinding(@NonNull FrameLayout rootView, @NonNull ItemPaymentHorizontalCardBinding trackUtilityBillsButton) {
        this.rootView = rootView;
        this.trackUtilityBillsButton = trackUtilityBillsButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate layout track utility bills binding.
     *
     * @param layoutInflater the layout inflater
     * @return the layout track utility bills binding
     */
    @NonNull
    public static LayoutTrackUtilityBillsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate layout track utility bills binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout track utility bills binding
     */
    @NonNull
    public static LayoutTrackUtilityBillsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the FrameLayout root is what bind receives; attaching a null parent
        // would throw in addView.
        View root = layoutInflater.inflate(R.layout.layout_track_utility_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind layout track utility bills binding.
     *
     * @param rootView the root view
     * @return the layout track utility bills binding
     */
    @NonNull
    public static LayoutTrackUtilityBillsBinding bind(@NonNull View rootView) {
        // The single child is an included layout, so it is bound with its own binding class rather
        // than cast to a widget.
        int id = R.id.track_utility_bills__button;
        View trackUtilityBillsButton = ViewBindings.findChildViewById(rootView, id);
        if (trackUtilityBillsButton != null) {
            // A view missing inside the included card makes this nested bind throw, naming that
            // inner id instead of track_utility_bills__button.
            ItemPaymentHorizontalCardBinding trackUtilityBillsButtonBinding = ItemPaymentHorizontalCardBinding.bind(trackUtilityBillsButton);
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new LayoutTrackUtilityBillsBinding((FrameLayout) rootView, trackUtilityBillsButtonBinding);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
