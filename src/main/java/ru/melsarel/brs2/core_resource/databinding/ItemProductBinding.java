/*
 * Binds the item_product layout, whose LinearLayoutCompat root contains a shimmer container,
 * product image, name, type and balance texts, a more icon, a content container and an empty-list
 * message. inflate builds the view tree and hands it to bind. bind finds eight children by id in a
 * fixed order and returns a binding only if all are present. rootAccountPayment is not looked up:
 * it is the root itself, so the binding carries the same view under two names.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

/**
 * This class holds a reference to the root view of the binding.
 * It provides direct access to all views in a layout using unique identifiers.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemProductBalance;

  @NonNull
  public final LinearLayout itemProductContent;

  @NonNull
  public final TextView itemProductEmptyProductListMessage;

  @NonNull
  public final ShapeableImageView itemProductImage;

  @NonNull
  public final ImageView itemProductIvMore;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final ShimmerFrameLayout itemProductShimmer;

  @NonNull
  public final TextView itemProductType;

  /**
   * Same object as rootView. It is assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat rootAccountPayment;

  private ItemProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemProductBalance, @NonNull LinearLayout itemProductContent,
      @NonNull TextView itemProductEmptyProductListMessage,
      @NonNull ShapeableImageView itemProductImage, @NonNull ImageView itemProductIvMore,
      @NonNull TextView itemProductName, @NonNull ShimmerFrameLayout itemProductShimmer,
      @NonNull TextView itemProductType, @NonNull LinearLayoutCompat rootAccountPayment) {
    this.rootView = rootView;
    this.itemProductBalance = itemProductBalance;
    this.itemProductContent = itemProductContent;
    this.itemProductEmptyProductListMessage = itemProductEmptyProductListMessage;
    this.itemProductImage = itemProductImage;
    this.itemProductIvMore = itemProductIvMore;
    this.itemProductName = itemProductName;
    this.itemProductShimmer = itemProductShimmer;
    this.itemProductType = itemProductType;
    this.rootAccountPayment = rootAccountPayment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only by the explicit addView, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found. With
    // the order below, if both the balance and name views are missing, the message names
    // item_product__balance.
    missingId: {
      id = R.id.item_product__balance;
      // findChildViewById searches the children of rootView and returns null when no child has the
      // id, which triggers the break.
      TextView itemProductBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBalance == null) {
        break missingId;
      }

      id = R.id.item_product__content;
      LinearLayout itemProductContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProductContent == null) {
        break missingId;
      }

      id = R.id.item_product__empty_product_list_message;
      TextView itemProductEmptyProductListMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductEmptyProductListMessage == null) {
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

      id = R.id.item_product__shimmer;
      // The result is cast to ShimmerFrameLayout on assignment. A view of another type under this
      // id fails that cast instead of reaching the null check.
      ShimmerFrameLayout itemProductShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShimmer == null) {
        break missingId;
      }

      id = R.id.item_product__type;
      TextView itemProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemProductType == null) {
        break missingId;
      }

      // No lookup is needed for rootAccountPayment because it is the root. Both this cast and the
      // one in the constructor call are to LinearLayoutCompat, so a root of another type throws
      // ClassCastException.
      LinearLayoutCompat rootAccountPayment = (LinearLayoutCompat) rootView;

      // Reached only when all eight lookups succeeded, so every field of the binding is non-null.
      return new ItemProductBinding((LinearLayoutCompat) rootView, itemProductBalance,
          itemProductContent, itemProductEmptyProductListMessage, itemProductImage,
          itemProductIvMore, itemProductName, itemProductShimmer, itemProductType,
          rootAccountPayment);
    }
    // getResourceName turns the numeric id left by the break into its full name, for example
    // package:id/item_product__type, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
