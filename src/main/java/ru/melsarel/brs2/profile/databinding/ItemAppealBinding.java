/*
 * Holds typed references into the item_appeal view tree: a MaterialCardView root with an image, a
 * container and four text views for date, status, subtitle and title. inflate builds the tree and
 * passes it to bind. bind looks up the six children in a fixed order and constructs the holder
 * only after all are found, so every public field is non-null for the holder's life.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class ItemAppealBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout referenceContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views that bind has already resolved; nothing here checks them, so the non-null promise
   * rests entirely on bind's lookups.
   */
  private ItemAppealBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout referenceContainer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.referenceContainer = referenceContainer;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root. Use the three-argument
    // form when the host container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when attaching is requested, addView does it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reference_container;
      // findChildViewById casts to the declared type. ItemReferenceBinding declares the same
      // reference_container id as a LinearLayoutCompat, so a tree that binding accepts fails here
      // with ClassCastException rather than with the missing-view exception.
      ConstraintLayout referenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a missing child is reported before
      // a wrong root type.
      return new ItemAppealBinding((MaterialCardView) rootView, image, referenceContainer, tvDate,
          tvStatus, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // tv_date yields a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
