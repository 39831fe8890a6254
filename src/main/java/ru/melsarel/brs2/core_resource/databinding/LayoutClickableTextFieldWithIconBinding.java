/*
 * Binds a ConstraintLayout-rooted layout with a select icon, two ShapeableImageViews, a
 * FrameLayout and a TextView. Both inflate overloads end in bind, which resolves the children one
 * by one. The first child that cannot be found aborts the whole binding with a
 * NullPointerException naming its id. A successful bind yields an object whose public fields are
 * all non-null and final.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutClickableTextFieldWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconSelect;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBackground;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Refers to the root layout itself, not to a child; it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  private LayoutClickableTextFieldWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconSelect, @NonNull ShapeableImageView image,
      @NonNull ShapeableImageView imageBackground, @NonNull FrameLayout imageContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.image = image;
    this.imageBackground = imageBackground;
    this.imageContainer = imageContainer;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickableTextFieldWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClickableTextFieldWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only when requested, and bind runs in both cases.
    View root = inflater.inflate(R.layout.layout_clickable_text_field_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClickableTextFieldWithIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order icon_select, image, image_background, image_container, then text.
    // The order only matters for which id is reported when several are absent.
    missingId: {
      id = R.id.icon_select;
      AppCompatImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_background;
      ShapeableImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. A root of another type therefore fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutClickableTextFieldWithIconBinding((ConstraintLayout) rootView, iconSelect,
          image, imageBackground, imageContainer, rootLayout, text);
    }
    // If image is absent, id was last set to R.id.image, so getResourceName yields that id's full
    // name and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
