/*
 * Binds the views of the active repayment info screen to typed fields. inflate parses the layout
 * and hands its root to bind, which finds seven required children, wraps included sub-layouts in
 * their own binding objects and passes everything to the private constructor. A missing child
 * stops bind with a NullPointerException that names the view, so a caller gets either a binding
 * with every field set or no binding at all. The root is exposed as a LinearLayoutCompat through
 * getRoot.
 */
package ru.melsarel.brs2.feature_credit_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.core_resource.databinding.LoadingLayoutBinding;
import ru.melsarel.brs2.feature_credit_detail.R;

public final class ActiveRepaymentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView fullEarlyRepaymentName;

  /**
   * The full and part repayment sections reuse one item layout, so each gets its own
   * ItemActiveEarlyRepaymentLayoutBinding whose views are looked up only inside that section.
   */
  @NonNull
  public final ItemActiveEarlyRepaymentLayoutBinding fullRepaymentInfo;

  @NonNull
  public final LoadingLayoutBinding loadingView;

  @NonNull
  public final TextView partEarlyRepaymentName;

  @NonNull
  public final ItemActiveEarlyRepaymentLayoutBinding partRepaymentInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbar;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private ActiveRepaymentInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView fullEarlyRepaymentName,
      @NonNull ItemActiveEarlyRepaymentLayoutBinding fullRepaymentInfo,
      @NonNull LoadingLayoutBinding loadingView, @NonNull TextView partEarlyRepaymentName,
      @NonNull ItemActiveEarlyRepaymentLayoutBinding partRepaymentInfo,
      @NonNull ScrollView scrollView, @NonNull LayoutToolbar0ElevationWithNavBinding toolbar) {
    this.rootView = rootView;
    this.fullEarlyRepaymentName = fullEarlyRepaymentName;
    this.fullRepaymentInfo = fullRepaymentInfo;
    this.loadingView = loadingView;
    this.partEarlyRepaymentName = partEarlyRepaymentName;
    this.partRepaymentInfo = partRepaymentInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRepaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveRepaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.active_repayment_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveRepaymentInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource that was missing.
    missingId: {
      id = R.id.full_early_repayment_name;
      TextView fullEarlyRepaymentName = ViewBindings.findChildViewById(rootView, id);
      if (fullEarlyRepaymentName == null) {
        break missingId;
      }

      id = R.id.full_repayment_info;
      View fullRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullRepaymentInfo == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw for them before
      // the outer lookups finish.
      ItemActiveEarlyRepaymentLayoutBinding binding_fullRepaymentInfo = ItemActiveEarlyRepaymentLayoutBinding.bind(fullRepaymentInfo);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingView = LoadingLayoutBinding.bind(loadingView);

      id = R.id.part_early_repayment_name;
      TextView partEarlyRepaymentName = ViewBindings.findChildViewById(rootView, id);
      if (partEarlyRepaymentName == null) {
        break missingId;
      }

      id = R.id.part_repayment_info;
      View partRepaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (partRepaymentInfo == null) {
        break missingId;
      }
      ItemActiveEarlyRepaymentLayoutBinding binding_partRepaymentInfo = ItemActiveEarlyRepaymentLayoutBinding.bind(partRepaymentInfo);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbar = LayoutToolbar0ElevationWithNavBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type makes
      // bind throw ClassCastException.
      return new ActiveRepaymentInfoLayoutBinding((LinearLayoutCompat) rootView,
          fullEarlyRepaymentName, binding_fullRepaymentInfo, binding_loadingView,
          partEarlyRepaymentName, binding_partRepaymentInfo, scrollView, binding_toolbar);
    }
    // id still holds the failed lookup. If part_repayment_info is absent, for example, the message
    // ends with that id's full resource name, of the form package:id/part_repayment_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
