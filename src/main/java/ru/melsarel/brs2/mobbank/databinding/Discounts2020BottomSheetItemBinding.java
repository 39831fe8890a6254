/*
 * Binds the views of one layout whose root is a ConstraintLayout: text views for title, partner,
 * address and distance, two image views, and a divider. inflate creates the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. The root itself doubles as the promoPointSheet
 * field, so that view is never searched for by id.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020BottomSheetItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView partner;

  /**
   * Points at the same object as rootView, because bind assigns the cast root to both; a change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout promoPointSheet;

  @NonNull
  public final ImageView stateMark;

  @NonNull
  public final TextView title;

  private Discounts2020BottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView distance, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView partner,
      @NonNull ConstraintLayout promoPointSheet, @NonNull ImageView stateMark,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.divider = divider;
    this.icon = icon;
    this.partner = partner;
    this.promoPointSheet = promoPointSheet;
    this.stateMark = stateMark;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts2020BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that inflate returns the new root, not the
    // parent, while a given parent still supplies the root's layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(2131558645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020BottomSheetItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so a view of any type with this id passes; only null
      // fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.partner;
      TextView partner = (TextView) rootView.findViewById(id);
      if (partner == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is this view. id still holds
      // R.id.partner, but nothing between here and the next assignment breaks out of the block, so
      // no message can name the wrong view.
      ConstraintLayout promoPointSheet = (ConstraintLayout) rootView;

      id = R.id.stateMark;
      ImageView stateMark = (ImageView) rootView.findViewById(id);
      if (stateMark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // promoPointSheet is passed twice, once as the root and once as the field, which is how the
      // two end up identical.
      return new Discounts2020BottomSheetItemBinding(promoPointSheet, address, distance,
          divider, icon, partner, promoPointSheet, stateMark, title);
    }
    // Only reached through a break, so id is the id of the lookup that just returned null. For
    // example, a layout without a divider reports the divider's resource name after address and
    // distance were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
