/*
 * Wraps the view tree of the item_contact_horizontal layout, whose ConstraintLayout root holds
 * five plain child views and no included layouts. inflate builds the tree and passes it to bind,
 * which looks up the five ids in order and builds the object only when all are found, throwing
 * NullPointerException with the first missing id's resource name otherwise.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemContactHorizontalBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactHorizontalContactInitials;

  @NonNull
  public final ShapeableImageView contactHorizontalImage;

  @NonNull
  public final ImageView contactHorizontalIsBrsClientBadge;

  @NonNull
  public final TextView contactHorizontalPhoneNumber;

  @NonNull
  public final TextView contactHorizontalTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemContactHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactHorizontalContactInitials,
      @NonNull ShapeableImageView contactHorizontalImage,
      @NonNull ImageView contactHorizontalIsBrsClientBadge,
      @NonNull TextView contactHorizontalPhoneNumber, @NonNull TextView contactHorizontalTitle) {
    this.rootView = rootView;
    this.contactHorizontalContactInitials = contactHorizontalContactInitials;
    this.contactHorizontalImage = contactHorizontalImage;
    this.contactHorizontalIsBrsClientBadge = contactHorizontalIsBrsClientBadge;
    this.contactHorizontalPhoneNumber = contactHorizontalPhoneNumber;
    this.contactHorizontalTitle = contactHorizontalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemContactHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemContactHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach gives the root layout params from
    // parent but keeps the root as the returned view handed to bind.
    View root = inflater.inflate(R.layout.item_contact_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id not found and ClassCastException if the top view
   * is not a ConstraintLayout.
   */
  @NonNull
  public static ItemContactHorizontalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the error path; success returns from inside
    // it.
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view, e.g.
      // R.id.contact_horizontal__image if the image is absent.
      id = R.id.contact_horizontal__contact_initials;
      TextView contactHorizontalContactInitials = ViewBindings.findChildViewById(rootView, id);
      if (contactHorizontalContactInitials == null) {
        break missingId;
      }

      id = R.id.contact_horizontal__image;
      ShapeableImageView contactHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (contactHorizontalImage == null) {
        break missingId;
      }

      id = R.id.contact_horizontal__is_brs_client_badge;
      // The generic lookup casts to ImageView, so a view of an unrelated class with this id throws
      // ClassCastException rather than giving null.
      ImageView contactHorizontalIsBrsClientBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactHorizontalIsBrsClientBadge == null) {
        break missingId;
      }

      id = R.id.contact_horizontal__phone_number;
      TextView contactHorizontalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactHorizontalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contact_horizontal__title;
      TextView contactHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactHorizontalTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast of rootView is where a wrong top
      // view type fails.
      return new ItemContactHorizontalBinding((ConstraintLayout) rootView,
          contactHorizontalContactInitials, contactHorizontalImage, contactHorizontalIsBrsClientBadge,
          contactHorizontalPhoneNumber, contactHorizontalTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
