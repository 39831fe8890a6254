/*
 * Gives the references-group screen typed handles to the list and the included toolbar of
 * fragment_references_group. inflate inflates that layout and passes its root to bind. bind checks
 * both ids in order and returns the binding, or throws naming the first id that is missing. The
 * toolbar is kept as its own binding object, so its inner views are reached through it.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentReferencesGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView referencesGroupRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding referencesGroupToolbar;

  private FragmentReferencesGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView referencesGroupRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding referencesGroupToolbar) {
    this.rootView = rootView;
    this.referencesGroupRecycler = referencesGroupRecycler;
    this.referencesGroupToolbar = referencesGroupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferencesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferencesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the bound root is always the layout's own view. parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_references_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferencesGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leads to a message naming exactly that view.
    // If the recycler is absent, the toolbar is never looked up.
    missingId: {
      id = R.id.references_group__recycler;
      RecyclerView referencesGroupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupRecycler == null) {
        break missingId;
      }

      id = R.id.references_group__toolbar;
      View referencesGroupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupToolbar == null) {
        break missingId;
      }
      // Can throw on its own if a view inside the included toolbar layout is missing.
      LayoutToolbar0ElevationWithNavBinding binding_referencesGroupToolbar = LayoutToolbar0ElevationWithNavBinding.bind(referencesGroupToolbar);

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentReferencesGroupBinding((ConstraintLayout) rootView,
          referencesGroupRecycler, binding_referencesGroupToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
