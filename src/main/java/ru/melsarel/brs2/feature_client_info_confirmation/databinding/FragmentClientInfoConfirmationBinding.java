/*
 * Binds the fragment_client_info_confirmation layout, whose LinearLayout root holds an included
 * toolbar and a RecyclerView. The toolbar is wrapped in LayoutToolbar0ElevationWithNavBinding.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds both children by id and builds the binding, or throws a NullPointerException naming the
 * first child that is missing.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class FragmentClientInfoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding clientInfoConfirmationAppbar;

  /**
   * The RecyclerView is bound as it is; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvUiItems;

  private FragmentClientInfoConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding clientInfoConfirmationAppbar,
      @NonNull RecyclerView rvUiItems) {
    this.rootView = rootView;
    this.clientInfoConfirmationAppbar = clientInfoConfirmationAppbar;
    this.rvUiItems = rvUiItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent only supplies layout parameters here; with attachToParent
    // true it must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_client_info_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientInfoConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Example: if the toolbar is found but rv_ui_items is not, id equals R.id.rv_ui_items at the
    // break and the message names it, while the toolbar binding already built is discarded.
    missingId: {
      id = R.id.client_info_confirmation_appbar;
      View clientInfoConfirmationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clientInfoConfirmationAppbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_clientInfoConfirmationAppbar = LayoutToolbar0ElevationWithNavBinding.bind(clientInfoConfirmationAppbar);

      id = R.id.rv_ui_items;
      RecyclerView rvUiItems = ViewBindings.findChildViewById(rootView, id);
      if (rvUiItems == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after both lookups have passed.
      return new FragmentClientInfoConfirmationBinding((LinearLayout) rootView,
          binding_clientInfoConfirmationAppbar, rvUiItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
