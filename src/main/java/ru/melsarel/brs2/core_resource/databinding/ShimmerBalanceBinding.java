/*
 * Wraps the shimmer_balance layout, whose root is a single ShapeableImageView with no children to
 * look up. bind only checks for null and casts, and both inflate overloads route through it.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

public final class ShimmerBalanceBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ShimmerBalanceBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBalanceBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, since the
    // annotation on the parameter is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeableImageView throws a ClassCastException here.
    return new ShimmerBalanceBinding((ShapeableImageView) rootView);
  }
}
