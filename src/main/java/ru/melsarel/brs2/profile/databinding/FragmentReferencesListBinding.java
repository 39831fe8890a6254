/*
 * Gives the references-list screen typed handles to the views of fragment_references_list: two
 * buttons, a toggle group, a list, a shimmer placeholder and an included toolbar. inflate inflates
 * the layout and hands its root to bind. bind finds each of the six required children in a fixed
 * order and wraps the toolbar in its own binding. It then builds the instance or throws, naming
 * the first id not found.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CustomButtonToggleGroup;

public final class FragmentReferencesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAvailableReferences;

  @NonNull
  public final MaterialButton btnOrderedReferences;

  @NonNull
  public final RecyclerView referencesListRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding referencesListToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Typed as the feature's own CustomButtonToggleGroup. The view declared under toggle_references
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomButtonToggleGroup toggleReferences;

  private FragmentReferencesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAvailableReferences,
      @NonNull MaterialButton btnOrderedReferences, @NonNull RecyclerView referencesListRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding referencesListToolbar,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CustomButtonToggleGroup toggleReferences) {
    this.rootView = rootView;
    this.btnAvailableReferences = btnAvailableReferences;
    this.btnOrderedReferences = btnOrderedReferences;
    this.referencesListRecycler = referencesListRecycler;
    this.referencesListToolbar = referencesListToolbar;
    this.shimmer = shimmer;
    this.toggleReferences = toggleReferences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferencesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferencesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching, if requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_references_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferencesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, without
    // btn_ordered_references, id ends as R.id.btn_ordered_references, and the list, toolbar,
    // shimmer and toggle group are never searched.
    missingId: {
      id = R.id.btn_available_references;
      // findChildViewById returns null for an absent id. Only a view of the wrong class makes this
      // assignment throw.
      MaterialButton btnAvailableReferences = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailableReferences == null) {
        break missingId;
      }

      id = R.id.btn_ordered_references;
      MaterialButton btnOrderedReferences = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderedReferences == null) {
        break missingId;
      }

      id = R.id.references_list__recycler;
      RecyclerView referencesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referencesListRecycler == null) {
        break missingId;
      }

      id = R.id.references_list__toolbar;
      View referencesListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referencesListToolbar == null) {
        break missingId;
      }
      // This nested bind may throw for a view missing inside the toolbar layout, before shimmer
      // and toggleReferences are checked.
      LayoutToolbar0ElevationWithNavBinding binding_referencesListToolbar = LayoutToolbar0ElevationWithNavBinding.bind(referencesListToolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toggle_references;
      CustomButtonToggleGroup toggleReferences = ViewBindings.findChildViewById(rootView, id);
      if (toggleReferences == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentReferencesListBinding((ConstraintLayout) rootView, btnAvailableReferences,
          btnOrderedReferences, referencesListRecycler, binding_referencesListToolbar, shimmer,
          toggleReferences);
    }
    // Builds the message from the resource name of the id that failed, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
