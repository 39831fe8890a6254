/*
 * Binds the seven child views of the limit item layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view by id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id. The constructor
 * is private and runs only after every lookup has succeeded, so each public field of a returned
 * instance holds a view.
 */
package ru.melsarel.brs2.feature_card_limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_card_limit.R;

/**
 * A view binding class for the layout file {@code layout_limit_item.xml}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class LayoutLimitItemBinding implements ViewBinding {
    // Kept private and typed as ConstraintLayout, so getRoot hands back the layout's root without
    // a cast.
    @NonNull
    private final ConstraintLayout rootView;

    // This and every public view below are set once by the constructor, and bind calls the
    // constructor only after every lookup has returned a view.
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchMaterial switchOperation;

    @NonNull
    public final AppCompatTextView tvChangeLimit;

    @NonNull
    public final AppCompatTextView tvFullLimit;

    @NonNull
    public final AppCompatTextView tvOutOf;

    @NonNull
    public final AppCompatTextView tvRemainingLimit;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutLimitItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull SwitchMaterial switchOperation,
            @NonNull AppCompatTextView tvChangeLimit, @NonNull AppCompatTextView tvFullLimit,
            @NonNull AppCompatTextView tvOutOf, @NonNull AppCompatTextView tvRemainingLimit,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.switchOperation = switchOperation;
        this.tvChangeLimit = tvChangeLimit;
        this.tvFullLimit = tvFullLimit;
        this.tvOutOf = tvOutOf;
        this.tvRemainingLimit = tvRemainingLimit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated item is not attached anywhere and the caller must add
        // it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLimitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot set to false even when attaching, so the
        // returned root is the item itself and not the parent. Passing parent still lets
        // LayoutInflater build layout params suited to it.
        View root = inflater.inflate(R.layout.layout_limit_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLimitItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be reported by name
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below it, so the method
        // returns normally only from inside the block. For example, if tv_out_of is missing, id
        // still holds R.id.tv_out_of at the break, and the views found earlier are dropped.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.switch_operation;
            SwitchMaterial switchOperation = ViewBindings.findChildViewById(rootView, id);
            if (switchOperation == null) {
                break missingId;
            }

            id = R.id.tv_change_limit;
            AppCompatTextView tvChangeLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLimit == null) {
                break missingId;
            }

            id = R.id.tv_full_limit;
            AppCompatTextView tvFullLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvFullLimit == null) {
                break missingId;
            }

            id = R.id.tv_out_of;
            AppCompatTextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOf == null) {
                break missingId;
            }

            id = R.id.tv_remaining_limit;
            AppCompatTextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingLimit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new LayoutLimitItemBinding((ConstraintLayout) rootView, progressBar,
                    switchOperation, tvChangeLimit, tvFullLimit, tvOutOf, tvRemainingLimit, tvTitle);
        }
        // getResourceName turns the last id tried into its full resource name, so the message
        // points to the exact view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
