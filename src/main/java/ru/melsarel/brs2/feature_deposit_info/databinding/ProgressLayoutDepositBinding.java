/*
 * Binds a small progress layout whose root is a RelativeLayout holding a Lottie animation view.
 * inflate builds the layout and passes the root to bind, which needs only one lookup by id and
 * reuses the root itself as the panel.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.feature_deposit_info.R;

public final class ProgressLayoutDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lottie view found under the root by id; it is the only child that bind checks.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Points at the same object as rootView, since bind reuses the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout progressPanel;

  private ProgressLayoutDepositBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ProgressLayoutDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.progress_layout_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the progress panel, so progressPanel and getRoot
      // return the same object, and a root of any other type throws ClassCastException.
      RelativeLayout progressPanel = (RelativeLayout) rootView;

      return new ProgressLayoutDepositBinding((RelativeLayout) rootView, animationView,
          progressPanel);
    }
    // Reached only when animationView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
