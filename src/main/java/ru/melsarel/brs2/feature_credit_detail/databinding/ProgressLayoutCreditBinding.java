/*
 * Wraps the progress_layout_credit layout, whose RelativeLayout root contains a Lottie animation
 * view. bind needs only that one child to be found by id. The root fills both the private root
 * field and the public progressPanel field.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.feature_credit_detail.R;

public final class ProgressLayoutCreditBinding implements ViewBinding {
    /**
     * Same object as progressPanel; getRoot and progressPanel return one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout progressPanel;

    private ProgressLayoutCreditBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull RelativeLayout progressPanel) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.progressPanel = progressPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLayoutCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout's root; the parent, when given,
        // only provides layout params, and is added to below only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_layout_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLayoutCreditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The only lookup in bind, so the exception below can only name animationView.
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // progressPanel is not searched for, because it is the root view itself; it needs no
            // null check, but the root must be a RelativeLayout or this cast throws
            // ClassCastException.
            RelativeLayout progressPanel = (RelativeLayout) rootView;

            return new ProgressLayoutCreditBinding((RelativeLayout) rootView, animationView,
                    progressPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
