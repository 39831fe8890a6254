/*
 * Maps the item_claim view tree onto typed final fields: a ConstraintLayout root with an image and
 * four text views for description, registration number, title and status. inflate builds the tree
 * and forwards it to bind. bind resolves the five children in order and throws on the first one
 * missing, so a returned holder always has every field set.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ItemClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClaimImage;

  @NonNull
  public final TextView tvClaimDescription;

  @NonNull
  public final TextView tvClaimRegNumber;

  @NonNull
  public final TextView tvClaimTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this constructor; the fields are final and stay fixed for the holder's life.
   */
  private ItemClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClaimImage, @NonNull TextView tvClaimDescription,
      @NonNull TextView tvClaimRegNumber, @NonNull TextView tvClaimTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClaimImage = ivClaimImage;
    this.tvClaimDescription = tvClaimDescription;
    this.tvClaimRegNumber = tvClaimRegNumber;
    this.tvClaimTitle = tvClaimTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build the root's layout
    // params from that parent. Attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.item_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_claim_image;
      // findChildViewById searches the root's children only and casts to the declared type. An
      // iv_claim_image that is not an AppCompatImageView therefore fails with ClassCastException
      // instead of returning null.
      AppCompatImageView ivClaimImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimImage == null) {
        break missingId;
      }

      id = R.id.tv_claim_description;
      TextView tvClaimDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDescription == null) {
        break missingId;
      }

      id = R.id.tv_claim_reg_number;
      TextView tvClaimRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRegNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_title;
      TextView tvClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTitle == null) {
        break missingId;
      }

      // tv_status is declared as a plain TextView here, so any TextView subclass passes,
      // AppCompatTextView included.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemClaimBinding((ConstraintLayout) rootView, ivClaimImage, tvClaimDescription,
          tvClaimRegNumber, tvClaimTitle, tvStatus);
    }
    // Reports only the first missing id; for example, with tv_claim_title and tv_status both
    // absent, the message names tv_claim_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
