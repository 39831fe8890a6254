/*
 * Binds the item_progress_bar layout: a LinearLayout root with one required ProgressBar, pbSteprs.
 * Either inflate overload inflates the layout and passes its root to bind, which looks up the bar
 * by ID and returns the binding. When the bar is missing, bind throws a NullPointerException
 * carrying the ID's resource name.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_client_info_confirmation.R;

/**
 * Прогресс бар.
 */
public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbSteprs;

  private ItemProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbSteprs) {
    this.rootView = rootView;
    this.pbSteprs = pbSteprs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, so the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, when asked for, is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this ID if the lookup fails.
      id = R.id.pb_steprs;
      ProgressBar pbSteprs = ViewBindings.findChildViewById(rootView, id);
      if (pbSteprs == null) {
        break missingId;
      }

      return new ItemProgressBarBinding((LinearLayout) rootView, pbSteprs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
