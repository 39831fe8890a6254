/*
 * Holds typed references to the views of the fragment_brandlink layout: a LinearLayout root, a
 * toolbar wrapped in its own LayoutToolbar0ElevationWithNavBinding, and a WebView. Both inflate
 * overloads end in bind, which looks each child up by id and throws a NullPointerException naming
 * the first id not found.
 */
package ru.melsarel.brs2.feature_brandlink.databinding;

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
import ru.melsarel.brs2.feature_brandlink.R;

public final class FragmentBrandlinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarBrandLink;

  @NonNull
  public final WebView webViewBrandLink;

  private FragmentBrandlinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarBrandLink,
      @NonNull WebView webViewBrandLink) {
    this.rootView = rootView;
    this.toolbarBrandLink = toolbarBrandLink;
    this.webViewBrandLink = webViewBrandLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with the parent used only for layout parameters,
    // then attached by hand; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brandlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandlinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar_brand_link;
      View toolbarBrandLink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrandLink == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the found view before the WebView is looked up.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarBrandLink = LayoutToolbar0ElevationWithNavBinding.bind(toolbarBrandLink);

      id = R.id.web_view_brand_link;
      WebView webViewBrandLink = ViewBindings.findChildViewById(rootView, id);
      if (webViewBrandLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentBrandlinkBinding((LinearLayout) rootView, binding_toolbarBrandLink,
          webViewBrandLink);
    }
    // id still holds the last id tried, so if the toolbar lookup failed the message names
    // toolbar_brand_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
