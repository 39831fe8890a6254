/*
 * Gives typed access to the views of one sport-insurance showcase card, whose root is a
 * MaterialCardView. inflate inflates R.layout.item_insurance_sport_showcase, optionally attaches
 * it to a parent, and hands the root to bind. bind looks up the six child ids in order and builds
 * the object only when all of them are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_insurance.R;

public final class ItemInsuranceSportShowcaseBinding implements ViewBinding {
  /**
   * The card view passed to bind; getRoot returns it, and the six fields below refer to views
   * inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The Guideline is a layout-only view, but it has an id in this layout, so bind still requires
   * it to be present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemInsuranceShowcaseBenefit1;

  @NonNull
  public final TextView itemInsuranceShowcaseBenefit2;

  @NonNull
  public final TextView itemInsuranceShowcaseBenefit3;

  @NonNull
  public final ImageView itemInsuranceShowcaseImage;

  @NonNull
  public final TextView itemInsuranceShowcaseName;

  private ItemInsuranceSportShowcaseBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline2, @NonNull TextView itemInsuranceShowcaseBenefit1,
      @NonNull TextView itemInsuranceShowcaseBenefit2,
      @NonNull TextView itemInsuranceShowcaseBenefit3, @NonNull ImageView itemInsuranceShowcaseImage,
      @NonNull TextView itemInsuranceShowcaseName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.itemInsuranceShowcaseBenefit1 = itemInsuranceShowcaseBenefit1;
    this.itemInsuranceShowcaseBenefit2 = itemInsuranceShowcaseBenefit2;
    this.itemInsuranceShowcaseBenefit3 = itemInsuranceShowcaseBenefit3;
    this.itemInsuranceShowcaseImage = itemInsuranceShowcaseImage;
    this.itemInsuranceShowcaseName = itemInsuranceShowcaseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceSportShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceSportShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the card, but the view is attached only by the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_sport_showcase, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be passed
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceSportShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step writes id before it searches, so a failed search leaves id pointing at the view
      // that was not found.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_insurance_showcase__benefit_1;
      TextView itemInsuranceShowcaseBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceShowcaseBenefit1 == null) {
        break missingId;
      }

      id = R.id.item_insurance_showcase__benefit_2;
      TextView itemInsuranceShowcaseBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceShowcaseBenefit2 == null) {
        break missingId;
      }

      id = R.id.item_insurance_showcase__benefit_3;
      TextView itemInsuranceShowcaseBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceShowcaseBenefit3 == null) {
        break missingId;
      }

      id = R.id.item_insurance_showcase__image;
      ImageView itemInsuranceShowcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceShowcaseImage == null) {
        break missingId;
      }

      id = R.id.item_insurance_showcase__name;
      TextView itemInsuranceShowcaseName = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceShowcaseName == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; a layout with a different root type
      // throws ClassCastException here.
      return new ItemInsuranceSportShowcaseBinding((MaterialCardView) rootView, guideline2,
          itemInsuranceShowcaseBenefit1, itemInsuranceShowcaseBenefit2, itemInsuranceShowcaseBenefit3,
          itemInsuranceShowcaseImage, itemInsuranceShowcaseName);
    }
    // Reached only through a break. If benefit_1 is found but benefit_2 is not, the message names
    // item_insurance_showcase__benefit_2, and the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
