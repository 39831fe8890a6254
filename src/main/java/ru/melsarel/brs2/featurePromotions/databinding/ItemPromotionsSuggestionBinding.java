/*
 * Inflates or wraps the item_promotions_suggestion layout and exposes its FrameLayout root plus
 * five descendants. These are a ConstraintLayout container, a Guideline, an image, a
 * LinearLayoutCompat images container and a label. Both inflate overloads end in bind. bind checks
 * each descendant in that order and throws a NullPointerException naming the first ID it cannot
 * find. The holder is built only when all five are present.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemPromotionsSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout suggestionContainer;

  @NonNull
  public final Guideline suggestionGuideline;

  @NonNull
  public final ShapeableImageView suggestionImage;

  @NonNull
  public final LinearLayoutCompat suggestionImagesContainer;

  @NonNull
  public final TextView suggestionLabel;

  /**
   * Private constructor; bind is the only caller, so a holder never exists with a null field.
   */
  private ItemPromotionsSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout suggestionContainer, @NonNull Guideline suggestionGuideline,
      @NonNull ShapeableImageView suggestionImage,
      @NonNull LinearLayoutCompat suggestionImagesContainer, @NonNull TextView suggestionLabel) {
    this.rootView = rootView;
    this.suggestionContainer = suggestionContainer;
    this.suggestionGuideline = suggestionGuideline;
    this.suggestionImage = suggestionImage;
    this.suggestionImagesContainer = suggestionImagesContainer;
    this.suggestionLabel = suggestionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the FrameLayout root is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_promotions_suggestion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsSuggestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // The container may wrap the other views, but each lookup searches from rootView, so the
      // order of checks follows the fields rather than the nesting.
      id = R.id.suggestion__container;
      ConstraintLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      // A Guideline is an ordinary View, so it must exist in the tree like any other child. If it
      // is missing, the error names suggestion__guideline even though it draws nothing.
      id = R.id.suggestion__guideline;
      Guideline suggestionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (suggestionGuideline == null) {
        break missingId;
      }

      id = R.id.suggestion__image;
      ShapeableImageView suggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionImage == null) {
        break missingId;
      }

      id = R.id.suggestion__images_container;
      // The images container is checked only after suggestion__image is found. If both are
      // missing, only suggestion__image is reported.
      LinearLayoutCompat suggestionImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionImagesContainer == null) {
        break missingId;
      }

      id = R.id.suggestion__label;
      TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown.
      return new ItemPromotionsSuggestionBinding((FrameLayout) rootView, suggestionContainer,
          suggestionGuideline, suggestionImage, suggestionImagesContainer, suggestionLabel);
    }
    // id holds whichever of the five IDs failed last, and getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
