/*
 * Gives typed access to the views of the fragment_promotions layout. Either inflate method
 * inflates the layout and hands its root to bind. bind looks up each required child by id, wraps
 * the included toolbar, error and search layouts in their own bindings, and passes everything to
 * the private constructor. The instance only holds references: its fields are set once there, and
 * getRoot returns the MotionLayout root, so callers reach the views only after inflate or bind has
 * succeeded.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightWithBadgeBinding;
import ru.melsarel.brs2.featurePromotions.R;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventRecyclerView;

public final class FragmentPromotionsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind casts the passed view to MotionLayout, so a root of any
     * other type fails with ClassCastException before any lookup runs.
     */
    @NonNull private final MotionLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here, not a child found by id.
     */
    @NonNull public final MotionLayout promotionMotion;

    /**
     * Binding of the included toolbar layout, built from the view found under promotions__appbar;
     * promotionsError and promotionsSearchView are built the same way.
     */
    @NonNull public final LayoutToolbar0ElevationButtonRightWithBadgeBinding promotionsAppbar;

    @NonNull public final ErrorPanelPadding16dpBinding promotionsError;

    @NonNull public final ConstraintLayout promotionsFrame;

    @NonNull public final ShimmerFrameLayout promotionsItemsShimmer;

    @NonNull public final InterceptTouchEventRecyclerView promotionsRecyclerView;

    @NonNull public final Button promotionsRegisterButton;

    @NonNull public final LayoutTextInputSearchBinding promotionsSearchView;

    /**
     * Only bind calls this, and only after every required view has been found, so no field is ever
     * null.
     */
    private FragmentPromotionsBinding(@NonNull MotionLayout rootView,
        @NonNull MotionLayout promotionMotion,
        @NonNull LayoutToolbar0ElevationButtonRightWithBadgeBinding promotionsAppbar,
        @NonNull ErrorPanelPadding16dpBinding promotionsError,
        @NonNull ConstraintLayout promotionsFrame,
        @NonNull ShimmerFrameLayout promotionsItemsShimmer,
        @NonNull InterceptTouchEventRecyclerView promotionsRecyclerView,
        @NonNull Button promotionsRegisterButton,
        @NonNull LayoutTextInputSearchBinding promotionsSearchView) {
        this.rootView = rootView;
        this.promotionMotion = promotionMotion;
        this.promotionsAppbar = promotionsAppbar;
        this.promotionsError = promotionsError;
        this.promotionsFrame = promotionsFrame;
        this.promotionsItemsShimmer = promotionsItemsShimmer;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.promotionsRegisterButton = promotionsRegisterButton;
        this.promotionsSearchView = promotionsSearchView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind needs. The parent only supplies layout params,
        // and attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // Each step stores the id before its lookup, so a break leaves the failing id behind, and
        // because lookups run in this order only the first missing view is reported. For example,
        // if the appbar and error views exist but promotions__frame does not, id holds
        // R.id.promotions__frame when the block is left, and the two bindings already built are
        // dropped.
        missingId: {
            MotionLayout promotionMotion = (MotionLayout) rootView;

            id = R.id.promotions__appbar;
            View promotionsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (promotionsAppbar == null) {
                break missingId;
            }
            LayoutToolbar0ElevationButtonRightWithBadgeBinding binding_promotionsAppbar = LayoutToolbar0ElevationButtonRightWithBadgeBinding.bind(promotionsAppbar);

            id = R.id.promotions__error;
            View promotionsError = ViewBindings.findChildViewById(rootView, id);
            if (promotionsError == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_promotionsError = ErrorPanelPadding16dpBinding.bind(promotionsError);

            id = R.id.promotions__frame;
            ConstraintLayout promotionsFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionsFrame == null) {
                break missingId;
            }

            id = R.id.promotions__items_shimmer;
            ShimmerFrameLayout promotionsItemsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionsItemsShimmer == null) {
                break missingId;
            }

            id = R.id.promotions__recycler_view;
            InterceptTouchEventRecyclerView promotionsRecyclerView = (InterceptTouchEventRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promotionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.promotions__register_button;
            Button promotionsRegisterButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (promotionsRegisterButton == null) {
                break missingId;
            }

            id = R.id.promotions__search_view;
            View promotionsSearchView = ViewBindings.findChildViewById(rootView, id);
            if (promotionsSearchView == null) {
                break missingId;
            }
            LayoutTextInputSearchBinding binding_promotionsSearchView = LayoutTextInputSearchBinding.bind(promotionsSearchView);

            return new FragmentPromotionsBinding((MotionLayout) rootView, promotionMotion,
                binding_promotionsAppbar, binding_promotionsError, promotionsFrame,
                promotionsItemsShimmer, promotionsRecyclerView, promotionsRegisterButton,
                binding_promotionsSearchView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
