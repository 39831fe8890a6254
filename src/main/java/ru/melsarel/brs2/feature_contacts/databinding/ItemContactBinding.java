/*
 * View binding for a single contact row. inflate builds R.layout.item_contact, and bind finds the
 * five required children by id in a fixed order, then passes them with the root to the private
 * constructor. The root must be a ConstraintLayout. When a child is missing, bind stops at the
 * first absent id and throws a NullPointerException whose message carries that id's resource name.
 */
package ru.melsarel.brs2.feature_contacts.databinding;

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

import ru.melsarel.brs2.feature_contacts.R;

/**
 * Every public field is non-null once bind returns, since construction happens only after all
 * lookups succeed.
 */
public final class ItemContactBinding implements ViewBinding {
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

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_horizontal__contact_initials;
      // Check order decides which id is reported: if both the initials view and the title are
      // absent, the message names contact_horizontal__contact_initials.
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

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemContactBinding((ConstraintLayout) rootView, contactHorizontalContactInitials,
          contactHorizontalImage, contactHorizontalIsBrsClientBadge, contactHorizontalPhoneNumber,
          contactHorizontalTitle);
    }
    // id is left at the failing lookup's value, for example contact_horizontal__phone_number when
    // the first three were found, and getResourceName turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
