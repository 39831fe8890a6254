/*
 * Binds the item_base_info_hotizontal layout: a ConstraintLayout root with title and value
 * TextViews under info_title and info_value. It has the same two fields as ItemBaseInfoBinding but
 * uses other IDs and another root type, so one layout cannot be bound with the other class.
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

public final class ItemBaseInfoHotizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  private ItemBaseInfoHotizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBaseInfoHotizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoHotizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_info_hotizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoHotizontalBinding bind(@NonNull View rootView) {
    int id;
    // info_title is checked first, so when both views are missing the message names info_title;
    // when only info_value is missing, id has moved on to it.
    missingId: {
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

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ItemBaseInfoHotizontalBinding((ConstraintLayout) rootView, infoTitle, infoValue);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
