/*
 * Binds shimmer_button_action_detail, a LinearLayoutCompat root with two placeholder children held
 * as plain Views. inflate builds the tree and passes its root to bind. bind checks image_button
 * and then title by id, and throws a NullPointerException naming the first one missing.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ShimmerButtonActionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View imageButton;

  @NonNull
  public final View title;

  private ShimmerButtonActionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View imageButton, @NonNull View title) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerButtonActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerButtonActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.shimmer_button_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerButtonActionDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.image_button;
      View imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type throws a ClassCastException.
      return new ShimmerButtonActionDetailBinding((LinearLayoutCompat) rootView, imageButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
