/*
 * Connects the withdrawal-way bottom sheet layout to typed view fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, which finds the cancel button,
 * separator line and both withdrawal text views by ID. If any of them is absent, bind throws with
 * the missing view's resource name instead of returning a partly filled binding.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_deposit_info.R;

public final class BottomSheetDialogSelectWithdrawalWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvFullWithdrawal;

  @NonNull
  public final TextView tvPartialWithdrawal;

  private BottomSheetDialogSelectWithdrawalWayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonCancel, @NonNull View separatorLine, @NonNull TextView tvFullWithdrawal,
      @NonNull TextView tvPartialWithdrawal) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.separatorLine = separatorLine;
    this.tvFullWithdrawal = tvFullWithdrawal;
    this.tvPartialWithdrawal = tvPartialWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSelectWithdrawalWayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSelectWithdrawalWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the layout root, not the
    // parent, is returned and passed to bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_select_withdrawal_way, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSelectWithdrawalWayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tv_full_withdrawal;
      TextView tvFullWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvFullWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_partial_withdrawal;
      TextView tvPartialWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialWithdrawal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new BottomSheetDialogSelectWithdrawalWayBinding((LinearLayoutCompat) rootView,
          buttonCancel, separatorLine, tvFullWithdrawal, tvPartialWithdrawal);
    }
    // Example: if tv_partial_withdrawal is the only absent view, the first three checks pass, id
    // stays R.id.tv_partial_withdrawal, and the message ends with its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
