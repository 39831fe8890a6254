/*
 * Binds item_additional_info, a MaterialCardView root holding a description TextView and an arrow
 * image. inflate creates the view tree and can add it to a parent, then calls bind. bind finds
 * both children by ID, and if either is absent it throws a NullPointerException naming the first
 * missing one. Because each call inflates and looks up views again, a list that reuses item views
 * can bind an existing view with bind instead of inflating it again.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView additionalInfoDescription;

  @NonNull
  public final AppCompatImageView installmentAndBonusArrow;

  private ItemAdditionalInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView additionalInfoDescription,
      @NonNull AppCompatImageView installmentAndBonusArrow) {
    this.rootView = rootView;
    this.additionalInfoDescription = additionalInfoDescription;
    this.installmentAndBonusArrow = installmentAndBonusArrow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the card itself. When
    // attachToParent is true, the card is added to the parent here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, arrow. A break at either step skips the return and
    // leads to the error path with id set to the missing view.
    missingId: {
      id = R.id.additional_info__description;
      TextView additionalInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoDescription == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__arrow;
      AppCompatImageView installmentAndBonusArrow = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusArrow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemAdditionalInfoBinding((MaterialCardView) rootView, additionalInfoDescription,
          installmentAndBonusArrow);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
