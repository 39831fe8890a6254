/*
 * Gives typed access to the countries list screen's views: a ConstraintLayout root holding a
 * RecyclerView and an included search toolbar with buttons. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id, binds the toolbar through its own
 * binding, and builds the object only when every view is present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package ru.melsarel.brs2.feature_abroad_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_abroad_transfer.R;

public final class FragmentAbroadTransferCountriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final LayoutToolbarSearchWithButtonsBinding toolbarAbroadTransferCountries;

  private FragmentAbroadTransferCountriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountries,
      @NonNull LayoutToolbarSearchWithButtonsBinding toolbarAbroadTransferCountries) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
    this.toolbarAbroadTransferCountries = toolbarAbroadTransferCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbroadTransferCountriesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbroadTransferCountriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the view is added afterwards when
    // attachToParent is true, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_abroad_transfer_countries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbroadTransferCountriesListBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break exits this labeled block with id set to the view that was not found;
    // a successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // Assigning id before the lookup is what lets the error path report this toolbar by name if
      // it is absent.
      id = R.id.toolbar_abroad_transfer_countries;
      View toolbarAbroadTransferCountries = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbroadTransferCountries == null) {
        break missingId;
      }
      // The toolbar binding checks the included layout's own children, so a missing id inside the
      // toolbar surfaces from that bind call rather than from this one.
      LayoutToolbarSearchWithButtonsBinding binding_toolbarAbroadTransferCountries = LayoutToolbarSearchWithButtonsBinding.bind(toolbarAbroadTransferCountries);

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentAbroadTransferCountriesListBinding((ConstraintLayout) rootView,
          rvCountries, binding_toolbarAbroadTransferCountries);
    }
    // getResourceName turns the failing id into its package:type/entry form so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
