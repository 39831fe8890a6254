/*
 * Binds the item_header_18_with_text_button_and_icon layout, a ConstraintLayout that holds an icon
 * and two text views. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id and builds the binding only when all three are found; otherwise it throws, naming the
 * first id it could not find.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemHeader18WithTextButtonAndIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemHeader18WithButtonButton;

  @NonNull
  public final TextView tvTitle;

  private ItemHeader18WithTextButtonAndIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView itemHeader18WithButtonButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemHeader18WithButtonButton = itemHeader18WithButtonButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeader18WithTextButtonAndIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeader18WithTextButtonAndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens in the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_18_with_text_button_and_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeader18WithTextButtonAndIconBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the view that failed. Checks run in the order icon, button, title, so if several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.icon;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_header_18_with_button__button;
      TextView itemHeader18WithButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader18WithButtonButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeader18WithTextButtonAndIconBinding((ConstraintLayout) rootView, icon,
          itemHeader18WithButtonButton, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, in the
    // form package:id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
