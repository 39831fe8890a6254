/*
 * Binds the item_bank_horizontal layout: a LinearLayout root holding a ShapeableImageView, ivBank,
 * and a TextView, tvName. Inflate produces the tree, and bind checks both children, throwing with
 * the resource name of the absent id if either lookup fails.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemBankHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBank;

  @NonNull
  public final TextView tvName;

  private ItemBankHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBank, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the LinearLayout, not parent. This keeps
    // bind's root cast valid even when a parent is given.
    View root = inflater.inflate(R.layout.item_bank_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_bank;
      ShapeableImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name is looked up only after iv_bank succeeds, so when both are absent the message
      // names iv_bank.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The fields are final and set once here, and getRoot returns the same LinearLayout that was
      // cast from rootView.
      return new ItemBankHorizontalBinding((LinearLayout) rootView, ivBank, tvName);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
