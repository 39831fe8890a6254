/*
 * Binds the layout_operation_switch layout: a LinearLayoutCompat root holding a SwitchMaterial and
 * a title text. inflate inflates the layout and hands the root to bind. bind resolves the switch
 * first and then the title, and stores them in final fields. It throws if either is absent, so a
 * constructed object always has both views.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutOperationSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchMaterial switchOperation;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutOperationSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial switchOperation, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.switchOperation = switchOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root take layout params from it without being
    // added. The addView call below does the attaching, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_operation_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order switch_operation, then tv_title, and the first one that fails
    // decides the reported id.
    missingId: {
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

      return new LayoutOperationSwitchBinding((LinearLayoutCompat) rootView, switchOperation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
