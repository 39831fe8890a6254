/*
 * Binds layout_operation_switch_with_info, whose ConstraintLayout root holds an info ImageView, a
 * SwitchMaterial and a title text. Callers get an instance from inflate or, for an existing view,
 * from bind. bind looks up the three children in a fixed order and either returns them together in
 * final fields or throws, naming the first child not found.
 */
package ru.melsarel.brs2.core_resource.databinding;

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

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutOperationSwitchWithInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView; the lookup in bind is assigned to this type, so the layout's
   * element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final SwitchMaterial switchOperation;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutOperationSwitchWithInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull SwitchMaterial switchOperation,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.switchOperation = switchOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationSwitchWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationSwitchWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when asked, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_operation_switch_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationSwitchWithInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order is iv_info, switch_operation, tv_title. If iv_info exists but switch_operation
    // does not, id holds R.id.switch_operation when the block exits, and the message names it
    // whatever the state of tv_title.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.switch_operation;
      SwitchMaterial switchOperation = ViewBindings.findChildViewById(rootView, id);
      if (switchOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOperationSwitchWithInfoBinding((ConstraintLayout) rootView, ivInfo,
          switchOperation, tvTitle);
    }
    // getResourceName yields the full resource name, so the message is readable without mapping a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
