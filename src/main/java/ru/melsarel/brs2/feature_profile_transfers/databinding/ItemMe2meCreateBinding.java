/*
 * Wraps the item_me2me_create layout and exposes its bank icon and title views as final fields.
 * inflate creates the views and delegates to bind, which finds both children under a
 * LinearLayoutCompat root and throws if either is absent.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemMe2meCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconBank;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  private ItemMe2meCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconBank, @NonNull AppCompatTextView tvBankTitle) {
    this.rootView = rootView;
    this.iconBank = iconBank;
    this.tvBankTitle = tvBankTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMe2meCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMe2meCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_me2me_create, parent, false);
    // Adding to the parent happens only after inflation; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMe2meCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only two lookups: if icon_bank is missing, tv_bank_title is never checked and icon_bank is
    // the id reported.
    missingId: {
      id = R.id.icon_bank;
      AppCompatImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      AppCompatTextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout whose root is another type throws a
      // ClassCastException here.
      return new ItemMe2meCreateBinding((LinearLayoutCompat) rootView, iconBank, tvBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
