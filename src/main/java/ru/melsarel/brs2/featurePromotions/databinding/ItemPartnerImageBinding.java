/*
 * Inflates or wraps the item_partner_image layout: a FrameLayout root holding one
 * ShapeableImageView, kept as suggestionBrandImage. Both inflate overloads end in bind. bind finds
 * that single child by ID and either returns the holder or throws a NullPointerException naming
 * the missing ID.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemPartnerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView suggestionBrandImage;

  /**
   * Private, so instances come only from bind, after the image lookup has succeeded.
   */
  private ItemPartnerImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView suggestionBrandImage) {
    this.rootView = rootView;
    this.suggestionBrandImage = suggestionBrandImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the FrameLayout root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_partner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // The lookup searches below rootView only, so a root that itself carries this ID does not
      // count as a match.
      id = R.id.suggestion__brand_image;
      ShapeableImageView suggestionBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionBrandImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown, not the missing-view error.
      return new ItemPartnerImageBinding((FrameLayout) rootView, suggestionBrandImage);
    }
    // Only reachable by the break above, so id is always suggestion__brand_image here;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
