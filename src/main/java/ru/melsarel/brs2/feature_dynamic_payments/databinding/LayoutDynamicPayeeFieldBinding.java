/*
 * Binds the payee block: a ConstraintLayout root with an icon, a name, a tv_inn text and a payment
 * account text. FragmentDynamicPaymentsBinding.bind calls bind on the included block, so a view
 * missing here makes the whole screen's binding fail; inflate can also create the block alone from
 * R.layout.layout_dynamic_payee_field. bind checks the four children in a fixed order and
 * constructs the object only when all are present.
 */
package ru.melsarel.brs2.feature_dynamic_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_dynamic_payments.R;

public final class LayoutDynamicPayeeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView, so the view with ID payee_icon must be that type or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView payeeIcon;

  @NonNull
  public final AppCompatTextView payeeName;

  @NonNull
  public final AppCompatTextView tvInn;

  @NonNull
  public final TextView tvPaymentAccount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutDynamicPayeeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView payeeIcon, @NonNull AppCompatTextView payeeName,
      @NonNull AppCompatTextView tvInn, @NonNull TextView tvPaymentAccount) {
    this.rootView = rootView;
    this.payeeIcon = payeeIcon;
    this.payeeName = payeeName;
    this.tvInn = tvInn;
    this.tvPaymentAccount = tvPaymentAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicPayeeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicPayeeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent flag needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.layout_dynamic_payee_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicPayeeFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // When this block is bound from the screen binding, an exception thrown here names the payee
    // view that is missing, not the include's ID.
    missingId: {
      id = R.id.payee_icon;
      ShapeableImageView payeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payeeIcon == null) {
        break missingId;
      }

      id = R.id.payee_name;
      AppCompatTextView payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.tv_inn;
      AppCompatTextView tvInn = ViewBindings.findChildViewById(rootView, id);
      if (tvInn == null) {
        break missingId;
      }

      id = R.id.tv_payment_account;
      TextView tvPaymentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDynamicPayeeFieldBinding((ConstraintLayout) rootView, payeeIcon, payeeName,
          tvInn, tvPaymentAccount);
    }
    // For example, if tv_inn is absent, payee_icon and payee_name succeed, id holds R.id.tv_inn,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
