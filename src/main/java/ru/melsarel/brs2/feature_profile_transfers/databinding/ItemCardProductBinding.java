/*
 * Gives direct, typed access to the views of the item_card_product layout: two images and three
 * text views. Both inflate overloads inflate the layout and pass its root to bind. bind can also
 * be called on its own with a view that is already inflated. bind looks up the five children,
 * casts the root to LinearLayoutCompat and builds the holder. Every field is final and checked for
 * null before construction, so code holding an instance can use the fields without null checks.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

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

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemCardProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemProductBalance;

  @NonNull
  public final ShapeableImageView itemProductImage;

  @NonNull
  public final ImageView itemProductIvMore;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductType;

  private ItemCardProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemProductBalance, @NonNull ShapeableImageView itemProductImage,
      @NonNull ImageView itemProductIvMore, @NonNull TextView itemProductName,
      @NonNull TextView itemProductType) {
    this.rootView = rootView;
    this.itemProductBalance = itemProductBalance;
    this.itemProductImage = itemProductImage;
    this.itemProductIvMore = itemProductIvMore;
    this.itemProductName = itemProductName;
    this.itemProductType = itemProductType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root gets no layout params from a container; the
    // three-argument overload with a real parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; a non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.item_card_product, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. The lookups
    // run top to bottom, so if both balance and name are absent, balance is the one reported.
    missingId: {
      id = R.id.item_product__balance;
      TextView itemProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBalance == null) {
        break missingId;
      }

      id = R.id.item_product__image;
      ShapeableImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product__iv_more;
      ImageView itemProductIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemProductIvMore == null) {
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

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new ItemCardProductBinding((LinearLayoutCompat) rootView, itemProductBalance,
          itemProductImage, itemProductIvMore, itemProductName, itemProductType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
