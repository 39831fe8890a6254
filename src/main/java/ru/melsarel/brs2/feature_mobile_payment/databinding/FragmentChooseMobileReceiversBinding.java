/*
 * Binds the fragment_choose_mobile_receivers layout: a LinearLayoutCompat root holding a
 * RecyclerView and two included sub-layouts, a search field and a toolbar, each exposed through
 * its own binding. inflate creates the view tree detached and hands its root to bind. bind
 * resolves the children in a fixed order and fails with a NullPointerException naming the first
 * one it cannot find. Each included layout's binding class then checks that layout's own children
 * when it binds them.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_mobile_payment.R;

public final class FragmentChooseMobileReceiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvReceivers;

  /**
   * Wraps the view with id search; its inner views are reached through this binding, not through
   * this class.
   */
  @NonNull
  public final LayoutTextInputSearchBinding search;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbarChooseMobileReceivers;

  private FragmentChooseMobileReceiversBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvReceivers, @NonNull LayoutTextInputSearchBinding search,
      @NonNull LayoutToolbarGray0ElevationBinding toolbarChooseMobileReceivers) {
    this.rootView = rootView;
    this.rvReceivers = rvReceivers;
    this.search = search;
    this.toolbarChooseMobileReceivers = toolbarChooseMobileReceivers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMobileReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the layout_ attributes on the root element are
    // not resolved against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMobileReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_mobile_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMobileReceiversBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_receivers;
      RecyclerView rvReceivers = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivers == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by its own binding, whose bind
      // may throw for a missing inner view before this method returns.
      LayoutTextInputSearchBinding binding_search = LayoutTextInputSearchBinding.bind(search);

      id = R.id.toolbar_choose_mobile_receivers;
      View toolbarChooseMobileReceivers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChooseMobileReceivers == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_toolbarChooseMobileReceivers = LayoutToolbarGray0ElevationBinding.bind(toolbarChooseMobileReceivers);

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentChooseMobileReceiversBinding((LinearLayoutCompat) rootView, rvReceivers,
          binding_search, binding_toolbarChooseMobileReceivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
