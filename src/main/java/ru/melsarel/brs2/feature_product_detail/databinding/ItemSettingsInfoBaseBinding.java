/*
 * Binds the two-text settings info row, a title and a value inside a LinearLayout root. inflate
 * creates the row from item_settings_info_base, and bind resolves both texts by id. bind throws if
 * either text is absent, so callers get both views or an exception.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.melsarel.brs2.feature_product_detail.R;

/** View binding for the layout file `R.layout.item_settings_info_base`. */
public final class ItemSettingsInfoBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemSettingsInfoBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent's type without adding the root yet; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_settings_info_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsInfoBaseBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up before the value, so when both are missing the exception reports the
    // title id.
    missingId: {
      id = R.id.item_settings_info_base__title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_settings_info_base__value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ItemSettingsInfoBaseBinding((LinearLayout) rootView, title, value);
    }
    // The message uses the resource name in package:id/name form, e.g. ending in
    // item_settings_info_base__value when only the value view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
