/*
 * Holds typed references to an office list item: a ConstraintLayout root and four TextViews for
 * address, city, distance and label. inflate creates the item view and delegates to bind, which
 * finds each TextView under the root by ID and throws if any is missing, so callers get either a
 * complete binding or an exception.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.R;

public final class ItemOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOfficeAddress;

  @NonNull
  public final TextView itemOfficeCity;

  @NonNull
  public final TextView itemOfficeDistance;

  @NonNull
  public final TextView itemOfficeLabel;

  private ItemOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOfficeAddress, @NonNull TextView itemOfficeCity,
      @NonNull TextView itemOfficeDistance, @NonNull TextView itemOfficeLabel) {
    this.rootView = rootView;
    this.itemOfficeAddress = itemOfficeAddress;
    this.itemOfficeCity = itemOfficeCity;
    this.itemOfficeDistance = itemOfficeDistance;
    this.itemOfficeLabel = itemOfficeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficeBinding bind(@NonNull View rootView) {
    // Children are checked in the order address, city, distance, label, with id updated before
    // each lookup. If city and label were both missing, the message would name item_office__city
    // because the block exits at the first gap.
    int id;
    missingId: {
      id = R.id.item_office__address;
      TextView itemOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeAddress == null) {
        break missingId;
      }

      id = R.id.item_office__city;
      TextView itemOfficeCity = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeCity == null) {
        break missingId;
      }

      id = R.id.item_office__distance;
      TextView itemOfficeDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeDistance == null) {
        break missingId;
      }

      id = R.id.item_office__label;
      TextView itemOfficeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemOfficeLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to ConstraintLayout, so a
      // different root type fails here.
      return new ItemOfficeBinding((ConstraintLayout) rootView, itemOfficeAddress, itemOfficeCity,
          itemOfficeDistance, itemOfficeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
