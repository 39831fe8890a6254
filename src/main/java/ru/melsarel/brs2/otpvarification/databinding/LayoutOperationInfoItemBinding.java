/*
 * Binds layout_operation_info_item, a LinearLayout root holding a title TextView and a value
 * TextView, so each info row can be filled through two typed fields. Every path goes through bind.
 * bind finds both views by id and throws a NullPointerException naming the missing id when either
 * is absent.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  private LayoutOperationInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attaching is the addView below. That needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_operation_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // info_title is checked before info_value, so when both are missing the message names
    // info_title.
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here.
      return new LayoutOperationInfoItemBinding((LinearLayout) rootView, infoTitle, infoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
