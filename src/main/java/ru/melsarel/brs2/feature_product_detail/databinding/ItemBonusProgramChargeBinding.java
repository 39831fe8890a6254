/*
 * Gives typed access to the item_bonus_program_charge layout: a LinearLayout root holding a
 * shimmer container and a text view. The inflate overloads create the tree and pass its root to
 * bind. bind looks up bonus_program_charge__shimmer and then bonus_program_charge__text before it
 * builds the binding. The constructor is private and bind throws when a child is absent, so no
 * instance ever holds a null child.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemBonusProgramChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout bonusProgramChargeShimmer;

  @NonNull
  public final TextView bonusProgramChargeText;

  private ItemBonusProgramChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout bonusProgramChargeShimmer,
      @NonNull TextView bonusProgramChargeText) {
    this.rootView = rootView;
    this.bonusProgramChargeShimmer = bonusProgramChargeShimmer;
    this.bonusProgramChargeText = bonusProgramChargeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusProgramChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusProgramChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, while attachToRoot stays false so the
    // returned view is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_bonus_program_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusProgramChargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // This ID is checked first, so if both children are absent the error names the shimmer's ID.
      id = R.id.bonus_program_charge__shimmer;
      ShimmerFrameLayout bonusProgramChargeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramChargeShimmer == null) {
        break missingId;
      }

      id = R.id.bonus_program_charge__text;
      TextView bonusProgramChargeText = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramChargeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException instead of
      // the missing-view error.
      return new ItemBonusProgramChargeBinding((LinearLayout) rootView, bonusProgramChargeShimmer,
          bonusProgramChargeText);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
