/*
 * Binds a layout rooted in a ConstraintLayout made of a divider and four image views: icon,
 * stateMark, line1 and line2. Its divider, icon and stateMark ids are the same R.id constants used
 * by Discounts2020ItemBinding. findViewById searches only under the given root, so a copy of those
 * ids in another tree is never picked up. inflate hands the root to bind, which fails on the first
 * missing child.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020ItemPlaceholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * line1 and line2 are ImageViews, not text views, and the casts in bind require that type.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView stateMark;

  private Discounts2020ItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView icon, @NonNull ImageView line1,
      @NonNull ImageView line2, @NonNull ImageView stateMark) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.stateMark = stateMark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches after inflating so that bind gets the root itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(2131558648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020ItemPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = (ImageView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = (ImageView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.stateMark;
      ImageView stateMark = (ImageView) rootView.findViewById(id);
      if (stateMark == null) {
        break missingId;
      }

      return new Discounts2020ItemPlaceholderBinding((ConstraintLayout) rootView, divider, icon,
          line1, line2, stateMark);
    }
    // For example, when line2 alone is absent, divider, icon and line1 were already found,
    // stateMark is never checked, and the message names line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
