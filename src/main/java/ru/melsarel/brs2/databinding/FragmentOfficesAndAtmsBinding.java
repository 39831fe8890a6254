/*
 * Holds typed references to the views of the offices-and-ATMs fragment layout: a ConstraintLayout
 * root, a FrameLayout map container and a search button. inflate builds the view tree and
 * delegates to bind, which looks each child up by ID and fails fast if any is absent, so a binding
 * that is returned always has non-null fields.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.R;

public final class FragmentOfficesAndAtmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialButton mapSearch;

  private FragmentOfficesAndAtmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull MaterialButton mapSearch) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapSearch = mapSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficesAndAtmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficesAndAtmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by the explicit addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offices_and_atms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficesAndAtmsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a child is missing the break leaves it pointing at
    // that view and the error message names it.
    int id;
    missingId: {
      id = R.id.map__container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map__search;
      MaterialButton mapSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapSearch == null) {
        break missingId;
      }

      return new FragmentOfficesAndAtmsBinding((ConstraintLayout) rootView, mapContainer, mapSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
