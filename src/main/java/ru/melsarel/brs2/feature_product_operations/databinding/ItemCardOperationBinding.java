/*
 * Holds direct references to the views of the item_card_operation layout, so callers can set an
 * operation's images and texts without looking them up again. The inflate overloads create the
 * layout from an inflater and can add it to a parent. They then pass the new view to bind, which
 * finds each of six child views by id and builds the binding only when all of them are present.
 * getRoot returns the top LinearLayoutCompat, which is the view to place in a list or container.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_operations.R;

public final class ItemCardOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivOperationImage;

  @NonNull
  public final ShapeableImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMcc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemCardOperationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivOperationImage, @NonNull ShapeableImageView ivStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvMcc, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOperationImage = ivOperationImage;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvMcc = tvMcc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward, so the returned root is always the inflated
    // layout, not the parent; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_card_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardOperationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below with id still
    // holding the failed id; e.g. if tv_mcc is absent, the exception names tv_mcc and tv_name and
    // tv_time are never looked up.
    missingId: {
      id = R.id.iv_operation_image;
      ShapeableImageView ivOperationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ShapeableImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException.
      return new ItemCardOperationBinding((LinearLayoutCompat) rootView, ivOperationImage,
          ivStatus, tvAmount, tvMcc, tvName, tvTime);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
