/*
 * Binds the top snackbar layout. `inflate` loads it detached, attaches it to the parent if asked,
 * and then `bind` exposes the root twice, as `rootView` and as `topSnackbar`, along with the
 * message TextView found by id. A missing tv_message makes `bind` throw a NullPointerException
 * naming that resource.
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

import ru.melsarel.brs2.mobbank.R;

public final class TopSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topSnackbar;

  @NonNull
  public final TextView tvMessage;

  private TopSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topSnackbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.topSnackbar = topSnackbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the `addView` call below
    // throws.
    View root = inflater.inflate(R.layout.top_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSnackbarBinding bind(@NonNull View rootView) {
    // The root view itself is the top snackbar layout.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout topSnackbar = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new TopSnackbarBinding((ConstraintLayout) rootView, topSnackbar, tvMessage);
    }
    // Reached only through the single break above, so id here is always R.id.tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
