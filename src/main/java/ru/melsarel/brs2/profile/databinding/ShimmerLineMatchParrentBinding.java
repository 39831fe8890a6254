/*
 * Binds shimmer_line_match_parrent, whose root is held as a plain View with no child references;
 * bind only rejects a null root.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.profile.R;

public final class ShimmerLineMatchParrentBinding implements ViewBinding {
  /**
   * Typed as View, so bind needs no cast and accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  private ShimmerLineMatchParrentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLineMatchParrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLineMatchParrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the layout detached, with parent giving layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shimmer_line_match_parrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLineMatchParrentBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLineMatchParrentBinding(rootView);
  }
}
