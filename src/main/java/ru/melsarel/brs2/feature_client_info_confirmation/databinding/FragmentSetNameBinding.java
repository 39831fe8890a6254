/*
 * Binds the set-name fragment layout, whose only looked-up child is an included search toolbar
 * wrapped in a LayoutToolbarSearchBinding. inflate creates the tree from
 * R.layout.fragment_set_name and passes its root to bind. bind finds the toolbar by id, binds it,
 * and casts the root to LinearLayout.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class FragmentSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarSearchBinding toolbarSearch;

  private FragmentSetNameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarSearchBinding toolbarSearch) {
    this.rootView = rootView;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit. A missing toolbar_search leaves id at
    // R.id.toolbar_search, and the code below throws with that name.
    missingId: {
      id = R.id.toolbar_search;
      View toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }
      LayoutToolbarSearchBinding binding_toolbarSearch = LayoutToolbarSearchBinding.bind(toolbarSearch);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSetNameBinding((LinearLayout) rootView, binding_toolbarSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
