package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

/**
 * The type Qr and uin buttons binding.
 */
public final class LayoutQrAndUinButtonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LayoutCardButtonBinding firstButton;
    @NonNull
    public final LayoutCardButtonBinding secondButton;
    @NonNull
    public final ItemPaymentHorizontalCardBinding zeroButton;

    private LayoutQrAndUinButtonsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LayoutCardButtonBinding firstButton, @NonNull LayoutCardButtonBinding secondButton, @NonNull ItemPaymentHorizontalCardBinding zeroButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.zeroButton = zeroButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflate layout qr and uin buttons binding.
     *
     * @param layoutInflater the layout inflater
     * @return the layout qr and uin buttons binding
     */
    @NonNull
    public static LayoutQrAndUinButtonsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * Inflate layout qr and uin buttons binding.
     *
     * @param layoutInflater the layout inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout qr and uin buttons binding
     */
    @NonNull
    public static LayoutQrAndUinButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_qr_and_uin_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind layout qr and uin buttons binding.
     *
     * @param rootView the root view
     * @return the layout qr and uin buttons binding
     */
    @NonNull
    public static LayoutQrAndUinButtonsBinding bind(@NonNull View rootView) {
        // Each found child is bound through its own binding class before the next lookup, so a
        // missing view inside a nested layout throws from that nested bind, not from here.
        int id = R.id.first_button;
        View firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            // The nested bind runs immediately, so a failure inside the first button stops the
            // whole bind before second_button is even searched.
            LayoutCardButtonBinding firstButtonBinding = LayoutCardButtonBinding.bind(firstButton);
            id = R.id.second_button;
            View secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                LayoutCardButtonBinding secondButtonBinding = LayoutCardButtonBinding.bind(secondButton);
                id = R.id.zero_button;
                View zeroButton = ViewBindings.findChildViewById(rootView, id);
                if (zeroButton != null) {
                    ItemPaymentHorizontalCardBinding zeroButtonBinding = ItemPaymentHorizontalCardBinding.bind(zeroButton);
                    // rootView must be a LinearLayoutCompat, otherwise this cast throws
                    // ClassCastException.
                    return new LayoutQrAndUinButtonsBinding((LinearLayoutCompat) rootView, firstButtonBinding, secondButtonBinding, zeroButtonBinding);
                }
            }
        }

        // id here is whichever of first, second or zero button was searched last and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
