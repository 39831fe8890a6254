/*
 * Binds popup_menu_credit_payment: a LinearLayoutCompat root holding an account text view, a
 * nested LinearLayoutCompat under button_sbp, a start icon and a title. Both inflate methods end
 * in bind. bind looks up the four children in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class PopupMenuCreditPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonAccount;

  /**
   * Typed as a LinearLayoutCompat, so callers get the container itself rather than a text or image
   * view inside it.
   */
  @NonNull
  public final LinearLayoutCompat buttonSbp;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatTextView title;

  private PopupMenuCreditPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonAccount, @NonNull LinearLayoutCompat buttonSbp,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonAccount = buttonAccount;
    this.buttonSbp = buttonSbp;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuCreditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params; the explicit
    // addView below is the sole point where the root joins parent.
    View root = inflater.inflate(R.layout.popup_menu_credit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuCreditPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set.
    // For example, a missing start_icon leaves id equal to R.id.start_icon after button_account
    // and button_sbp were found, and title is never searched.
    missingId: {
      id = R.id.button_account;
      AppCompatTextView buttonAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccount == null) {
        break missingId;
      }

      id = R.id.button_sbp;
      LinearLayoutCompat buttonSbp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSbp == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayoutCompat fails the
      // cast with ClassCastException.
      return new PopupMenuCreditPaymentBinding((LinearLayoutCompat) rootView, buttonAccount,
          buttonSbp, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
