/*
 * Binds the item_payment_icon_image layout, a FrameLayout root with a single ShapeableImageView,
 * to one public field. inflate creates the view and hands it to bind, which fails with a
 * NullPointerException if that image id is absent.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentIconImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView suggestionBrandImage;

  private ItemPaymentIconImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView suggestionBrandImage) {
    this.rootView = rootView;
    this.suggestionBrandImage = suggestionBrandImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentIconImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means suggestion__brand_image was not found, and the message
    // names it.
    missingId: {
      id = R.id.suggestion__brand_image;
      ShapeableImageView suggestionBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionBrandImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemPaymentIconImageBinding((FrameLayout) rootView, suggestionBrandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
