/*
 * Binds a contact list row to typed fields for the bank client logo, name and value views. bind
 * does the lookups for both inflate overloads and throws if any of the three is missing, so a
 * layout edit that drops or renames one of these ids fails at bind time.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of the contact list row layout (item_contact_list), which has a LinearLayout root.
 */
public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankClientLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankClientLogo, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.bankClientLogo = bankClientLogo;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, for example R.id.name when
    // only the logo is found.
    missingId: {
      id = R.id.bankClientLogo;
      ImageView bankClientLogo = rootView.findViewById(id);
      if (bankClientLogo == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, the row's declared root type.
      return new ItemContactListBinding((LinearLayout) rootView, bankClientLogo, name, value);
    }
    // The resource name turns the bare number into a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
