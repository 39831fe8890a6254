/*
 * View binding for the full-screen progress layout. inflate builds the layout and hands the root
 * to bind, which looks up the animation, the blur view and the loading caption and wraps them with
 * the root. The root itself doubles as progressPanel, so the layout's root must be a
 * ConstraintLayout. A missing child stops bind with a NullPointerException naming that view's
 * resource.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;

import ru.melsarel.brs2.mobbank.R;

public final class ProgressFullsreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final TextView descriptionLoading;

  @NonNull
  public final ConstraintLayout progressPanel;

  private ProgressFullsreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RealtimeBlurView blur,
      @NonNull TextView descriptionLoading, @NonNull ConstraintLayout progressPanel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.blur = blur;
    this.descriptionLoading = descriptionLoading;
    this.progressPanel = progressPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFullsreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFullsreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done here instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_fullsreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFullsreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it sought; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.description_loading;
      TextView descriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLoading == null) {
        break missingId;
      }

      // No lookup for the panel: it is the root itself, so this cast fails for any other root
      // type.
      ConstraintLayout progressPanel = (ConstraintLayout) rootView;

      return new ProgressFullsreenLayoutBinding((ConstraintLayout) rootView, animationView, blur,
          descriptionLoading, progressPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
