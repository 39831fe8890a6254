/*
 * Gives typed access to the views of sms_notification_layout: a checkbox, a shapeable image and
 * three text views under a ConstraintLayout root. The inflate methods build the tree and delegate
 * to bind. bind finds the five children by id in order and throws NullPointerException naming the
 * first one that is missing. A binding that is returned therefore has every field set.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_card_info.R;

public final class SmsNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox changeAlertCheckbox;

  @NonNull
  public final ShapeableImageView ivChangePhone;

  @NonNull
  public final AppCompatTextView titleService;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, and bind is the only caller; it passes views only after each has passed its null
   * check.
   */
  private SmsNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox changeAlertCheckbox, @NonNull ShapeableImageView ivChangePhone,
      @NonNull AppCompatTextView titleService, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.changeAlertCheckbox = changeAlertCheckbox;
    this.ivChangePhone = ivChangePhone;
    this.titleService = titleService;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root that bind expects. Attaching is a
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.change_alert_checkbox;
      AppCompatCheckBox changeAlertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (changeAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_change_phone;
      ShapeableImageView ivChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhone == null) {
        break missingId;
      }

      id = R.id.title_service;
      AppCompatTextView titleService = ViewBindings.findChildViewById(rootView, id);
      if (titleService == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new SmsNotificationLayoutBinding((ConstraintLayout) rootView, changeAlertCheckbox,
          ivChangePhone, titleService, tvNumber, tvPrice);
    }
    // For example, a missing tv_number is reported even if tv_price is also missing, because the
    // checks stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
