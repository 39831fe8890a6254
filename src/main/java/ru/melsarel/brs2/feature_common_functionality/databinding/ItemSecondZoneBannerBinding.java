/*
 * Wraps the item_second_zone_banner layout: a MaterialCardView root with a banner image, a close
 * image and a description text, all required. inflate creates the root and hands it to bind. bind
 * checks the three children in a fixed order and stops at the first missing one, reporting its ID
 * in a NullPointerException. A binding is constructed only after all three lookups succeed, so its
 * public fields are never null.
 */
package ru.melsarel.brs2.feature_common_functionality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_common_functionality.R;

public final class ItemSecondZoneBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as AppCompatImageView, narrower than ImageView, so the view with this ID must be an
   * AppCompatImageView or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final AppCompatImageView ivCloseBanner;

  @NonNull
  public final TextView tvDescription;

  private ItemSecondZoneBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBanner, @NonNull AppCompatImageView ivCloseBanner,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivCloseBanner = ivCloseBanner;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondZoneBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondZoneBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is deferred to the explicit addView
    // below so that the card root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_second_zone_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondZoneBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: banner, close button, description. The first failure breaks out with
    // id set to that child's ID. For example, if only tv_description is absent, the first two
    // checks pass and id equals R.id.tv_description at the throw.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      // A child with this ID that is not an AppCompatImageView makes the assignment fail with
      // ClassCastException rather than hitting the null check.
      AppCompatImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a MaterialCardView.
      return new ItemSecondZoneBannerBinding((MaterialCardView) rootView, ivBanner, ivCloseBanner,
          tvDescription);
    }
    // Converts the failing numeric ID into its package:type/name string so the error names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
