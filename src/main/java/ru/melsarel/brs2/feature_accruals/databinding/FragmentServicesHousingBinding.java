/*
 * Binds the services housing screen layout, which has a linear root holding a list and an included
 * search toolbar. inflate builds the view tree and hands it to bind. bind checks the list first
 * and the toolbar second, then wraps the toolbar in LayoutToolbarSearchWithButtonsBinding so its
 * inner views are reached through the field. A missing view stops bind with a NullPointerException
 * that names the first absent id.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_accruals.R;

public final class FragmentServicesHousingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerServicesList;

  @NonNull
  public final LayoutToolbarSearchWithButtonsBinding toolbarServicesHousing;

  private FragmentServicesHousingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerServicesList,
      @NonNull LayoutToolbarSearchWithButtonsBinding toolbarServicesHousing) {
    this.rootView = rootView;
    this.recyclerServicesList = recyclerServicesList;
    this.toolbarServicesHousing = toolbarServicesHousing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesHousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the root to it is left to the check below.
    View root = inflater.inflate(R.layout.fragment_services_housing, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesHousingBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break the exception can name it; if both views
    // are missing, recycler_services_list is reported.
    int id;
    missingId: {
      id = R.id.recycler_services_list;
      RecyclerView recyclerServicesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServicesList == null) {
        break missingId;
      }

      id = R.id.toolbar_services_housing;
      View toolbarServicesHousing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServicesHousing == null) {
        break missingId;
      }
      // Binding the toolbar include runs its own checks, so a missing view inside the toolbar
      // fails in that call rather than here.
      LayoutToolbarSearchWithButtonsBinding binding_toolbarServicesHousing = LayoutToolbarSearchWithButtonsBinding.bind(toolbarServicesHousing);

      return new FragmentServicesHousingBinding((LinearLayoutCompat) rootView,
          recyclerServicesList, binding_toolbarServicesHousing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
