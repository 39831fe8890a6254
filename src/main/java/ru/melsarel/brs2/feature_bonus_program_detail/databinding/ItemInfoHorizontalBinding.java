/*
 * Gives typed access to the title and value text views of the item_info_horizontal layout, whose
 * root is a ConstraintLayout. inflate delegates to bind, which fetches info_title and then
 * info_value. It builds the holder only when both exist; otherwise it throws with the name of the
 * id that was not found.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class ItemInfoHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers place or attach the item through this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  private ItemInfoHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by hand below, so bind
    // always receives the inflated root itself rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.item_info_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoHorizontalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        // Reached only after infoTitle was found, so a missing title is always reported before a
        // missing value.
        break missingId;
      }

      return new ItemInfoHorizontalBinding((ConstraintLayout) rootView, infoTitle, infoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
