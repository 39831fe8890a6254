package ru.melsarel.brs2.feature_card_block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.feature_card_block.R;

/**
 * A view binding class for the view hierarchy specified by <code>@layout/progress_layout_card_block</code>
 * root view.
 */
public final class ProgressLayoutCardBlockBinding implements ViewBinding {
  /**
   * The view hierarchy represented by this ViewBinding object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Lottie view is the only child that must be looked up; the panel is the root itself.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout progressPanel;

  private ProgressLayoutCardBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout progressPanel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressPanel = progressPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a ProgressLayoutCardBlockBinding without a parent. This
   * does not attach the inflated hierarchy to any parent.
   */
  @NonNull
  public static ProgressLayoutCardBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a ProgressLayoutCardBlockBinding from the provided parent and optionally
   * immediately parent the inflated hierarchy.
   */
  @NonNull
  public static ProgressLayoutCardBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the later addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_layout_card_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to a new ProgressLayoutCardBlockBinding instance.
   */
  @NonNull
  public static ProgressLayoutCardBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // progressPanel is the root view under a second name, so both fields point at the same
      // RelativeLayout and need no lookup.
      RelativeLayout progressPanel = (RelativeLayout) rootView;

      return new ProgressLayoutCardBlockBinding((RelativeLayout) rootView, animationView,
          progressPanel);
    }
    // Reached only when animationView is missing, because it is the single id that is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
