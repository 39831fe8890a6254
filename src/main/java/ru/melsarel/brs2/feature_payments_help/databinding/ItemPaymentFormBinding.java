/*
 * Holds typed references to the views of the item_payment_form layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up eight child views
 * by id in a fixed order. It either builds the holder from all eight or throws, naming the first
 * one it could not find. Each instance belongs to one inflated view tree, whose root getRoot
 * returns, and its fields are final.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemPaymentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivSelectIcon;

  @NonNull
  public final LinearLayoutCompat selectLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSelectedValue;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate.
   * That path passes here only after every lookup has succeeded.
   */
  private ItemPaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etValue, @NonNull ImageView ivInfo,
      @NonNull AppCompatImageView ivSelectIcon, @NonNull LinearLayoutCompat selectLayout,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvHint,
      @NonNull TextView tvLabel, @NonNull AppCompatTextView tvSelectedValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivInfo = ivInfo;
    this.ivSelectIcon = ivSelectIcon;
    this.selectLayout = selectLayout;
    this.textInputLayout = textInputLayout;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvSelectedValue = tvSelectedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.et_value;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      TextInputEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      AppCompatImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayoutCompat selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      AppCompatTextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; passing any other
      // kind of view throws ClassCastException.
      return new ItemPaymentFormBinding((ConstraintLayout) rootView, etValue, ivInfo, ivSelectIcon,
          selectLayout, textInputLayout, tvHint, tvLabel, tvSelectedValue);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message names the view, for example the missing tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
