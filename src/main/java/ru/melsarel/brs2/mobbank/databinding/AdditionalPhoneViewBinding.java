/*
 * Binds the views of one additional phone row: title, prefix, editable number, error text and two
 * image buttons. inflate builds R.layout.additional_phone_view, may add it to a parent, and passes
 * the root to bind. bind resolves the six children by ID in a fixed order. It builds the binding
 * only when all six are found; otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class AdditionalPhoneViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView errorMessage;

  /**
   * An EditText, so the lookup below requires the view with this ID to be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final ImageView selectPhoneButton;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come from bind, which passes only views it has found.
   */
  private AdditionalPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView errorMessage,
      @NonNull EditText phoneNumberEditText, @NonNull TextView prefix,
      @NonNull ImageView selectPhoneButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.errorMessage = errorMessage;
    this.phoneNumberEditText = phoneNumberEditText;
    this.prefix = prefix;
    this.selectPhoneButton = selectPhoneButton;
    this.title = title;
  }

  @NonNull
  public static AdditionalPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below so that bind
    // always gets the row root.
    View root = inflater.inflate(R.layout.additional_phone_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalPhoneViewBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The first check. If deleteButton is absent, id stays R.id.deleteButton and no other view
      // is searched.
      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = rootView.findViewById(id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.selectPhoneButton;
      ImageView selectPhoneButton = rootView.findViewById(id);
      if (selectPhoneButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six views are present at this point; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdditionalPhoneViewBinding((ConstraintLayout) rootView, deleteButton, errorMessage,
          phoneNumberEditText, prefix, selectPhoneButton, title);
    }
    // Builds the message from the ID left in id by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
