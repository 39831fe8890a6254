/*
 * Binds the item_credit_condition layout: a ConstraintLayout holding a SwitchMaterial and two
 * TextViews, tv_info and tv_name. inflate creates the tree and passes it to bind, which checks the
 * three ids in order inside a labeled block. Once all three are found, bind builds the holder; if
 * one is missing, it breaks out to a NullPointerException that names it.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_cash_credit.R;

public final class ItemCreditConditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The switch's checked state lives in the view; the binding only keeps the reference.
     */
    @NonNull
    public final SwitchMaterial switchButton;

    @NonNull
    public final TextView tvInfo;

    /**
     * This id name is shared with ItemConditionLinkBinding's tvName; each binding resolves it
     * under its own root.
     */
    @NonNull
    public final TextView tvName;

    private ItemCreditConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchMaterial switchButton, @NonNull TextView tvInfo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.switchButton = switchButton;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_condition, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditConditionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        // For example, with tv_info absent, id still holds R.id.tv_info at the break, so the
        // message names tv_info and tv_name is never looked up.
        missingId: {
            id = R.id.switch_button;
            SwitchMaterial switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three ids have been found, so a wrong
            // root type throws ClassCastException rather than the missing-view exception.
            return new ItemCreditConditionBinding((ConstraintLayout) rootView, switchButton, tvInfo,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
