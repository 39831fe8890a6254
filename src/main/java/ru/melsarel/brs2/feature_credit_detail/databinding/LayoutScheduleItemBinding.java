/*
 * Wraps the layout_schedule_item layout: a ConstraintLayout root with two ShapeableImageViews and
 * two AppCompatTextViews for amount and date. The inflate overloads and bind share one path:
 * inflating yields the root, and bind looks up all four children by id before building the
 * binding. A missing child stops bind with an exception that names it.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class LayoutScheduleItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView hideOrShowList;

    @NonNull
    public final ShapeableImageView iconStatus;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDate;

    private LayoutScheduleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView hideOrShowList, @NonNull ShapeableImageView iconStatus,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.hideOrShowList = hideOrShowList;
        this.iconStatus = iconStatus;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the inflated item and not the parent;
        // attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_schedule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScheduleItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of checks is hide_or_show_list, icon_status, tv_amount, tv_date, and the first
        // one missing ends the search. For example, with icon_status absent, id equals
        // R.id.icon_status at the break and neither text view is looked up.
        missingId: {
            id = R.id.hide_or_show_list;
            ShapeableImageView hideOrShowList = ViewBindings.findChildViewById(rootView, id);
            if (hideOrShowList == null) {
                break missingId;
            }

            id = R.id.icon_status;
            ShapeableImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
            if (iconStatus == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so none of the public fields can be
            // null.
            return new LayoutScheduleItemBinding((ConstraintLayout) rootView, hideOrShowList,
                    iconStatus, tvAmount, tvDate);
        }
        // Converts the id of the missing view to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
