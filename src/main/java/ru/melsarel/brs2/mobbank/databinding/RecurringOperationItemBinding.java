/*
 * Finds the title, second text, amount, icon and default icon of one recurring operation row under
 * a LinearLayout root. bind checks these five ids in order and throws a NullPointerException
 * naming the first absent one. Both inflate overloads pass through bind.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.mobbank.R;

/**
 * One recurring operation row: title, period hint, amount, logo or the default icon.
 */
public final class RecurringOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView amountValue;

  /**
   * icon and defaultIcon are separate required views; bind demands both, and which one is visible
   * is left to the code that fills the row.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView defaultIcon;

  private RecurringOperationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text2, @NonNull TextView amountValue, @NonNull ImageView icon, @NonNull ImageView defaultIcon) {
    this.rootView = rootView;
    this.title = title;
    this.text2 = text2;
    this.amountValue = amountValue;
    this.icon = icon;
    this.defaultIcon = defaultIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its layout_ attributes
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recurring_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringOperationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }
      id = R.id.amountValue;
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }
      id = R.id.icon;
      // Assigned to ImageView, so a view with this id of another class throws ClassCastException
      // here.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.defaultIcon;
      ImageView defaultIcon = rootView.findViewById(id);
      if (defaultIcon == null) {
        break missingId;
      }
      // Reaching this line means all five lookups returned views; the LinearLayout cast can still
      // throw if the root is of another class.
      return new RecurringOperationItemBinding((LinearLayout) rootView, title, text2, amountValue, icon, defaultIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
