/*
 * Wraps the layout_schedule_info_item layout: a LinearLayoutCompat root holding a title and a
 * value text view. inflate creates the views and passes the root to bind, which finds both
 * children by id or throws naming the first missing one.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class LayoutScheduleInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    private LayoutScheduleInfoItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScheduleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so this returns the item root itself; it is added to
        // the parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_schedule_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScheduleInfoItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // tv_title is checked first, so if both views are missing the message names tv_title, not
        // tv_value.
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Both text views were found, and the root must be a LinearLayoutCompat for this cast
            // to succeed.
            return new LayoutScheduleInfoItemBinding((LinearLayoutCompat) rootView, tvTitle,
                    tvValue);
        }
        // The id kept from the failed step is turned into its resource name, so the message shows
        // the id's name rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
