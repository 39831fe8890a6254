/*
 * Binds the LinearLayoutCompat root of one list-item layout to its two images and four text views,
 * held as final fields. Inflation always passes through bind, which looks up each id in a fixed
 * order and either returns a complete instance or throws naming the first absent view.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

/**
 * No nested bindings here: every field is a direct child view, so bind does a flat series of
 * lookups with no included layouts to resolve.
 */
public final class ItemBonusOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivOperationImage;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound under tv_mcc like the other text fields; as a plain TextView it accepts any TextView
   * subclass in the layout.
   */
  @NonNull
  public final TextView tvMcc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextAmount;

  /**
   * Reached only from bind once all six views are non-null; it copies references without checks.
   */
  private ItemBonusOperationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivOperationImage, @NonNull ImageView ivReason,
      @NonNull TextView tvAmount, @NonNull TextView tvMcc, @NonNull TextView tvName,
      @NonNull TextView tvTextAmount) {
    this.rootView = rootView;
    this.ivOperationImage = ivOperationImage;
    this.ivReason = ivReason;
    this.tvAmount = tvAmount;
    this.tvMcc = tvMcc;
    this.tvName = tvName;
    this.tvTextAmount = tvTextAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonus_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusOperationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Checks run in id-name order, so with both iv_operation_image and tv_amount missing, the
      // message names only iv_operation_image.
      id = R.id.iv_operation_image;
      ShapeableImageView ivOperationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationImage == null) {
        break missingId;
      }

      id = R.id.iv_reason;
      ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_mcc;
      TextView tvMcc = ViewBindings.findChildViewById(rootView, id);
      if (tvMcc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_amount;
      TextView tvTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAmount == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type passes the lookups and then
      // throws ClassCastException.
      return new ItemBonusOperationBinding((LinearLayoutCompat) rootView, ivOperationImage, ivReason,
          tvAmount, tvMcc, tvName, tvTextAmount);
    }
    // id still holds the failed lookup after a break, and getResourceName turns it into
    // package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
