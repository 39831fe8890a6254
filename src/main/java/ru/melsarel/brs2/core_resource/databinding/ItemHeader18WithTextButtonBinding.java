/*
 * Binds the item_header_18_with_text_button layout, a ConstraintLayout with two text views,
 * itemHeader18Button and tvTitle. inflate creates the views and calls bind, which finds both
 * children by id and returns a binding, or throws naming the id that was not found.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

/**
 * This class holds a reference to the root view of the binding.
 * It provides direct access to all views in a layout using unique identifiers.
 */
public final class ItemHeader18WithTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHeader18Button;

  @NonNull
  public final TextView tvTitle;

  private ItemHeader18WithTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHeader18Button, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemHeader18Button = itemHeader18Button;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeader18WithTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeader18WithTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the addView below is the only place it is attached, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_header_18_with_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeader18WithTextButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. The button
    // is checked first, so if both views are absent the message names item_header_18__button.
    missingId: {
      id = R.id.item_header_18__button;
      TextView itemHeader18Button = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader18Button == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found at this point. The cast of the root to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new ItemHeader18WithTextButtonBinding((ConstraintLayout) rootView, itemHeader18Button,
          tvTitle);
    }
    // getResourceName turns the stored numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
