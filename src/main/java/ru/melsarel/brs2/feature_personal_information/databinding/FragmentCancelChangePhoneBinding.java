/*
 * Binds the views of the fragment_cancel_change_phone layout to typed, non-null fields, one of
 * which is a nested toolbar binding rather than a View. inflate creates the layout and hands its
 * root to bind. bind looks up every required child by ID and either returns a fully populated
 * binding or throws if any is absent. Callers reach the root through getRoot and the children
 * through the public fields.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentCancelChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelChangePhone;

  @NonNull
  public final RelativeLayout relativeContainerCancelChangePhone;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Held as the toolbar's own binding object, not a View, so its inner views are reached through
   * that object's fields.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCancelChangePhone;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvOldPhone;

  private FragmentCancelChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancelChangePhone,
      @NonNull RelativeLayout relativeContainerCancelChangePhone,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCancelChangePhone,
      @NonNull TextView tvNewPhone, @NonNull TextView tvOldPhone) {
    this.rootView = rootView;
    this.buttonCancelChangePhone = buttonCancelChangePhone;
    this.relativeContainerCancelChangePhone = relativeContainerCancelChangePhone;
    this.svContent = svContent;
    this.toolbarCancelChangePhone = toolbarCancelChangePhone;
    this.tvNewPhone = tvNewPhone;
    this.tvOldPhone = tvOldPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters, and attaching is done afterwards by addView. Passing attachToParent true with a
   * null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentCancelChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view in this order. For example, if tv_new_phone is
    // absent, the button, container, scroll view and toolbar have already been found, the message
    // names tv_new_phone, and tv_old_phone is never checked.
    missingId: {
      id = R.id.button_cancel_change_phone;
      MaterialButton buttonCancelChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelChangePhone == null) {
        break missingId;
      }

      id = R.id.relative_container_cancel_change_phone;
      RelativeLayout relativeContainerCancelChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerCancelChangePhone == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel_change_phone;
      // The toolbar is found as a plain View and then passed to
      // LayoutToolbar0ElevationWithNavBinding.bind, which resolves its inner views.
      View toolbarCancelChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancelChangePhone == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCancelChangePhone = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCancelChangePhone);

      id = R.id.tv_new_phone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-ID message.
      return new FragmentCancelChangePhoneBinding((ConstraintLayout) rootView,
          buttonCancelChangePhone, relativeContainerCancelChangePhone, svContent,
          binding_toolbarCancelChangePhone, tvNewPhone, tvOldPhone);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
