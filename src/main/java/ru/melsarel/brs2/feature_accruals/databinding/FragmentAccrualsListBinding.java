/*
 * View binding for the accruals list screen: it inflates the fragment_accruals_list layout, whose
 * root must be a LinearLayoutCompat, and exposes its RecyclerView and the included toolbar as a
 * nested binding. Both inflate overloads lead into bind, which looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_accruals.R;

public final class FragmentAccrualsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerAccrualsList;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAccrualsList;

  private FragmentAccrualsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerAccrualsList,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAccrualsList) {
    this.rootView = rootView;
    this.recyclerAccrualsList = recyclerAccrualsList;
    this.toolbarAccrualsList = toolbarAccrualsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccrualsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccrualsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params and
    // attaching is done separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accruals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccrualsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_accruals_list;
      RecyclerView recyclerAccrualsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccrualsList == null) {
        break missingId;
      }

      id = R.id.toolbar_accruals_list;
      View toolbarAccrualsList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccrualsList == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding class.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAccrualsList = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAccrualsList);

      // The cast assumes the inflated root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentAccrualsListBinding((LinearLayoutCompat) rootView, recyclerAccrualsList,
          binding_toolbarAccrualsList);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
