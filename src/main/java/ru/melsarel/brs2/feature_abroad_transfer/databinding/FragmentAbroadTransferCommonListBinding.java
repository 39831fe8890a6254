/*
 * Gives typed access to the common list screen's views: a ConstraintLayout root holding a
 * RecyclerView and an included toolbar. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child by id and wraps the toolbar in its own binding. If a view is
 * missing, bind throws with the resource name of the first missing id instead of returning a
 * partial binding.
 */
package ru.melsarel.brs2.feature_abroad_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_abroad_transfer.R;

public final class FragmentAbroadTransferCommonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAbroadTransferList;

  private FragmentAbroadTransferCommonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAbroadTransferList) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.toolbarAbroadTransferList = toolbarAbroadTransferList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbroadTransferCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbroadTransferCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, and
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_abroad_transfer_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbroadTransferCommonListBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in declaration order, the list first and the toolbar second. A
    // break carries the id of the first child that was not found to the error path.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar_abroad_transfer_list;
      View toolbarAbroadTransferList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbroadTransferList == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding, which checks that layout's children
      // in turn and can throw for an id of its own.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAbroadTransferList = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAbroadTransferList);

      // The root is cast to ConstraintLayout, so a layout whose root is of a different type fails
      // here with ClassCastException.
      return new FragmentAbroadTransferCommonListBinding((ConstraintLayout) rootView, rvItems,
          binding_toolbarAbroadTransferList);
    }
    // The id still set when the block exits names the missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
