/*
 * Inflates the item_progress layout, or wraps a view from it, and keeps its LinearLayoutCompat
 * root and the progress bar found under it. inflate delegates to bind, which either returns a
 * complete binding or throws naming the missing child.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar itemProgressPb;

  private ItemProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar itemProgressPb) {
    this.rootView = rootView;
    this.itemProgressPb = itemProgressPb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's root
    // while still giving it LayoutParams suited to parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.item_progress__pb;
      ProgressBar itemProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressPb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a LinearLayoutCompat.
      return new ItemProgressBinding((LinearLayoutCompat) rootView, itemProgressPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
