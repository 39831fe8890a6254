/*
 * Binds a layout whose FrameLayout root also serves as the map container, with one progress bar
 * child that bind finds by id. Both inflate overloads create the view and pass it to bind, which
 * is the one place that checks the required children and builds the binding.
 */
package ru.melsarel.brs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.R;

public final class LayoutMapContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar mapProgress;

  private LayoutMapContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull ProgressBar mapProgress) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapProgress = mapProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container is not looked up, because it is the root cast to FrameLayout, so
      // mapContainer and getRoot() return the same view.
      FrameLayout mapContainer = (FrameLayout) rootView;

      // Only one id is checked, so any failure in this method produces a message naming
      // map__progress.
      id = R.id.map__progress;
      ProgressBar mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }

      return new LayoutMapContainerBinding((FrameLayout) rootView, mapContainer, mapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
