/*
 * Binds the layout_button_progerss layout, a RelativeLayout root holding one MaterialButton, and
 * exposes the button and the root. Both inflation and wrapping go through bind, which checks that
 * the button is present before building the object.
 */
package ru.melsarel.brs2.uiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.uiKit.R;

public final class LayoutButtonProgerssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RelativeLayout container;

  private LayoutButtonProgerssBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonProgerssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonProgerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the parent only supplies layout
    // parameters. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_button_progerss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonProgerssBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container field is the root view itself, not a child found by lookup. So container and
      // getRoot() return the same RelativeLayout, and this field can never cause a missing-view
      // error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutButtonProgerssBinding((RelativeLayout) rootView, button, container);
    }
    // This point is reached only when the button lookup fails, so the message always names the
    // button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
