/*
 * Gives typed access to the views of the contact payment list item: the initials text, the image,
 * the client badge and the title. Both inflate overloads parse R.layout.item_contact_payment and
 * pass the new tree to bind. bind can also wrap a view that was inflated elsewhere. It resolves
 * the four children by ID and only then builds the instance, so a binding never holds a null
 * field. After construction no further lookups happen, and callers read the public fields
 * directly.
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

/**
 * The constructor is private, so every instance comes from bind, which has already checked that
 * all four children exist.
 */
public final class ItemContactPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactPaymentContactInitials;

  @NonNull
  public final ShapeableImageView contactPaymentImage;

  @NonNull
  public final ImageView contactPaymentIsBrsClientBadge;

  @NonNull
  public final TextView contactPaymentTitle;

  private ItemContactPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactPaymentContactInitials,
      @NonNull ShapeableImageView contactPaymentImage,
      @NonNull ImageView contactPaymentIsBrsClientBadge, @NonNull TextView contactPaymentTitle) {
    this.rootView = rootView;
    this.contactPaymentContactInitials = contactPaymentContactInitials;
    this.contactPaymentImage = contactPaymentImage;
    this.contactPaymentIsBrsClientBadge = contactPaymentIsBrsClientBadge;
    this.contactPaymentTitle = contactPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_contact_payment, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.contact_payment___contact_initials;
      TextView contactPaymentContactInitials = ViewBindings.findChildViewById(rootView, id);
      if (contactPaymentContactInitials == null) {
        break missingId;
      }

      id = R.id.contact_payment___image;
      ShapeableImageView contactPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (contactPaymentImage == null) {
        break missingId;
      }

      id = R.id.contact_payment___is_brs_client_badge;
      ImageView contactPaymentIsBrsClientBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactPaymentIsBrsClientBadge == null) {
        break missingId;
      }

      id = R.id.contact_payment__title;
      TextView contactPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPaymentTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException.
      return new ItemContactPaymentBinding((ConstraintLayout) rootView,
          contactPaymentContactInitials, contactPaymentImage, contactPaymentIsBrsClientBadge,
          contactPaymentTitle);
    }
    // id still holds the ID tried last, so the message names the first missing child. For example,
    // a tree lacking only the title reports contact_payment__title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
