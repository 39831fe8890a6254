/*
 * Holds typed references to the views of the item_select_popup layout under a LinearLayout root:
 * an image, the shaped background and the frame around it, a shaped selected-state icon and a
 * title. Callers either inflate the layout or wrap an existing view with bind. Both paths end in
 * bind, which finds each child by id and builds the object through the private constructor. The
 * fields are final, so a binding stays tied to one view tree.
 */
package ru.melsarel.brs2.uiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.uiKit.R;

public final class ItemSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectPopupImage;

  @NonNull
  public final ShapeableImageView selectPopupImageBackground;

  @NonNull
  public final FrameLayout selectPopupImageLayout;

  @NonNull
  public final ShapeableImageView selectPopupSelectedIcon;

  @NonNull
  public final TextView selectPopupTitle;

  private ItemSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectPopupImage,
      @NonNull ShapeableImageView selectPopupImageBackground,
      @NonNull FrameLayout selectPopupImageLayout,
      @NonNull ShapeableImageView selectPopupSelectedIcon, @NonNull TextView selectPopupTitle) {
    this.rootView = rootView;
    this.selectPopupImage = selectPopupImage;
    this.selectPopupImageBackground = selectPopupImageBackground;
    this.selectPopupImageLayout = selectPopupImageLayout;
    this.selectPopupSelectedIcon = selectPopupSelectedIcon;
    this.selectPopupTitle = selectPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater read layout parameters for that
    // parent without adding the view, and the step below does the attaching instead. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null breaks out of the block. If several
    // views are absent, only the first one is reported.
    missingId: {
      id = R.id.select_popup__image;
      ImageView selectPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupImage == null) {
        break missingId;
      }

      id = R.id.select_popup__image_background;
      ShapeableImageView selectPopupImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupImageBackground == null) {
        break missingId;
      }

      id = R.id.select_popup__image_layout;
      FrameLayout selectPopupImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupImageLayout == null) {
        break missingId;
      }

      id = R.id.select_popup__selected_icon;
      ShapeableImageView selectPopupSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupSelectedIcon == null) {
        break missingId;
      }

      id = R.id.select_popup__title;
      TextView selectPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemSelectPopupBinding((LinearLayout) rootView, selectPopupImage,
          selectPopupImageBackground, selectPopupImageLayout, selectPopupSelectedIcon,
          selectPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
