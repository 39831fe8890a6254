/*
 * Wraps the horizontal info item layout with an icon, exposing its icon and its two text views as
 * typed fields so callers need no lookups of their own. Both inflate overloads create the root
 * view and pass it to bind. bind resolves every child by ID and builds the instance only after all
 * of them are found. Code that already holds an inflated root can call bind directly.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoItemHorizontalWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private LayoutOperationInfoItemHorizontalWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView infoTitle, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoItemHorizontalWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoItemHorizontalWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below, so the parent only supplies layout
    // params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_operation_info_item_horizontal_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoItemHorizontalWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order: icon, info_title, info_value. If icon is found but info_title
    // is not, id still equals R.id.info_title when the break runs, and the message names that
    // view.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutOperationInfoItemHorizontalWithIconBinding((ConstraintLayout) rootView, icon,
          infoTitle, infoValue);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
