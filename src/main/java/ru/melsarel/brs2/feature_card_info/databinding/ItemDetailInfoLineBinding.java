/*
 * Binds one detail info line row: a ConstraintLayout root with a title, an info title and info
 * detail text pair, two images, a more-detail image, an action text and a switch. Callers get an
 * instance from either inflate overload or from bind on an existing row view. Every route ends in
 * bind, which resolves all eight children in a fixed order and only then builds the object. A row
 * that lacks any of the eight views cannot be bound and throws instead.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.melsarel.brs2.feature_card_info.R;

public final class ItemDetailInfoLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionButton;

  @NonNull
  public final SwitchMaterial changeOperationSwitch;

  @NonNull
  public final AppCompatTextView infoDetail;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView moreDetail;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only caller and its null checks cover every argument.
   */
  private ItemDetailInfoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionButton, @NonNull SwitchMaterial changeOperationSwitch,
      @NonNull AppCompatTextView infoDetail, @NonNull AppCompatTextView infoTitle,
      @NonNull ImageView ivChevron, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView moreDetail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.changeOperationSwitch = changeOperationSwitch;
    this.infoDetail = infoDetail;
    this.infoTitle = infoTitle;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.moreDetail = moreDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the row root that bind expects. Attaching
    // is then done with addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInfoLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, with id updated before each one, so the message
    // names the first missing child. If action_button and change_operation_switch exist but
    // info_detail does not, id is R.id.info_detail when the block is left.
    missingId: {
      id = R.id.action_button;
      MaterialTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.change_operation_switch;
      SwitchMaterial changeOperationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changeOperationSwitch == null) {
        break missingId;
      }

      id = R.id.info_detail;
      AppCompatTextView infoDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }

      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.more_detail;
      ShapeableImageView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.title;
      // The id name title is also used by the insurance program binding; each bind searches only
      // below the root it is given, so the two do not clash.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast to succeed.
      return new ItemDetailInfoLineBinding((ConstraintLayout) rootView, actionButton,
          changeOperationSwitch, infoDetail, infoTitle, ivChevron, ivIcon, moreDetail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
