/*
 * Binds the item_amount_line_add layout: a LinearLayoutCompat root holding two AppCompatTextView
 * children, addAmount and descriptionAddAmount. Inflate builds the view tree and hands it to bind,
 * which finds each child by id and throws if either is absent.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemAmountLineAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addAmount;

  @NonNull
  public final AppCompatTextView descriptionAddAmount;

  private ItemAmountLineAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addAmount, @NonNull AppCompatTextView descriptionAddAmount) {
    this.rootView = rootView;
    this.addAmount = addAmount;
    this.descriptionAddAmount = descriptionAddAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountLineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountLineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated LinearLayoutCompat, not parent.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_amount_line_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountLineAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_amount;
      // findChildViewById searches only below rootView, so this id must sit on a descendant, not
      // on the root itself.
      AppCompatTextView addAmount = ViewBindings.findChildViewById(rootView, id);
      if (addAmount == null) {
        break missingId;
      }

      id = R.id.description_add_amount;
      AppCompatTextView descriptionAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddAmount == null) {
        break missingId;
      }

      return new ItemAmountLineAddBinding((LinearLayoutCompat) rootView, addAmount,
          descriptionAddAmount);
    }
    // For example, if description_add_amount is absent, id holds that resource and the message
    // ends with id/description_add_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
