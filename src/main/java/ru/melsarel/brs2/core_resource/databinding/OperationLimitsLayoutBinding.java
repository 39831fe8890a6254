/*
 * Holds typed references to the views of the operation_limits_layout resource: a RelativeLayout
 * root with one progress bar and five text views. Callers either inflate the layout through one of
 * the inflate overloads or wrap an existing view tree with bind, and both paths end in bind. bind
 * looks each child up by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Once built, an instance only hands out the same view objects and
 * keeps no other state.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class OperationLimitsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarLimit;

  @NonNull
  public final TextView tvCurrentAmountTitle;

  @NonNull
  public final TextView tvCurrentAmountValue;

  @NonNull
  public final TextView tvMaxAmountTitle;

  @NonNull
  public final TextView tvMaxAmountValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private OperationLimitsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarLimit, @NonNull TextView tvCurrentAmountTitle,
      @NonNull TextView tvCurrentAmountValue, @NonNull TextView tvMaxAmountTitle,
      @NonNull TextView tvMaxAmountValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBarLimit = progressBarLimit;
    this.tvCurrentAmountTitle = tvCurrentAmountTitle;
    this.tvCurrentAmountValue = tvCurrentAmountValue;
    this.tvMaxAmountTitle = tvMaxAmountTitle;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLimitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLimitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies layout params, and bind receives
    // the inflated root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.operation_limits_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLimitsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.progress_bar_limit;
      ProgressBar progressBarLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLimit == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_title;
      TextView tvCurrentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_value;
      TextView tvCurrentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_title;
      TextView tvMaxAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_value;
      TextView tvMaxAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new OperationLimitsLayoutBinding((RelativeLayout) rootView, progressBarLimit,
          tvCurrentAmountTitle, tvCurrentAmountValue, tvMaxAmountTitle, tvMaxAmountValue, tvTitle);
    }
    // Reached only through a break, when id holds the first missing view. For example, if
    // progress_bar_limit is found but tv_current_amount_title is not, the message names
    // tv_current_amount_title and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
