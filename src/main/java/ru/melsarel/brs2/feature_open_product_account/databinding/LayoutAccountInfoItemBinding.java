/*
 * Binds a two-line info row to typed fields. inflate builds R.layout.layout_account_info_item and
 * passes its root to bind, which requires a LinearLayout root with the TextViews info_title and
 * info_value. Instances come only from bind, and the fields stay fixed to that one tree.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_open_product_account.R;

public final class LayoutAccountInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  private LayoutAccountInfoItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes bind receive the row's own root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_account_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountInfoItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing ID can be reported.
    int id;
    missingId: {
      // Title is looked up before value, so if both are absent the exception reports only
      // info_title.
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      // The type is fixed by this assignment, so a non-TextView under info_value throws a
      // ClassCastException here, not the missing-ID error.
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, which getRoot then returns.
      return new LayoutAccountInfoItemBinding((LinearLayout) rootView, infoTitle, infoValue);
    }
    // Turns the failed ID into its full resource name, such as one ending in ":id/info_value", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
