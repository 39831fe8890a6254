/*
 * Binds the item_plus_minus layout: a ConstraintLayout holding minus and plus image views, a sum
 * text and a title text. inflate builds the view tree and passes it to bind. bind looks up the
 * four children in a fixed order and fails on the first one that is missing.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

/**
 * This class holds a reference to the root view of the binding.
 * It provides direct access to all views in a layout using unique identifiers.
 */
public final class ItemPlusMinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView title;

  private ItemPlusMinusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView minus,
      @NonNull AppCompatImageView plus, @NonNull TextView sum, @NonNull TextView title) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.sum = sum;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; only attachToParent triggers addView.
    View root = inflater.inflate(R.layout.item_plus_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusMinusBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. The
    // order is minus, plus, sum, title, so if plus and title are both absent, the error names
    // plus.
    missingId: {
      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.sum;
      // The found view is cast to the declared type on assignment. If this id belongs to a view of
      // another type, the code throws ClassCastException rather than the missing-view error.
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlusMinusBinding((ConstraintLayout) rootView, minus, plus, sum, title);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
