/*
 * Binds the item_application_on_card_info layout, a LinearLayout row that holds a parameter name
 * and its value as two text views. The flow is inflate, optionally add to the parent, then bind.
 * bind finds each required child and fails on the first one that is absent.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_issue_card.R;

public final class ItemApplicationOnCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterValue;

  private ItemApplicationOnCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParameterName, @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.tvParameterName = tvParameterName;
    this.tvParameterValue = tvParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationOnCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationOnCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens on the next lines, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_application_on_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationOnCardInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are looked up in this order, so if both are absent the error names
      // tv_parameter_name.
      id = R.id.tv_parameter_name;
      TextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_value;
      TextView tvParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here rather than the missing-view error.
      return new ItemApplicationOnCardInfoBinding((LinearLayout) rootView, tvParameterName,
          tvParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
