/*
 * Binds one item_reorder_payments row, a ConstraintLayout with a text view and an image view, to
 * typed fields. inflate creates the row and passes its root to bind, which fetches card_name and
 * then iv_burger. bind throws a NullPointerException naming the first id it cannot find. A row
 * view created elsewhere can also be passed to bind directly.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_settings.R;

public final class ItemReorderPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatImageView ivBurger;

  private ItemReorderPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatImageView ivBurger) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.ivBurger = ivBurger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReorderPaymentsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_name;
      // This is a typed lookup, so a view under card_name of a class other than AppCompatTextView
      // fails with ClassCastException here instead of the missing-view error.
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.iv_burger;
      AppCompatImageView ivBurger = ViewBindings.findChildViewById(rootView, id);
      // Checked second, so when both ids are absent the message names card_name.
      if (ivBurger == null) {
        break missingId;
      }

      // Both children were found; a root that is not a ConstraintLayout throws at this cast.
      return new ItemReorderPaymentsBinding((ConstraintLayout) rootView, cardName, ivBurger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReorderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReorderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false even when attaching, so parent only supplies layout params; a true flag
    // needs a non-null parent, which then receives the row through addView.
    View root = inflater.inflate(R.layout.item_reorder_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
