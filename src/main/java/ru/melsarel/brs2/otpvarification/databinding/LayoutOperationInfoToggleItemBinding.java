/*
 * Wraps the toggle item layout: a LinearLayoutCompat root holding a title TextView and a
 * SwitchMaterial. inflate builds the tree and calls bind. bind checks the title first and then the
 * toggle, and builds the instance only when both exist; otherwise it throws with the missing
 * view's resource name.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoToggleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private LayoutOperationInfoToggleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView title, @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_operation_info_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoToggleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A view with ID toggle that is not a SwitchMaterial would fail with ClassCastException at the
    // assignment, not with the missing-view error.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast happens last; a different root type throws ClassCastException.
      return new LayoutOperationInfoToggleItemBinding((LinearLayoutCompat) rootView, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the full resource name of
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
