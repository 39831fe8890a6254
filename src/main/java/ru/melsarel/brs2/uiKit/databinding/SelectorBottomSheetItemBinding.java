/*
 * Binds the child views of the selector_bottom_sheet_item layout into typed final fields: a
 * LinearLayoutCompat root holding a divider, start and end icons and a title. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by ID in a fixed order and
 * fails on the first one that is absent.
 */
package ru.melsarel.brs2.uiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.uiKit.R;

public final class SelectorBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final TextView title;

  private SelectorBottomSheetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull AppCompatImageView endIcon,
      @NonNull AppCompatImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done by hand next; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.selector_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // missing view; for example, if divider is found but end_icon is absent, id holds
    // R.id.end_icon.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new SelectorBottomSheetItemBinding((LinearLayoutCompat) rootView, divider, endIcon,
          startIcon, title);
    }
    // Reached only through a break, this turns the missing ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
