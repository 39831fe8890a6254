/*
 * Inflates or wraps the second-zone banners layout and exposes its root ConstraintLayout and the
 * ViewPager2 inside it as typed fields. Both inflate overloads end in bind, which finds the
 * children once so callers read fields instead of searching the view tree. A binding is returned
 * only when every required child was found; otherwise bind throws.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.featureMain.R;

public final class SecondZoneBannersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout banners;

  @NonNull
  public final ViewPager2 viewPagerBanners;

  private SecondZoneBannersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banners, @NonNull ViewPager2 viewPagerBanners) {
    this.rootView = rootView;
    this.banners = banners;
    this.viewPagerBanners = viewPagerBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondZoneBannersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondZoneBannersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.second_zone_banners_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondZoneBannersLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout banners = (ConstraintLayout) rootView;

      id = R.id.view_pager_banners;
      ViewPager2 viewPagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanners == null) {
        break missingId;
      }

      return new SecondZoneBannersLayoutBinding((ConstraintLayout) rootView, banners,
          viewPagerBanners);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
