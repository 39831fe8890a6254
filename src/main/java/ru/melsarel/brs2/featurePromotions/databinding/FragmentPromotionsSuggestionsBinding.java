/*
 * Gives typed access to the views of the fragment_promotions_suggestions layout, whose root is a
 * LinearLayoutCompat. Both inflate methods inflate that layout and pass the root to bind. bind
 * finds eleven required children by id in a fixed order, wraps the included appbar and error
 * layouts in their own bindings, and hands all of them to the private constructor. Callers read
 * the public final fields once inflate or bind has returned.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.featurePromotions.R;

public final class FragmentPromotionsSuggestionsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    @NonNull private final LinearLayoutCompat rootView;

    @NonNull public final FrameLayout promotionSuggestionFrame;

    /**
     * Wraps the view found under promotions_suggestions__appbar; its fields reach into that
     * included toolbar layout.
     */
    @NonNull public final LayoutToolbarGray0ElevationBinding promotionsSuggestionsAppbar;

    @NonNull public final LinearLayoutCompat promotionsSuggestionsContent;

    /**
     * Wraps the included error panel the same way, built from the view under
     * promotions_suggestions__error.
     */
    @NonNull public final ErrorPanelPadding16dpBinding promotionsSuggestionsError;

    @NonNull public final ShapeableImageView promotionsSuggestionsImage;

    @NonNull public final LinearLayoutCompat promotionsSuggestionsImagesContainer;

    @NonNull public final ShimmerFrameLayout promotionsSuggestionsItemsShimmer;

    @NonNull public final AppCompatTextView promotionsSuggestionsLabel;

    @NonNull public final RecyclerView promotionsSuggestionsRecyclerView;

    @NonNull public final Button promotionsSuggestionsRegisterButton;

    /**
     * Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it like
     * any other view and fails if its id is absent.
     */
    @NonNull public final Guideline suggestionGuideline;

    /**
     * Private so that bind is the only way to get an instance, and bind calls it only after all
     * eleven lookups succeed.
     */
    private FragmentPromotionsSuggestionsBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull FrameLayout promotionSuggestionFrame,
        @NonNull LayoutToolbarGray0ElevationBinding promotionsSuggestionsAppbar,
        @NonNull LinearLayoutCompat promotionsSuggestionsContent,
        @NonNull ErrorPanelPadding16dpBinding promotionsSuggestionsError,
        @NonNull ShapeableImageView promotionsSuggestionsImage,
        @NonNull LinearLayoutCompat promotionsSuggestionsImagesContainer,
        @NonNull ShimmerFrameLayout promotionsSuggestionsItemsShimmer,
        @NonNull AppCompatTextView promotionsSuggestionsLabel,
        @NonNull RecyclerView promotionsSuggestionsRecyclerView,
        @NonNull Button promotionsSuggestionsRegisterButton,
        @NonNull Guideline suggestionGuideline) {
        this.rootView = rootView;
        this.promotionSuggestionFrame = promotionSuggestionFrame;
        this.promotionsSuggestionsAppbar = promotionsSuggestionsAppbar;
        this.promotionsSuggestionsContent = promotionsSuggestionsContent;
        this.promotionsSuggestionsError = promotionsSuggestionsError;
        this.promotionsSuggestionsImage = promotionsSuggestionsImage;
        this.promotionsSuggestionsImagesContainer = promotionsSuggestionsImagesContainer;
        this.promotionsSuggestionsItemsShimmer = promotionsSuggestionsItemsShimmer;
        this.promotionsSuggestionsLabel = promotionsSuggestionsLabel;
        this.promotionsSuggestionsRecyclerView = promotionsSuggestionsRecyclerView;
        this.promotionsSuggestionsRegisterButton = promotionsSuggestionsRegisterButton;
        this.suggestionGuideline = suggestionGuideline;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflated root carries no layout params from a
        // container and must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionsSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, not the parent. When
        // attachToParent is true the root is added afterwards, and bind still gets the layout's
        // own root.
        View root = inflater.inflate(R.layout.fragment_promotions_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsSuggestionsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // Every step writes id before its lookup, so breaking out leaves the id of the first view
        // not found, and views after it are never checked. For example, if the label is missing,
        // id still holds R.id.promotions_suggestions__label, and the exception names it even if
        // the recycler view is missing too.
        missingId: {
            id = R.id.promotion_suggestion__frame;
            FrameLayout promotionSuggestionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionSuggestionFrame == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__appbar;
            // Found as a plain View because only its included binding is kept, and that binding is
            // built on the next line.
            View promotionsSuggestionsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsAppbar == null) {
                break missingId;
            }
            LayoutToolbarGray0ElevationBinding binding_promotionsSuggestionsAppbar = LayoutToolbarGray0ElevationBinding.bind(promotionsSuggestionsAppbar);

            id = R.id.promotions_suggestions__content;
            LinearLayoutCompat promotionsSuggestionsContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsContent == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__error;
            View promotionsSuggestionsError = ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsError == null) {
                break missingId;
            }
            ErrorPanelPadding16dpBinding binding_promotionsSuggestionsError = ErrorPanelPadding16dpBinding.bind(promotionsSuggestionsError);

            id = R.id.promotions_suggestions__image;
            ShapeableImageView promotionsSuggestionsImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsImage == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__images_container;
            LinearLayoutCompat promotionsSuggestionsImagesContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsImagesContainer == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__items_shimmer;
            ShimmerFrameLayout promotionsSuggestionsItemsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsItemsShimmer == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__label;
            AppCompatTextView promotionsSuggestionsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsLabel == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__recycler_view;
            // The cast assumes the view under this id is a RecyclerView; a view of another type
            // throws ClassCastException rather than the missing-view exception.
            RecyclerView promotionsSuggestionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.promotions_suggestions__register_button;
            Button promotionsSuggestionsRegisterButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (promotionsSuggestionsRegisterButton == null) {
                break missingId;
            }

            id = R.id.suggestion__guideline;
            Guideline suggestionGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (suggestionGuideline == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // LinearLayoutCompat fails only once every child has been found.
            return new FragmentPromotionsSuggestionsBinding((LinearLayoutCompat) rootView,
                promotionSuggestionFrame, binding_promotionsSuggestionsAppbar,
                promotionsSuggestionsContent, binding_promotionsSuggestionsError,
                promotionsSuggestionsImage, promotionsSuggestionsImagesContainer,
                promotionsSuggestionsItemsShimmer, promotionsSuggestionsLabel,
                promotionsSuggestionsRecyclerView, promotionsSuggestionsRegisterButton,
                suggestionGuideline);
        }
        // Reached only by a break from the block above; getResourceName gives the
        // package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
