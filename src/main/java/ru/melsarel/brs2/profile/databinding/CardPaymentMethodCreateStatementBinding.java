/*
 * Holds typed references to the views of the card_payment_method_create_statement layout: three
 * radio buttons, a RadioGroup, a LinearLayout, a RecyclerView, two shimmer layouts and a TextView.
 * Either inflate overload builds the tree and passes the root to bind, which may also be called
 * directly on an existing tree. bind looks the nine views up in a fixed order and throws on the
 * first missing id. Only when all are found does it call the private constructor, so no field of a
 * returned instance is null.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.melsarel.brs2.profile.R;

public final class CardPaymentMethodCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All public fields are final and assigned once in the constructor.
   */
  @NonNull
  public final MaterialRadioButton btnRadioCard;

  @NonNull
  public final MaterialRadioButton btnRadioCheck;

  @NonNull
  public final MaterialRadioButton btnRadioContactNumber;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroupPaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentMethod;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentMethodContractNumber;

  @NonNull
  public final TextView tvPaymentMethodContractNumber;

  /**
   * Only bind calls this, after every lookup succeeded; it copies the references without
   * validating them.
   */
  private CardPaymentMethodCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialRadioButton btnRadioCard, @NonNull MaterialRadioButton btnRadioCheck,
      @NonNull MaterialRadioButton btnRadioContactNumber, @NonNull LinearLayout container,
      @NonNull RadioGroup radioGroupPaymentMethod, @NonNull RecyclerView rvPaymentMethod,
      @NonNull ShimmerFrameLayout shimmerPaymentMethod,
      @NonNull ShimmerFrameLayout shimmerPaymentMethodContractNumber,
      @NonNull TextView tvPaymentMethodContractNumber) {
    this.rootView = rootView;
    this.btnRadioCard = btnRadioCard;
    this.btnRadioCheck = btnRadioCheck;
    this.btnRadioContactNumber = btnRadioContactNumber;
    this.container = container;
    this.radioGroupPaymentMethod = radioGroupPaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.shimmerPaymentMethod = shimmerPaymentMethod;
    this.shimmerPaymentMethodContractNumber = shimmerPaymentMethodContractNumber;
    this.tvPaymentMethodContractNumber = tvPaymentMethodContractNumber;
  }

  /**
   * Returns the card root typed as MaterialCardView rather than the plain View of ViewBinding.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static CardPaymentMethodCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentMethodCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, but
    // attachToRoot stays false. Attaching happens through the single addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_payment_method_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with the three radio buttons present but container absent, id is R.id.container at
   * the break, the exception names that resource, and the remaining five views are never searched.
   */
  @NonNull
  public static CardPaymentMethodCreateStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_radio_card;
      MaterialRadioButton btnRadioCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioCard == null) {
        break missingId;
      }

      id = R.id.btn_radio_check;
      MaterialRadioButton btnRadioCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioCheck == null) {
        break missingId;
      }

      id = R.id.btn_radio_contact_number;
      MaterialRadioButton btnRadioContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioContactNumber == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.radio_group_payment_method;
      RadioGroup radioGroupPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.shimmer_payment_method;
      ShimmerFrameLayout shimmerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.shimmer_payment_method_contract_number;
      ShimmerFrameLayout shimmerPaymentMethodContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentMethodContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_contract_number;
      TextView tvPaymentMethodContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodContractNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView and throws ClassCastException
      // otherwise.
      return new CardPaymentMethodCreateStatementBinding((MaterialCardView) rootView, btnRadioCard,
          btnRadioCheck, btnRadioContactNumber, container, radioGroupPaymentMethod,
          rvPaymentMethod, shimmerPaymentMethod, shimmerPaymentMethodContractNumber,
          tvPaymentMethodContractNumber);
    }
    // Converts the id to its full resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
