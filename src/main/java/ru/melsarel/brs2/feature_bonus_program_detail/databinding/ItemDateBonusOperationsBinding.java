/*
 * Binds the item_date_bonus_operations layout, giving typed access to its date label and to the
 * nested RecyclerView that holds the operations under that date. inflate creates the layout and
 * hands it to bind. bind checks the RecyclerView before the date text, so when both are absent
 * only the RecyclerView's id is reported.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class ItemDateBonusOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class configures this view. An adapter and a layout manager have to be
   * attached by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSubItemOperations;

  @NonNull
  public final TextView tvDate;

  private ItemDateBonusOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubItemOperations, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvSubItemOperations = rvSubItemOperations;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBonusOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBonusOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_bonus_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBonusOperationsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_sub_item_operations;
      RecyclerView rvSubItemOperations = ViewBindings.findChildViewById(rootView, id);
      if (rvSubItemOperations == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDateBonusOperationsBinding((LinearLayout) rootView, rvSubItemOperations,
          tvDate);
    }
    // getResourceName turns the int id into its package-qualified name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
