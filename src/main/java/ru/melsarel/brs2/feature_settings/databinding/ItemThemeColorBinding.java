/*
 * Gives typed access to the two ShapeableImageView children of the item_theme_color layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and route it through
 * bind, so iv_icon and iv_icon_round are both confirmed present before any instance exists.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_settings.R;

public final class ItemThemeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivIcon and ivIconRound share a type, so the constructor tells them apart only by argument
   * position, and swapping the two arguments would still compile.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivIconRound;

  private ItemThemeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull ShapeableImageView ivIconRound) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconRound = ivIconRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeColorBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checked after iv_icon, so when both are absent the error names iv_icon.
      id = R.id.iv_icon_round;
      ShapeableImageView ivIconRound = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRound == null) {
        break missingId;
      }

      return new ItemThemeColorBinding((ConstraintLayout) rootView, ivIcon, ivIconRound);
    }
    // Builds the message from the last id assigned before the break, expanded to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens through addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
