/*
 * Holds typed references to the views of the fragment_courier_addresses layout: a RecyclerView and
 * an included toolbar wrapped in its own binding. Both inflate methods end in bind. bind finds
 * both ids under the root and builds the object only if both are found; otherwise it throws,
 * naming the first id that was missing. getRoot returns the ConstraintLayout root.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_issue_card.R;

public final class FragmentCourierAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddresses;

  /**
   * Wraps the included toolbar layout. Its root is found by id and then bound through
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarCourierAddress;

  private FragmentCourierAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddresses,
      @NonNull LayoutToolbarBinding toolbarCourierAddress) {
    this.rootView = rootView;
    this.rvAddresses = rvAddresses;
    this.toolbarCourierAddress = toolbarCourierAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_courier_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierAddressesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On a missing view, the break jumps past the constructor to the throw, and id still names the
    // failed lookup. rv_addresses is checked first, so it is the one reported if both views are
    // absent.
    missingId: {
      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.toolbar_courier_address;
      View toolbarCourierAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCourierAddress == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarCourierAddress = LayoutToolbarBinding.bind(toolbarCourierAddress);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentCourierAddressesBinding((ConstraintLayout) rootView, rvAddresses,
          binding_toolbarCourierAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
