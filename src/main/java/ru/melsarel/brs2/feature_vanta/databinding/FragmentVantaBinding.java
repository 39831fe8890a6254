/*
 * Inflates and binds the fragment_vanta layout, whose root is a LinearLayout holding a toolbar
 * include and a WebView, into one holder with final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the holder only if every lookup
 * succeeds. Otherwise bind throws NullPointerException naming the first id it could not find.
 */
package ru.melsarel.brs2.feature_vanta.databinding;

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
import ru.melsarel.brs2.feature_vanta.R;

public final class FragmentVantaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarVanta;

  @NonNull
  public final WebView webViewVanta;

  private FragmentVantaBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarVanta,
      @NonNull WebView webViewVanta) {
    this.rootView = rootView;
    this.toolbarVanta = toolbarVanta;
    this.webViewVanta = webViewVanta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVantaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVantaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so it returns the layout's own root
    // rather than the parent, and bind can be run on that root.
    View root = inflater.inflate(R.layout.fragment_vanta, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVantaBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the id being looked up at that moment.
    missingId: {
      id = R.id.toolbar_vanta;
      View toolbarVanta = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVanta == null) {
        break missingId;
      }
      // The include gets its own binding, and that bind can throw for views missing inside the
      // toolbar layout.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarVanta = LayoutToolbar0ElevationWithNavBinding.bind(toolbarVanta);

      id = R.id.web_view_vanta;
      WebView webViewVanta = ViewBindings.findChildViewById(rootView, id);
      if (webViewVanta == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and a different root type would throw
      // ClassCastException here.
      return new FragmentVantaBinding((LinearLayout) rootView, binding_toolbarVanta, webViewVanta);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
