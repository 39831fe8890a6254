/*
 * Wraps the detail_element_status_item layout so callers get its text and image children as typed,
 * non-null fields on one object. inflate inflates the layout unattached, adds it to the parent
 * only when asked, then defers to bind. bind checks the four child ids in a fixed order and builds
 * the object only if all of them exist.
 */
package ru.elletix.feature_refinance.databinding;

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

import ru.elletix.feature_refinance.R;

public final class DetailElementStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final TextView title;

  private DetailElementStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView ivChevron, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.ivChevron = ivChevron;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailElementStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailElementStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from its
    // layout attributes, while the return value stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.detail_element_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailElementStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root. Any other root type throws
      // ClassCastException here, after every child was found.
      return new DetailElementStatusItemBinding((ConstraintLayout) rootView, description, image,
          ivChevron, title);
    }
    // Example: with image present but iv_chevron absent, the third lookup breaks while id holds
    // R.id.iv_chevron, so that name, not title's, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
