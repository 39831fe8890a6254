/*
 * Holds typed references to the views of the fragment_card_additional_conditions layout: a
 * NestedScrollView, a RecyclerView, a header TextView and an included toolbar wrapped in its own
 * binding. Both inflate methods end in bind. bind looks up each of the four ids under the given
 * root and builds the object only when all are found; otherwise it throws with the name of the
 * first missing id. getRoot returns the ConstraintLayout root passed to the constructor.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_issue_card.R;

public final class FragmentCardAdditionalConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvConditions;

  /**
   * Wraps the included toolbar layout. bind finds it as a plain View and then binds it with
   * LayoutToolbar0ElevationWithNavBinding.bind.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAdditionalConditions;

  @NonNull
  public final TextView tvHeader;

  private FragmentCardAdditionalConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvConditions,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAdditionalConditions,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.rvConditions = rvConditions;
    this.toolbarAdditionalConditions = toolbarAdditionalConditions;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAdditionalConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardAdditionalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it receives the parent's layout
    // params. It is added by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_card_additional_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardAdditionalConditionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the id
    // that was not found. The constructor call is reached only after all four lookups pass.
    missingId: {
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      // The typed lookup casts implicitly. If a view of another type carried this id, the
      // assignment would throw a ClassCastException.
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_conditions;
      View toolbarAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalConditions == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAdditionalConditions = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAdditionalConditions);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentCardAdditionalConditionsBinding((ConstraintLayout) rootView, nsv,
          rvConditions, binding_toolbarAdditionalConditions, tvHeader);
    }
    // Example: if rv_conditions were absent, id would still hold R.id.rv_conditions here, and the
    // message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
