/*
 * Binds one row of an operation filter list: a LinearLayout root holding two ShapeableImageViews
 * and a TextView name. The inflate overloads create the row and delegate to bind. bind requires
 * all three children to be present and fails with a NullPointerException naming the first missing
 * one. The generic findChildViewById returns each result already typed to the declared local
 * variable.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemOperationFilterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemOperationFilterRowImage;

  @NonNull
  public final TextView itemOperationFilterRowName;

  @NonNull
  public final ShapeableImageView itemOperationFilterRowSelectedIcon;

  private ItemOperationFilterRowBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemOperationFilterRowImage,
      @NonNull TextView itemOperationFilterRowName,
      @NonNull ShapeableImageView itemOperationFilterRowSelectedIcon) {
    this.rootView = rootView;
    this.itemOperationFilterRowImage = itemOperationFilterRowImage;
    this.itemOperationFilterRowName = itemOperationFilterRowName;
    this.itemOperationFilterRowSelectedIcon = itemOperationFilterRowSelectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout_ attributes on the row's root are not
    // turned into layout params; use the three-argument form to get them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operation_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationFilterRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run image, name, then selected icon. A break from any check skips construction and
    // falls through to the throw with id still set to that view.
    missingId: {
      id = R.id.item_operation_filter_row__image;
      ShapeableImageView itemOperationFilterRowImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOperationFilterRowImage == null) {
        break missingId;
      }

      id = R.id.item_operation_filter_row__name;
      TextView itemOperationFilterRowName = ViewBindings.findChildViewById(rootView, id);
      if (itemOperationFilterRowName == null) {
        break missingId;
      }

      id = R.id.item_operation_filter_row__selected_icon;
      ShapeableImageView itemOperationFilterRowSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOperationFilterRowSelectedIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The three children are passed in the same order as the
      // constructor's parameters.
      return new ItemOperationFilterRowBinding((LinearLayout) rootView,
          itemOperationFilterRowImage, itemOperationFilterRowName,
          itemOperationFilterRowSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
