/*
 * Holds typed references to the two text views of the application_on_credit_info_hint_item layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads end in bind, which looks up tv_name
 * and then tv_value and builds the holder only when both are found.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class ApplicationOnCreditInfoHintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only caller, and bind passes views only after checking each for null.
   */
  private ApplicationOnCreditInfoHintItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationOnCreditInfoHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationOnCreditInfoHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the new item rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.application_on_credit_info_hint_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationOnCreditInfoHintItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ApplicationOnCreditInfoHintItemBinding((LinearLayoutCompat) rootView, tvName,
          tvValue);
    }
    // id names the lookup that failed, e.g. tv_value when tv_name was found but tv_value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
