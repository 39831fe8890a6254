/*
 * Binds the item_payment_receiver layout, a LinearLayout row with a ShapeableImageView and a
 * TextView. Rows come either from inflate, which inflates without attaching and then delegates to
 * bind, or from calling bind alone on an existing row view. bind finds iv_receiver_image and then
 * tv_receiver_name, and throws a NullPointerException naming whichever is missing first.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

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

import ru.melsarel.brs2.feature_mobile_payment.R;

public final class ItemPaymentReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView, so a plain ImageView under this id would fail the cast done at
   * the lookup.
   */
  @NonNull
  public final ShapeableImageView ivReceiverImage;

  @NonNull
  public final TextView tvReceiverName;

  private ItemPaymentReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivReceiverImage, @NonNull TextView tvReceiverName) {
    this.rootView = rootView;
    this.ivReceiverImage = ivReceiverImage;
    this.tvReceiverName = tvReceiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_receiver, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentReceiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_receiver_image;
      ShapeableImageView ivReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverImage == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemPaymentReceiverBinding((LinearLayout) rootView, ivReceiverImage,
          tvReceiverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
