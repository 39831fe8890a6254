/*
 * Gives typed access to the confirmation screen's views: a LinearLayout root holding an included
 * toolbar and a WebView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id and wraps the toolbar view in its own binding. If a child is
 * absent, it fails with the resource name of the first id it could not find.
 */
package ru.melsarel.brs2.feature_3ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_3ds.R;

public final class FragmentConfirm3dsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarConfirm3ds;

  @NonNull
  public final WebView webView;

  private FragmentConfirm3dsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarConfirm3ds,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarConfirm3ds = toolbarConfirm3ds;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirm3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params; the view is
    // added below only on request, and asking to attach with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_3ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirm3dsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that failed; a full match returns from inside the block instead.
    missingId: {
      id = R.id.toolbar_confirm_3ds;
      View toolbarConfirm3ds = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirm3ds == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarConfirm3ds = LayoutToolbar0ElevationWithNavBinding.bind(toolbarConfirm3ds);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentConfirm3dsBinding((LinearLayout) rootView, binding_toolbarConfirm3ds,
          webView);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the
    // exception message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
