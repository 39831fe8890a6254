/*
 * Binds the search fragment layout: a RecyclerView, a hint TextView and an included toolbar, which
 * is held as its own LayoutToolbarSearchBinding rather than a bare View. inflate creates the tree
 * from R.layout.fragment_search and passes its root to bind. bind resolves the three ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchElements;

  /**
   * Nested binding for the included toolbar; the toolbar's inner views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarSearch;

  @NonNull
  public final TextView tvHint;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchElements, @NonNull LayoutToolbarSearchBinding toolbarSearch,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvSearchElements = rvSearchElements;
    this.toolbarSearch = toolbarSearch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_search_elements;
      RecyclerView rvSearchElements = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchElements == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      // The toolbar's root is handed to its own bind before tv_hint is searched. Anything that
      // call throws propagates from here and does not pass through the missing-id message below.
      LayoutToolbarSearchBinding binding_toolbarSearch = LayoutToolbarSearchBinding.bind(toolbarSearch);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, rvSearchElements,
          binding_toolbarSearch, tvHint);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
