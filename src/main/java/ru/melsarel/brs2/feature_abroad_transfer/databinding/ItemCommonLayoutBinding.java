/*
 * Gives typed access to a list item's views: a CardView root holding a ShapeableImageView and a
 * TextView. The inflate overloads inflate the item layout and pass its root to bind. bind checks
 * the image first, then the name, and throws with the resource name of the first child it cannot
 * find.
 */
package ru.melsarel.brs2.feature_abroad_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_abroad_transfer.R;

public final class ItemCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemCommonLayoutBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching, so the parent only shapes its layout params; it is
    // added only when asked, and a null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups share one exit: a null result breaks to the error path with id naming the
    // view that was not found.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to CardView, so this binding only fits layouts whose root is a CardView;
      // any other root throws ClassCastException.
      return new ItemCommonLayoutBinding((CardView) rootView, ivImage, tvName);
    }
    // The exception message holds the resource name of the failing id, for example the name of the
    // name view when only the image is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
