/*
 * Binds a layout whose root is a LinearLayout holding a group header text, an item panel
 * ConstraintLayout, an icon, a state mark image, title and description texts and a divider.
 * inflate builds the tree, and bind resolves every child by id before the private constructor
 * stores them. A returned binding therefore has all seven children non-null. A child that is
 * absent stops bind with a NullPointerException naming it.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020ItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView groupHeader;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemPanel;

  @NonNull
  public final ImageView stateMark;

  @NonNull
  public final TextView title;

  private Discounts2020ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull View divider, @NonNull TextView groupHeader, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemPanel, @NonNull ImageView stateMark,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.groupHeader = groupHeader;
    this.icon = icon;
    this.itemPanel = itemPanel;
    this.stateMark = stateMark;
    this.title = title;
  }

  /**
   * The root is the LinearLayout itself, so it contains the group header as well as the item
   * panel.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching so that bind
    // receives the inflated root. Attaching requires a non-null parent.
    View root = inflater.inflate(2131558647, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020ItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Stored as a plain View, so the id may belong to any view type; only its absence fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      TextView groupHeader = (TextView) rootView.findViewById(id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemPanel;
      ConstraintLayout itemPanel = (ConstraintLayout) rootView.findViewById(id);
      if (itemPanel == null) {
        break missingId;
      }

      id = R.id.stateMark;
      ImageView stateMark = (ImageView) rootView.findViewById(id);
      if (stateMark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new Discounts2020ItemBinding((LinearLayout) rootView, description, divider,
          groupHeader, icon, itemPanel, stateMark, title);
    }
    // If only stateMark is absent, description through itemPanel are found first and the message
    // names stateMark's resource; title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
