/*
 * Wraps the layout_banners_pager layout, whose ConstraintLayout root is exposed twice: privately
 * through getRoot and publicly as bannersContent, both the same object. bind needs only the
 * ViewPager2 child, and inflate creates the tree and delegates to bind.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.feature_product_detail.R;

public final class LayoutBannersPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout bannersContent;

  @NonNull
  public final ViewPager2 bannersPager;

  private LayoutBannersPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannersContent, @NonNull ViewPager2 bannersPager) {
    this.rootView = rootView;
    this.bannersContent = bannersContent;
    this.bannersPager = bannersPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // attaching it. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_banners_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannersPagerBinding bind(@NonNull View rootView) {
    // The root itself is the content layout; only the pager is looked up among the children.
    int id;
    missingId: {
      // This cast runs before the pager lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if the pager is present.
      ConstraintLayout bannersContent = (ConstraintLayout) rootView;

      id = R.id.banners__pager;
      ViewPager2 bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      return new LayoutBannersPagerBinding((ConstraintLayout) rootView, bannersContent,
          bannersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
