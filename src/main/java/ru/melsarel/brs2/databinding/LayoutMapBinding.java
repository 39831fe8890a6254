/*
 * Binds the map layout, a FrameLayout root holding a map view and a progress bar, which bind finds
 * by id and stores in final fields. The one-argument inflate passes a null parent, so the new view
 * gets no parent-derived layout parameters. The three-argument inflate creates the view, attaches
 * it only if asked, and then binds it.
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

import com.google.android.gms.maps.MapView;

import ru.melsarel.brs2.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar mapSupportProgress;

  @NonNull
  public final MapView mapView;

  private LayoutMapBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar mapSupportProgress,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapSupportProgress = mapSupportProgress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns the layout's own root
    // rather than the parent, and bind is always given that root.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order with the progress bar first. The first null breaks out with id
    // still set to that view's id, and the message below turns that id into a resource name.
    missingId: {
      id = R.id.map__support_progress;
      ProgressBar mapSupportProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapSupportProgress == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new LayoutMapBinding((FrameLayout) rootView, mapSupportProgress, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
