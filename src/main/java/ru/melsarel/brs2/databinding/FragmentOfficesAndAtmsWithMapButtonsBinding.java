/*
 * Holds typed references to the map layout variant that adds zoom buttons: a ConstraintLayout
 * root, a FrameLayout map container and search, zoom-in and zoom-out buttons. inflate builds the
 * tree and hands it to bind, which resolves the four children in a fixed order and only constructs
 * the binding once all are found.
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

public final class FragmentOfficesAndAtmsWithMapButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialButton mapSearch;

  @NonNull
  public final MaterialButton mapZoomIn;

  @NonNull
  public final MaterialButton mapZoomOut;

  private FragmentOfficesAndAtmsWithMapButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull MaterialButton mapSearch,
      @NonNull MaterialButton mapZoomIn, @NonNull MaterialButton mapZoomOut) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapSearch = mapSearch;
    this.mapZoomIn = mapZoomIn;
    this.mapZoomOut = mapZoomOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficesAndAtmsWithMapButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficesAndAtmsWithMapButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; addView attaches afterwards when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_offices_and_atms_with_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficesAndAtmsWithMapButtonsBinding bind(@NonNull View rootView) {
    // Lookups run container, search, zoom in, zoom out; the first missing one ends the labeled
    // block with id still set to it. Example: if both zoom buttons are absent, the exception names
    // map__zoom_in only.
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

      id = R.id.map__zoom_in;
      MaterialButton mapZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomIn == null) {
        break missingId;
      }

      id = R.id.map__zoom_out;
      MaterialButton mapZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomOut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentOfficesAndAtmsWithMapButtonsBinding((ConstraintLayout) rootView,
          mapContainer, mapSearch, mapZoomIn, mapZoomOut);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
