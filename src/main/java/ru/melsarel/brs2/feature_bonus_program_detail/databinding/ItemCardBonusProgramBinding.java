/*
 * Holds typed references to the image, name and type views of the item_card_bonus_program layout.
 * Both inflate overloads inflate that layout and pass the root to bind, which can also wrap a view
 * inflated elsewhere. bind resolves the children in a fixed order and builds the holder only if
 * all three exist; otherwise it throws, naming the first id it failed to find.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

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

import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class ItemCardBonusProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView itemProductImage;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductType;

  private ItemCardBonusProgramBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView itemProductImage, @NonNull TextView itemProductName,
      @NonNull TextView itemProductType) {
    this.rootView = rootView;
    this.itemProductImage = itemProductImage;
    this.itemProductName = itemProductName;
    this.itemProductType = itemProductType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the root.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBonusProgramBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_product__image;
      ShapeableImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        // Skips the return and falls to the throw, with id still set to this view's id.
        break missingId;
      }

      id = R.id.item_product__name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product__type;
      TextView itemProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemProductType == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new ItemCardBonusProgramBinding((LinearLayoutCompat) rootView, itemProductImage,
          itemProductName, itemProductType);
    }
    // Example: if the image is found but the name is missing, id stays at R.id.item_product__name,
    // so that full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
