/*
 * Binds the error_panel_content layout, whose LinearLayout root holds six required children: two
 * buttons, two text views and two linear layouts. inflate builds the tree and passes it to bind,
 * which resolves the six children in a fixed order and throws on the first missing one.
 * ErrorPanelPadding16dpBinding calls this bind on an included copy of the layout, so a change to
 * the required IDs affects that binding too.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ErrorPanelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorActionLeft;

  @NonNull
  public final Button errorActionRight;

  @NonNull
  public final LinearLayout errorActionsPanel;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout specialActionsPanel;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * returned a view.
   */
  private ErrorPanelContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorActionLeft, @NonNull Button errorActionRight,
      @NonNull LinearLayout errorActionsPanel, @NonNull TextView errorHeader,
      @NonNull TextView errorMessage, @NonNull LinearLayout specialActionsPanel) {
    this.rootView = rootView;
    this.errorActionLeft = errorActionLeft;
    this.errorActionRight = errorActionRight;
    this.errorActionsPanel = errorActionsPanel;
    this.errorHeader = errorHeader;
    this.errorMessage = errorMessage;
    this.specialActionsPanel = specialActionsPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params and attaches afterwards, so bind runs
    // on the root whether or not it joins the parent.
    View root = inflater.inflate(R.layout.error_panel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPanelContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each stores its ID before looking. If errorHeader is
    // missing but both buttons and errorActionsPanel are present, the block breaks at errorHeader
    // with id still holding that ID.
    missingId: {
      id = R.id.errorActionLeft;
      Button errorActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (errorActionLeft == null) {
        break missingId;
      }

      id = R.id.errorActionRight;
      Button errorActionRight = ViewBindings.findChildViewById(rootView, id);
      if (errorActionRight == null) {
        break missingId;
      }

      id = R.id.errorActionsPanel;
      LinearLayout errorActionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorActionsPanel == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.specialActionsPanel;
      LinearLayout specialActionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (specialActionsPanel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here rather than the missing-ID error.
      return new ErrorPanelContentBinding((LinearLayout) rootView, errorActionLeft,
          errorActionRight, errorActionsPanel, errorHeader, errorMessage, specialActionsPanel);
    }
    // Converts the int ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
