/*
 * Gives typed access to the two required children of the insurance header item, an image view and
 * a shimmer layout. Instances come only from bind, reached directly or through inflate. bind
 * checks the image first and the shimmer second, and it stops at the first id it cannot find.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_insurance_detail.R;

public final class ItemInsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView, so callers can adjust its shape appearance as well as its image.
   */
  @NonNull
  public final ShapeableImageView ivInsurance;

  @NonNull
  public final ShimmerFrameLayout shimmerInsurance;

  private ItemInsuranceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivInsurance,
      @NonNull ShimmerFrameLayout shimmerInsurance) {
    this.rootView = rootView;
    this.ivInsurance = ivInsurance;
    this.shimmerInsurance = shimmerInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that attach the view themselves, since no parent is passed and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceHeaderBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // Success returns inside this block, and a missing child breaks out to the exception code
    // after it.
    missingId: {
      id = R.id.iv_insurance;
      ShapeableImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.shimmer_insurance;
      ShimmerFrameLayout shimmerInsurance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInsurance == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a ConstraintLayout.
      return new ItemInsuranceHeaderBinding((ConstraintLayout) rootView, ivInsurance,
          shimmerInsurance);
    }
    // id still holds the id whose lookup failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
