/*
 * Inflates or wraps the story slides container: a ConstraintLayout root with a ViewPager2 child
 * exposed as stories. bind finds the pager under the root and throws with its resource name when
 * it is missing. Otherwise it returns a binding holding both views.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.featureMain.R;

public final class StorySlidesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pager found under the root. Adapter and page setup are left to the caller.
   */
  @NonNull
  public final ViewPager2 stories;

  private StorySlidesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 stories) {
    this.rootView = rootView;
    this.stories = stories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySlidesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorySlidesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate call that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_slides_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySlidesLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // There is only one lookup, so R.id.stories is the only id the error message can name.
    missingId: {
      id = R.id.stories;
      ViewPager2 stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      // The root is cast after the pager is found, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new StorySlidesLayoutBinding((ConstraintLayout) rootView, stories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
