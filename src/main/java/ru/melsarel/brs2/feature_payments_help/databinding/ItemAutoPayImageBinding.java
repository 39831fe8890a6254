/*
 * Binds the item_auto_pay_image layout: a FrameLayout root wrapping one ShapeableImageView,
 * historyImage, which bind looks up by id. Both inflate overloads end in bind.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemAutoPayImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView historyImage;

  private ItemAutoPayImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView historyImage) {
    this.rootView = rootView;
    this.historyImage = historyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the FrameLayout itself because attachToRoot is false. Passing parent only
    // supplies layout params, and addView then attaches the view when asked.
    View root = inflater.inflate(R.layout.item_auto_pay_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPayImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.history__image;
      // Only one child is required, so a missing history__image is the only way to reach the throw
      // below.
      ShapeableImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemAutoPayImageBinding((FrameLayout) rootView, historyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
