/*
 * Binds the shimmer variant of the detail info line layout: a ConstraintLayout root, three plain
 * View children and a LinearLayoutCompat. It reuses the info_detail, info_title and title id names
 * of the full detail info line but types them as plain View, so callers can only change generic
 * view properties on them. Each inflate overload ends in bind, which checks all four children in
 * order and throws a NullPointerException naming the first absent one.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class ItemDetailInfoLineShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View infoDetail;

  @NonNull
  public final View infoTitle;

  @NonNull
  public final LinearLayoutCompat rightInfo;

  @NonNull
  public final View title;

  private ItemDetailInfoLineShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infoDetail, @NonNull View infoTitle, @NonNull LinearLayoutCompat rightInfo,
      @NonNull View title) {
    this.rootView = rootView;
    this.infoDetail = infoDetail;
    this.infoTitle = infoTitle;
    this.rightInfo = rightInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInfoLineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInfoLineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_info_line_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInfoLineShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_detail;
      // Fetched as a plain View, so the lookup works whatever widget type the layout uses for this
      // id.
      View infoDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }

      id = R.id.info_title;
      View infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.right_info;
      LinearLayoutCompat rightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDetailInfoLineShimmerBinding((ConstraintLayout) rootView, infoDetail,
          infoTitle, rightInfo, title);
    }
    // id holds the last id tried, which is the first missing one; for example, a missing
    // right_info leaves id at R.id.right_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
