/*
 * Binds the item_promo_header layout, whose root is a plain LinearLayout, to typed fields for
 * three text views. Each entry point takes the same path: inflate builds the tree and optionally
 * adds it to the parent. bind then looks up the description, title and value views in that order
 * and builds the instance only when all three exist. getRoot returns the root view bind was given.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemPromoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemBaseInfoDescription;

  @NonNull
  public final AppCompatTextView itemBaseInfoTitle;

  @NonNull
  public final AppCompatTextView itemBaseInfoValue;

  private ItemPromoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemBaseInfoDescription,
      @NonNull AppCompatTextView itemBaseInfoTitle, @NonNull AppCompatTextView itemBaseInfoValue) {
    this.rootView = rootView;
    this.itemBaseInfoDescription = itemBaseInfoDescription;
    this.itemBaseInfoTitle = itemBaseInfoTitle;
    this.itemBaseInfoValue = itemBaseInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout params, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_base_info_description;
      AppCompatTextView itemBaseInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseInfoDescription == null) {
        break missingId;
      }

      // The title and value ids contain a double underscore that the field names drop, so renaming
      // either id in the layout means changing these lookups.
      id = R.id.item_base_info__title;
      AppCompatTextView itemBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.item_base_info__value;
      AppCompatTextView itemBaseInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseInfoValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // even when every child is found.
      return new ItemPromoHeaderBinding((LinearLayout) rootView, itemBaseInfoDescription,
          itemBaseInfoTitle, itemBaseInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
