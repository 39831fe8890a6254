/*
 * Gives typed access to the views of the item_category_bottom_sheet layout: two image views, their
 * container, a label and a checkbox under a ConstraintLayout root. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up all five children by id and builds the instance
 * only when every one exists; otherwise it throws, naming the first missing id.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemCategoryBottomSheetBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ShapeableImageView categoryBottomSheetImage;

    @NonNull public final ShapeableImageView categoryBottomSheetImageBackground;

    @NonNull public final FrameLayout categoryBottomSheetImageContainer;

    @NonNull public final TextView categoryBottomSheetLabel;

    @NonNull public final AppCompatCheckBox categoryBottomSheetRadio;

    /**
     * Called only from bind once every lookup has returned a view, so all five fields are
     * non-null.
     */
    private ItemCategoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView categoryBottomSheetImage,
        @NonNull ShapeableImageView categoryBottomSheetImageBackground,
        @NonNull FrameLayout categoryBottomSheetImageContainer,
        @NonNull TextView categoryBottomSheetLabel,
        @NonNull AppCompatCheckBox categoryBottomSheetRadio) {
        this.rootView = rootView;
        this.categoryBottomSheetImage = categoryBottomSheetImage;
        this.categoryBottomSheetImageBackground = categoryBottomSheetImageBackground;
        this.categoryBottomSheetImageContainer = categoryBottomSheetImageContainer;
        this.categoryBottomSheetLabel = categoryBottomSheetLabel;
        this.categoryBottomSheetRadio = categoryBottomSheetRadio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root has no layout params from a container until
        // the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root; attaching is done by
        // addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_category_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBottomSheetBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        // id is set before each lookup, so after a break it names the first missing view. For
        // example, with no image_background child, the exception names
        // category_bottom_sheet__image_background even though the image was found.
        missingId: {
            id = R.id.category_bottom_sheet__image;
            // Each cast assumes the view under that id has the declared type; a view of a
            // different type throws ClassCastException instead of the missing-view error.
            ShapeableImageView categoryBottomSheetImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomSheetImage == null) {
                break missingId;
            }

            id = R.id.category_bottom_sheet__image_background;
            ShapeableImageView categoryBottomSheetImageBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomSheetImageBackground == null) {
                break missingId;
            }

            id = R.id.category_bottom_sheet__image_container;
            FrameLayout categoryBottomSheetImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomSheetImageContainer == null) {
                break missingId;
            }

            id = R.id.category_bottom_sheet__label;
            TextView categoryBottomSheetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomSheetLabel == null) {
                break missingId;
            }

            id = R.id.category_bottom_sheet__radio;
            AppCompatCheckBox categoryBottomSheetRadio = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomSheetRadio == null) {
                break missingId;
            }

            // The root cast is done last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all five children were found.
            return new ItemCategoryBottomSheetBinding((ConstraintLayout) rootView,
                categoryBottomSheetImage, categoryBottomSheetImageBackground,
                categoryBottomSheetImageContainer, categoryBottomSheetLabel,
                categoryBottomSheetRadio);
        }
        // Only reached by a break; getResourceName turns the stored id into package:type/name text
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
