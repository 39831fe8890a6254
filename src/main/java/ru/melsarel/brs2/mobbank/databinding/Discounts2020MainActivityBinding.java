/*
 * Binds a layout rooted in a LinearLayout that contains an included toolbar and a
 * FragmentContainerView. bind wraps the toolbar view in ApptoolbarBinding and keeps the container
 * view as it is. The one-argument inflate creates an unattached tree, and the three-argument one
 * can add it to a parent.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020MainActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ApptoolbarBinding, not the ApptoolbarInFrameBinding used by the map and promo list
   * bindings, so its inner views come from a different binding class.
   */
  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private Discounts2020MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts2020MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches afterwards so that bind receives the
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131558650, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020MainActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // If fragmentContainer then turns out to be missing, this nested binding is dropped when the
      // error is thrown.
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new Discounts2020MainActivityBinding((LinearLayout) rootView, binding_appToolbarFrame,
          fragmentContainer);
    }
    // With the toolbar present and no fragmentContainer, id holds R.id.fragmentContainer, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
