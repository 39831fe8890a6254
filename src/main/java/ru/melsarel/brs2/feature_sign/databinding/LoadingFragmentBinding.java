/*
 * Binds the loading_fragment layout, whose only required child is an included progress panel.
 * inflate creates the layout and passes its root to bind. bind looks up progressLayout, wraps it
 * in ProgressPanelBinding, and casts the root to FrameLayout. It throws a NullPointerException
 * naming the id if the panel is absent.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_sign.R;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposes the included panel through its own binding rather than as a plain View.
   */
  @NonNull
  public final ProgressPanelBinding progressLayout;

  private LoadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressPanelBinding progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // ProgressPanelBinding.bind receives the included root, so the panel's own required views
      // are resolved there, not here.
      ProgressPanelBinding binding_progressLayout = ProgressPanelBinding.bind(progressLayout);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LoadingFragmentBinding((FrameLayout) rootView, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
