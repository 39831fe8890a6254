/*
 * Holds typed references to the views of the button_for_bottom_horizontal layout, a
 * LinearLayoutCompat root with an image view and a text view. Both inflate methods end in bind,
 * which looks up each child by id and throws naming the first id it cannot find. When every id is
 * found, bind wraps the root and its children in one immutable instance.
 */
package ru.melsarel.brs2.feature_result_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_result_info.R;

public final class ButtonForBottomHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageButton;

  @NonNull
  public final AppCompatTextView title;

  private ButtonForBottomHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonForBottomHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and the root is added to parent afterwards only when
   * attachToParent is true. Passing parent still lets the inflater build the root's layout params
   * from it, but parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ButtonForBottomHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_for_bottom_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonForBottomHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_button;
      ShapeableImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new ButtonForBottomHorizontalBinding((LinearLayoutCompat) rootView, imageButton,
          title);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
