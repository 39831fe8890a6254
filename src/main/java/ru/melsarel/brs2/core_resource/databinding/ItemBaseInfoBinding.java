/*
 * Binds the item_base_info layout: a LinearLayout root with a title TextView and a value TextView,
 * which bind finds by their item_base_info__ IDs. inflate builds the tree and delegates to bind,
 * and both views are required.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ItemBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBaseInfoTitle;

  @NonNull
  public final TextView itemBaseInfoValue;

  private ItemBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBaseInfoTitle,
      @NonNull TextView itemBaseInfoValue) {
    this.rootView = rootView;
    this.itemBaseInfoTitle = itemBaseInfoTitle;
    this.itemBaseInfoValue = itemBaseInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the value, so if both are missing, the error names
    // item_base_info__title.
    missingId: {
      id = R.id.item_base_info__title;
      TextView itemBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.item_base_info__value;
      TextView itemBaseInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBaseInfoValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemBaseInfoBinding((LinearLayout) rootView, itemBaseInfoTitle, itemBaseInfoValue);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
