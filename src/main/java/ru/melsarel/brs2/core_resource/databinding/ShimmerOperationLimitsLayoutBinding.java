/*
 * Binds shimmer_operation_limits_layout, a RelativeLayout root with six placeholder children: one
 * TextView and five plain Views. It is used on its own through inflate, and also as the nested
 * binding for the included block of ShimmerAmountEnterLayoutBinding, which calls bind on the
 * included view. In either case bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id. A failure inside the include therefore reports
 * this layout's id.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ShimmerOperationLimitsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View shimmerProgressBarLimit;

  @NonNull
  public final View shimmerTvCurrentAmountTitle;

  /**
   * The only child typed as TextView. The lookup below assigns to this type, so a view with this
   * id that is not a TextView fails there with a ClassCastException.
   */
  @NonNull
  public final TextView shimmerTvCurrentAmountValue;

  @NonNull
  public final View shimmerTvMaxAmountTitle;

  @NonNull
  public final View shimmerTvMaxAmountValue;

  @NonNull
  public final View shimmerTvTitle;

  private ShimmerOperationLimitsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View shimmerProgressBarLimit, @NonNull View shimmerTvCurrentAmountTitle,
      @NonNull TextView shimmerTvCurrentAmountValue, @NonNull View shimmerTvMaxAmountTitle,
      @NonNull View shimmerTvMaxAmountValue, @NonNull View shimmerTvTitle) {
    this.rootView = rootView;
    this.shimmerProgressBarLimit = shimmerProgressBarLimit;
    this.shimmerTvCurrentAmountTitle = shimmerTvCurrentAmountTitle;
    this.shimmerTvCurrentAmountValue = shimmerTvCurrentAmountValue;
    this.shimmerTvMaxAmountTitle = shimmerTvMaxAmountTitle;
    this.shimmerTvMaxAmountValue = shimmerTvMaxAmountValue;
    this.shimmerTvTitle = shimmerTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOperationLimitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOperationLimitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.shimmer_operation_limits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOperationLimitsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id appears in the error when several are missing; here the
      // progress bar is checked first.
      id = R.id.shimmer_progress_bar_limit;
      View shimmerProgressBarLimit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProgressBarLimit == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_current_amount_title;
      View shimmerTvCurrentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvCurrentAmountTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_current_amount_value;
      TextView shimmerTvCurrentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvCurrentAmountValue == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_max_amount_title;
      View shimmerTvMaxAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvMaxAmountTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_max_amount_value;
      View shimmerTvMaxAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvMaxAmountValue == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_title;
      View shimmerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of another type throws a
      // ClassCastException.
      return new ShimmerOperationLimitsLayoutBinding((RelativeLayout) rootView,
          shimmerProgressBarLimit, shimmerTvCurrentAmountTitle, shimmerTvCurrentAmountValue,
          shimmerTvMaxAmountTitle, shimmerTvMaxAmountValue, shimmerTvTitle);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
