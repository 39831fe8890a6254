/*
 * Binds the item_selected_banks layout: a RecyclerView for bank icons plus two text views, under a
 * ConstraintLayout root. The inflate overloads create the views and pass the root to bind. bind
 * resolves each child in turn and only constructs the holder once all three are found. No adapter
 * or layout manager is set here; the caller configures rvBankIcons after binding.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemSelectedBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBankIcons;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSelectedBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBankIcons, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvBankIcons = rvBankIcons;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a container are applied to the root; the other
    // overload accepts one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; this is what bind expects to
    // search and cast.
    View root = inflater.inflate(R.layout.item_selected_banks, parent, false);
    // Manual attachment; passing true with a null parent throws a NullPointerException when
    // addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBanksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go rv_bank_icons, tv_all, tv_title; because id is updated before each, a break
    // leaves it pointing at the first child that was not found.
    missingId: {
      id = R.id.rv_bank_icons;
      RecyclerView rvBankIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvBankIcons == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new ItemSelectedBanksBinding((ConstraintLayout) rootView, rvBankIcons, tvAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
