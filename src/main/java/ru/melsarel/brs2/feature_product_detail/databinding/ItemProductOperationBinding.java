/*
 * Binds the item_product_operation layout, holding typed references to its root ConstraintLayout
 * and eight child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an inflated view to bind. bind looks up every child by id, in a fixed order,
 * and builds the binding only when all of them are found. Otherwise it throws an exception naming
 * the first id that is missing.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.melsarel.brs2.feature_product_detail.R;

/** View binding for the layout file `R.layout.item_product_operation`. */
public final class ItemProductOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivOperationImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivIsSbp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMcc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ItemProductOperationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ImageView ivOperationImage, @NonNull ImageView ivStatus, @NonNull ImageView ivIsSbp, @NonNull TextView tvName, @NonNull TextView tvMcc, @NonNull TextView tvTime, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.content = content;
    this.ivOperationImage = ivOperationImage;
    this.ivStatus = ivStatus;
    this.ivIsSbp = ivIsSbp;
    this.tvName = tvName;
    this.tvMcc = tvMcc;
    this.tvTime = tvTime;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; when attachment is requested, the root is added
    // to the parent explicitly afterwards.
    View root = inflater.inflate(R.layout.item_product_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.item_product_operation__content;
      // findChildViewById searches below rootView for the given id and returns null when there is
      // no match.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_operation_image;
      ImageView ivOperationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_is_sbp;
      ImageView ivIsSbp = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSbp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_mcc;
      TextView tvMcc = ViewBindings.findChildViewById(rootView, id);
      if (tvMcc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout root must be of that type.
      return new ItemProductOperationBinding((ConstraintLayout) rootView, content, ivOperationImage, ivStatus, ivIsSbp, tvName, tvMcc, tvTime, tvAmount);
    }
    // The failing id is turned into its resource name, so the message names the view, for example
    // ".../tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
