/*
 * Inflates or wraps a product placeholder whose root is a MaterialCardView holding a
 * ShimmerFrameLayout, and exposes both through the binding. bind checks for the single loader
 * child and throws with its resource name when it is absent.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featureMain.R;

public final class ShimmerProductItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The shimmer container found under the root. Nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout loader;

  private ShimmerProductItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root afterwards
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, R.id.loader is the only id the error message can name.
    missingId: {
      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The MaterialCardView cast follows the lookup, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ShimmerProductItemBinding((MaterialCardView) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
