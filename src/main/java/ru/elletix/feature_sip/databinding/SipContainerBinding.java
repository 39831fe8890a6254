package ru.elletix.feature_sip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.elletix.feature_sip.R;

/**
 * The layout has a single FrameLayout that is both the root and the container, so no child lookup
 * is needed.
 */
public final class SipContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sipContainer;

  private SipContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sipContainer) {
    this.rootView = rootView;
    this.sipContainer = sipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipContainerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly before the cast, since the annotation alone does not stop a
    // null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a FrameLayout throws a
    // ClassCastException.
    FrameLayout sipContainer = (FrameLayout) rootView;

    return new SipContainerBinding((FrameLayout) rootView, sipContainer);
  }
}
