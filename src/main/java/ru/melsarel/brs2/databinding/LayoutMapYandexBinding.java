/*
 * Binds the layout_map_yandex layout, whose FrameLayout root is itself the map container and holds
 * one progress bar child. The inflate overloads create the root, optionally add it to a parent,
 * and hand it to bind, which checks the child and builds the binding.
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

public final class LayoutMapYandexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar mapProgress;

  private LayoutMapYandexBinding(@NonNull FrameLayout rootView,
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
  public static LayoutMapYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_map_yandex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapYandexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // mapContainer is the root itself, not a child, so it needs no lookup and cannot be missing.
      FrameLayout mapContainer = (FrameLayout) rootView;

      // This is the only lookup, so the exception below can only name map__progress.
      id = R.id.map__progress;
      ProgressBar mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }

      return new LayoutMapYandexBinding((FrameLayout) rootView, mapContainer, mapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
