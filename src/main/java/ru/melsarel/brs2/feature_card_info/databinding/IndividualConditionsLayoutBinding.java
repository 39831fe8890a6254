/*
 * Wraps the views of the individual conditions layout in one object with typed references: a cash
 * card and a purchases card, each with an image, a title text and a description text, plus a
 * nested toolbar binding. Callers either inflate the layout through an inflate overload or pass an
 * existing view tree to bind, and both paths end in bind. bind looks up every required child and
 * only then builds the instance. All fields are final and are set only from views that bind has
 * checked for null, so callers read them directly.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_card_info.R;

/**
 * Instances come only from bind through the private constructor, so no field is ever left unset.
 */
public final class IndividualConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCash;

  @NonNull
  public final MaterialCardView cardViewPurchases;

  @NonNull
  public final ShapeableImageView imageCash;

  @NonNull
  public final ShapeableImageView imagePurchase;

  /**
   * Holds a nested binding rather than a bare view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIndividualConditions;

  @NonNull
  public final AppCompatTextView tvIndConditionCash;

  @NonNull
  public final AppCompatTextView tvIndConditionCashDescription;

  @NonNull
  public final AppCompatTextView tvIndConditionPurchases;

  @NonNull
  public final AppCompatTextView tvIndConditionPurchasesDescription;

  private IndividualConditionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewCash, @NonNull MaterialCardView cardViewPurchases,
      @NonNull ShapeableImageView imageCash, @NonNull ShapeableImageView imagePurchase,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIndividualConditions,
      @NonNull AppCompatTextView tvIndConditionCash,
      @NonNull AppCompatTextView tvIndConditionCashDescription,
      @NonNull AppCompatTextView tvIndConditionPurchases,
      @NonNull AppCompatTextView tvIndConditionPurchasesDescription) {
    this.rootView = rootView;
    this.cardViewCash = cardViewCash;
    this.cardViewPurchases = cardViewPurchases;
    this.imageCash = imageCash;
    this.imagePurchase = imagePurchase;
    this.toolbarIndividualConditions = toolbarIndividualConditions;
    this.tvIndConditionCash = tvIndConditionCash;
    this.tvIndConditionCashDescription = tvIndConditionCashDescription;
    this.tvIndConditionPurchases = tvIndConditionPurchases;
    this.tvIndConditionPurchasesDescription = tvIndConditionPurchasesDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's own root, since inflate returns the
    // parent when it attaches. bind needs that root, so attaching is done separately below, and
    // the parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.individual_conditions_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualConditionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup fails and the labelled block is
    // left, id still names the missing view. Because the checks run in a fixed order, only the
    // first missing view is reported: if both cards are found but image_cash is not, the block
    // exits with id equal to R.id.image_cash.
    missingId: {
      id = R.id.card_view_cash;
      MaterialCardView cardViewCash = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCash == null) {
        break missingId;
      }

      id = R.id.card_view_purchases;
      MaterialCardView cardViewPurchases = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPurchases == null) {
        break missingId;
      }

      id = R.id.image_cash;
      ShapeableImageView imageCash = ViewBindings.findChildViewById(rootView, id);
      if (imageCash == null) {
        break missingId;
      }

      id = R.id.image_purchase;
      ShapeableImageView imagePurchase = ViewBindings.findChildViewById(rootView, id);
      if (imagePurchase == null) {
        break missingId;
      }

      id = R.id.toolbar_individual_conditions;
      // Looked up as a plain View, then passed to the toolbar binding's bind to produce the nested
      // binding stored in the field.
      View toolbarIndividualConditions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIndividualConditions == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIndividualConditions = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIndividualConditions);

      id = R.id.tv_ind_condition_cash;
      AppCompatTextView tvIndConditionCash = ViewBindings.findChildViewById(rootView, id);
      if (tvIndConditionCash == null) {
        break missingId;
      }

      id = R.id.tv_ind_condition_cash_description;
      AppCompatTextView tvIndConditionCashDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIndConditionCashDescription == null) {
        break missingId;
      }

      id = R.id.tv_ind_condition_purchases;
      AppCompatTextView tvIndConditionPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvIndConditionPurchases == null) {
        break missingId;
      }

      id = R.id.tv_ind_condition_purchases_description;
      AppCompatTextView tvIndConditionPurchasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIndConditionPurchasesDescription == null) {
        break missingId;
      }

      // The cast means a tree whose root is not a ConstraintLayout fails here with a
      // ClassCastException, even when every child was found.
      return new IndividualConditionsLayoutBinding((ConstraintLayout) rootView, cardViewCash,
          cardViewPurchases, imageCash, imagePurchase, binding_toolbarIndividualConditions,
          tvIndConditionCash, tvIndConditionCashDescription, tvIndConditionPurchases,
          tvIndConditionPurchasesDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
