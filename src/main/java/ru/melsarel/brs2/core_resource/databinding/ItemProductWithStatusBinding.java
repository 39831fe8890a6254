/*
 * Inflates the item_product_with_status layout, or wraps a view already inflated from it, and
 * keeps typed references to its root and its eight looked-up children so callers read fields
 * instead of repeating view lookups. Calls run from inflate(inflater) to inflate(inflater, parent,
 * attach) and then to bind(root). bind can also be called alone on an existing view. Every field
 * is set once in the private constructor, which only bind calls after all lookups succeed, so a
 * binding never holds a null child. A missing child makes bind throw, and no object is created.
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

public final class ItemProductWithStatusBinding implements ViewBinding {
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
   * Refers to the same object as rootView, because bind casts the root for both, so changes
   * through either reference act on one view.
   */
  @NonNull
  public final LinearLayoutCompat rootAccountPayment;

  /**
   * Reached only from bind, after every child lookup has returned a non-null view.
   */
  private ItemProductWithStatusBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemProductWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into LayoutParams, and
    // the view is not attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of the parent's type while
    // still returning the layout's own root rather than parent, which bind needs as its starting
    // view.
    View root = inflater.inflate(R.layout.item_product_with_status, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWithStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    // Lookups run in field order, and the first child not found leaves the block with id still
    // holding that child's id. For example, if both item_product__balance and item_product__name
    // are absent, only balance is reported, because name is never looked up.
    missingId: {
      id = R.id.item_product__balance;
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
      ShimmerFrameLayout itemProductShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShimmer == null) {
        break missingId;
      }

      id = R.id.item_product__type;
      TextView itemProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemProductType == null) {
        break missingId;
      }

      // The root itself fills this field, so bind throws ClassCastException if the view passed in
      // is not a LinearLayoutCompat.
      LinearLayoutCompat rootAccountPayment = (LinearLayoutCompat) rootView;

      return new ItemProductWithStatusBinding((LinearLayoutCompat) rootView, itemProductBalance,
          itemProductContent, itemProductEmptyProductListMessage, itemProductImage,
          itemProductIvMore, itemProductName, itemProductShimmer, itemProductType,
          rootAccountPayment);
    }
    // Reached only through a break, so id is always the failed lookup's id; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
