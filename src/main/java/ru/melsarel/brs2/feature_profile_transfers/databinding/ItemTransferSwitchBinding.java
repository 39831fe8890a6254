/*
 * Provides typed access to the icon, switch, subtitle and title in the item_transfer_switch
 * layout. Inflation always ends in bind. bind looks up the four children under a ConstraintLayout
 * root and throws with the resource name of the first one not found. A built instance therefore
 * holds four non-null child views plus the root. Listeners and text are not set here; callers work
 * on the public fields after binding.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ItemTransferSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconTransfer;

  @NonNull
  public final SwitchMaterial switchOperation;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTransferSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconTransfer, @NonNull SwitchMaterial switchOperation,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIconTransfer = ivIconTransfer;
    this.switchOperation = switchOperation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so parent-dependent layout params are not applied;
    // the three-argument overload can supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root itself is returned for bind; a given parent
    // still determines the layout params.
    View root = inflater.inflate(R.layout.item_transfer_switch, parent, false);
    // Attachment is optional and manual; true combined with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order iv_icon_transfer, switch_operation, tv_subtitle, tv_title. If both
    // the switch and the title were absent, only switch_operation would appear in the message,
    // since the first break ends the search.
    missingId: {
      id = R.id.iv_icon_transfer;
      AppCompatImageView ivIconTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTransfer == null) {
        break missingId;
      }

      id = R.id.switch_operation;
      SwitchMaterial switchOperation = ViewBindings.findChildViewById(rootView, id);
      if (switchOperation == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new ItemTransferSwitchBinding((ConstraintLayout) rootView, ivIconTransfer,
          switchOperation, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
