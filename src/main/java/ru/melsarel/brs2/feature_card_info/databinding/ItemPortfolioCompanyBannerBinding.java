/*
 * Holds typed references to the views of a banner card: a banner image, a close image and a
 * description text, under a MaterialCardView root. The inflate methods create the view from
 * item_portfolio_company_banner and pass it to bind, which looks up the three children by id and
 * fails on the first one it cannot find.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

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

import ru.melsarel.brs2.feature_card_info.R;

public final class ItemPortfolioCompanyBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCloseBanner;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private so instances come only from bind, after all three views have been found.
   */
  private ItemPortfolioCompanyBannerBinding(@NonNull MaterialCardView rootView,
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
  public static ItemPortfolioCompanyBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are looked up in the order banner, close button, description; a missing banner stops
    // the search before the other two are tried.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      AppCompatImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException after
      // all children were found.
      return new ItemPortfolioCompanyBannerBinding((MaterialCardView) rootView, ivBanner,
          ivCloseBanner, tvDescription);
    }
    // The message names only the id held when the block was left, for example the close button's
    // name if ivBanner was found but ivCloseBanner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPortfolioCompanyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it receives the view solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_portfolio_company_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
