/*
 * Wraps the shimmer_insurance_sum layout, whose root is the only bound view: a ShapeableImageView
 * with no children looked up. inflate inflates it unattached, adds it to the parent if asked, and
 * passes the root to bind.
 */
package ru.melsarel.brs2.feature_insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_insurance.R;

public final class ShimmerInsuranceSumBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ShimmerInsuranceSumBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInsuranceSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInsuranceSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_insurance_sum, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInsuranceSumBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ShapeableImageView, or this cast throws ClassCastException.
    return new ShimmerInsuranceSumBinding((ShapeableImageView) rootView);
  }
}
