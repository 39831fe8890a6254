/*
 * Gives typed access to the CardView root of item_payment_block_horizontal and five children: a
 * ConstraintLayout, two ShapeableImageViews, a FrameLayout and a TextView. Either inflate overload
 * creates the view tree and passes it to bind, which looks the children up in the order content,
 * image, images container, title, type image. The first lookup that returns null ends the search
 * with an exception naming that id, so later ids are never checked.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentBlockHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout paymentBlockContent;

  @NonNull
  public final ShapeableImageView paymentBlockImage;

  @NonNull
  public final FrameLayout paymentBlockImagesContainer;

  @NonNull
  public final TextView paymentBlockTitle;

  /**
   * Separate from paymentBlockImage although of the same type; each is bound by its own id.
   */
  @NonNull
  public final ShapeableImageView paymentBlockTypeImage;

  private ItemPaymentBlockHorizontalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout paymentBlockContent,
      @NonNull ShapeableImageView paymentBlockImage,
      @NonNull FrameLayout paymentBlockImagesContainer, @NonNull TextView paymentBlockTitle,
      @NonNull ShapeableImageView paymentBlockTypeImage) {
    this.rootView = rootView;
    this.paymentBlockContent = paymentBlockContent;
    this.paymentBlockImage = paymentBlockImage;
    this.paymentBlockImagesContainer = paymentBlockImagesContainer;
    this.paymentBlockTitle = paymentBlockTitle;
    this.paymentBlockTypeImage = paymentBlockTypeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBlockHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBlockHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the layout root that bind expects;
    // attaching happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_block_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBlockHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before looking it up, so leaving the block by break reports
    // exactly the missing view; if the first four are found and the type image is absent, id ends
    // as payment_block__type_image and the message names it.
    missingId: {
      id = R.id.payment_block__content;
      ConstraintLayout paymentBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockContent == null) {
        break missingId;
      }

      id = R.id.payment_block__image;
      ShapeableImageView paymentBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockImage == null) {
        break missingId;
      }

      id = R.id.payment_block__images_container;
      FrameLayout paymentBlockImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockImagesContainer == null) {
        break missingId;
      }

      id = R.id.payment_block__title;
      TextView paymentBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockTitle == null) {
        break missingId;
      }

      id = R.id.payment_block__type_image;
      ShapeableImageView paymentBlockTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockTypeImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemPaymentBlockHorizontalBinding((CardView) rootView, paymentBlockContent,
          paymentBlockImage, paymentBlockImagesContainer, paymentBlockTitle, paymentBlockTypeImage);
    }
    // The numeric id is resolved to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
