/*
 * Inflates or wraps a layout whose root is itself a ProgressBar, so the binding exposes nothing
 * beyond getRoot and bind needs no child lookup.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureMain.R;

public final class StorySlideProgressItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private StorySlideProgressItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySlideProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorySlideProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the ProgressBar take layout params from it; attachToParent
    // true still requires a non-null parent.
    View root = inflater.inflate(R.layout.story_slide_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySlideProgressItemBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because @NonNull is not enforced and casting null succeeds in
    // Java. Without it, a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProgressBar.
    return new StorySlideProgressItemBinding((ProgressBar) rootView);
  }
}
