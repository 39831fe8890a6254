/*
 * Wraps the layout_credit_settings_block layout, whose LinearLayoutCompat root holds a card, a
 * RecyclerView and a title text view. Both inflate overloads inflate the layout and hand the root
 * to bind. bind finds the three children by id and builds the binding only when all of them exist,
 * otherwise it throws.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class LayoutCreditSettingsBlockBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayoutCompat, so a layout whose top
     * element has another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView cardViewOperation;

    @NonNull
    public final RecyclerView rvSettingItems;

    @NonNull
    public final AppCompatTextView tvOperationTitle;

    private LayoutCreditSettingsBlockBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView cardViewOperation, @NonNull RecyclerView rvSettingItems,
            @NonNull AppCompatTextView tvOperationTitle) {
        this.rootView = rootView;
        this.cardViewOperation = cardViewOperation;
        this.rvSettingItems = rvSettingItems;
        this.tvOperationTitle = tvOperationTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreditSettingsBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form means no parent and no attaching, so the root is left for the
        // caller to add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCreditSettingsBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; it is added to by hand when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_credit_settings_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCreditSettingsBlockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The views are checked in order: card, list, title. If card_view_operation and
        // rv_setting_items exist but tv_operation_title does not, id still holds
        // R.id.tv_operation_title at the break, and that name goes into the exception.
        missingId: {
            id = R.id.card_view_operation;
            MaterialCardView cardViewOperation = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOperation == null) {
                break missingId;
            }

            id = R.id.rv_setting_items;
            RecyclerView rvSettingItems = ViewBindings.findChildViewById(rootView, id);
            if (rvSettingItems == null) {
                break missingId;
            }

            id = R.id.tv_operation_title;
            AppCompatTextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views, so every field of the
            // new binding is non-null.
            return new LayoutCreditSettingsBlockBinding((LinearLayoutCompat) rootView,
                    cardViewOperation, rvSettingItems, tvOperationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
