/*
 * Gives typed access to the two text views of the bank item layout. inflate and bind both end in
 * bind, which requires bank_bik and bank_name under the root and fails with a NullPointerException
 * naming whichever is absent first.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R;

public final class ItemBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bankBik;

  @NonNull
  public final AppCompatTextView bankName;

  private ItemBankLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bankBik, @NonNull AppCompatTextView bankName) {
    this.rootView = rootView;
    this.bankBik = bankBik;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the screen binding, attachToRoot stays false so the item's own root reaches bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bank_bik then bank_name, so when both are missing the message names bank_bik. The
   * root is cast to LinearLayoutCompat only once both views are found.
   */
  @NonNull
  public static ItemBankLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bank_bik;
      AppCompatTextView bankBik = ViewBindings.findChildViewById(rootView, id);
      if (bankBik == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      return new ItemBankLayoutBinding((LinearLayoutCompat) rootView, bankBik, bankName);
    }
    // id holds whichever constant failed. For example, when only bank_name is missing, id is
    // R.id.bank_name and the message ends in ":id/bank_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
