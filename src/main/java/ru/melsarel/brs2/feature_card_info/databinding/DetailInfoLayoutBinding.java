/*
 * Binds detail_info_layout, whose ConstraintLayout root contains a RecyclerView and two included
 * layouts, a progress block and a toolbar. For each include, bind finds the include's root view by
 * id and passes it to that layout's own binding class. This binding therefore exposes nested
 * binding objects rather than bare views for those two. Lookups stop at the first missing id, and
 * that id is reported in a NullPointerException.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightBinding;
import ru.melsarel.brs2.feature_card_info.R;

public final class DetailInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailInfoBlocList;

  @NonNull
  public final LayoutProgressBinding progressLayoutDetailInfo;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightBinding toolbarDetail;

  private DetailInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailInfoBlocList,
      @NonNull LayoutProgressBinding progressLayoutDetailInfo,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightBinding toolbarDetail) {
    this.rootView = rootView;
    this.detailInfoBlocList = detailInfoBlocList;
    this.progressLayoutDetailInfo = progressLayoutDetailInfo;
    this.toolbarDetail = toolbarDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done separately,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.detail_info_bloc_list;
      RecyclerView detailInfoBlocList = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoBlocList == null) {
        break missingId;
      }

      id = R.id.progress_layout_detail_info;
      // Kept as a plain View, because it is only the root of the included progress layout.
      View progressLayoutDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutDetailInfo == null) {
        break missingId;
      }
      // Hands the include's root to LayoutProgressBinding, so callers reach its children through
      // progressLayoutDetailInfo.
      LayoutProgressBinding binding_progressLayoutDetailInfo = LayoutProgressBinding.bind(progressLayoutDetailInfo);

      id = R.id.toolbar_detail;
      View toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }
      // The same pattern as the progress block: the toolbar include's root is wrapped by its own
      // binding before the binding is built.
      LayoutToolbar0ElevationWithNavButtonRightBinding binding_toolbarDetail = LayoutToolbar0ElevationWithNavButtonRightBinding.bind(toolbarDetail);

      // Casting rootView assumes a ConstraintLayout root. The nested bindings are stored in place
      // of the raw include views.
      return new DetailInfoLayoutBinding((ConstraintLayout) rootView, detailInfoBlocList,
          binding_progressLayoutDetailInfo, binding_toolbarDetail);
    }
    // id still names the child that triggered the break. For example, a missing toolbar yields a
    // message naming toolbar_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
