/*
 * Binds a RelativeLayout row holding two TextViews, one for a value and one for its description.
 * inflate creates the row detached, attaches it to the parent only on request, and passes it to
 * bind. bind finds the description first and the value second, and throws a NullPointerException
 * naming the first id that is absent.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView valueDescription;

  @NonNull
  public final TextView valueText;

  private DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView valueDescription, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueDescription = valueDescription;
    this.valueText = valueText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets layout params from it. Attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discounts_and_gifts_paymentsystem_discounts_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding bind(
      @NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.value_description;
      TextView valueDescription = rootView.findViewById(id);
      if (valueDescription == null) {
        break missingId;
      }

      id = R.id.value_text;
      // Reached only if value_description was found. If both views are missing, the message names
      // value_description.
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DiscountsAndGiftsPaymentsystemDiscountsPanelItemBinding((RelativeLayout) rootView,
          valueDescription, valueText);
    }
    // The name comes from the id set last before the break, either value_description or
    // value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
