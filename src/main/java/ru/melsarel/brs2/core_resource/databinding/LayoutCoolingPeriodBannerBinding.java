/*
 * Binds a MaterialCardView-rooted banner layout holding one ShapeableImageView and two TextViews.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an existing view
 * to bind. bind requires all three children to be found by id, in the order iv_cooling_period,
 * tv_header_cooling_period, then tv_text_cooling_period. If any is missing, it throws a
 * NullPointerException with that view's resource name, so a returned binding never holds a null
 * field.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutCoolingPeriodBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivCoolingPeriod;

  @NonNull
  public final TextView tvHeaderCoolingPeriod;

  @NonNull
  public final TextView tvTextCoolingPeriod;

  private LayoutCoolingPeriodBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivCoolingPeriod, @NonNull TextView tvHeaderCoolingPeriod,
      @NonNull TextView tvTextCoolingPeriod) {
    this.rootView = rootView;
    this.ivCoolingPeriod = ivCoolingPeriod;
    this.tvHeaderCoolingPeriod = tvHeaderCoolingPeriod;
    this.tvTextCoolingPeriod = tvTextCoolingPeriod;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoolingPeriodBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoolingPeriodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it without inflating twice.
    View root = inflater.inflate(R.layout.layout_cooling_period_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoolingPeriodBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each assignment to id comes before its matching lookup, so after a break id names the view
    // that failed. For example, it names tv_text_cooling_period when the first two were found.
    missingId: {
      id = R.id.iv_cooling_period;
      ShapeableImageView ivCoolingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_header_cooling_period;
      TextView tvHeaderCoolingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCoolingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_text_cooling_period;
      TextView tvTextCoolingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCoolingPeriod == null) {
        break missingId;
      }

      // The root is cast only on success. A non-card root therefore fails here with
      // ClassCastException, after all children were found.
      return new LayoutCoolingPeriodBannerBinding((MaterialCardView) rootView, ivCoolingPeriod,
          tvHeaderCoolingPeriod, tvTextCoolingPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
