/*
 * Holds typed references to the views of the card_nominal_create_statement layout so callers skip
 * id lookups. Both inflate overloads build the view tree and hand its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves nine child views by id in a fixed order,
 * stops at the first one that is absent and throws, and otherwise passes them all to the private
 * constructor. A returned instance therefore never holds a null view.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardNominalCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like every public field here, this is final and non-null, because bind creates the object only
   * after each lookup has returned a view.
   */
  @NonNull
  public final MaterialButton btnEur;

  @NonNull
  public final MaterialButton btnRub;

  @NonNull
  public final MaterialButton btnUsd;

  @NonNull
  public final MaterialButton buttonClearDenominations;

  @NonNull
  public final RecyclerView rvDenomination;

  @NonNull
  public final ShimmerFrameLayout shimmerAcceptedDenominationSum;

  @NonNull
  public final ShimmerFrameLayout shimmerDenomination;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupCurrency;

  @NonNull
  public final TextView tvAcceptedDenominationSum;

  /**
   * Private, so instances come only from bind once every view has been found; it stores the
   * references without checking them.
   */
  private CardNominalCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnEur, @NonNull MaterialButton btnRub, @NonNull MaterialButton btnUsd,
      @NonNull MaterialButton buttonClearDenominations, @NonNull RecyclerView rvDenomination,
      @NonNull ShimmerFrameLayout shimmerAcceptedDenominationSum,
      @NonNull ShimmerFrameLayout shimmerDenomination,
      @NonNull MaterialButtonToggleGroup toggleGroupCurrency,
      @NonNull TextView tvAcceptedDenominationSum) {
    this.rootView = rootView;
    this.btnEur = btnEur;
    this.btnRub = btnRub;
    this.btnUsd = btnUsd;
    this.buttonClearDenominations = buttonClearDenominations;
    this.rvDenomination = rvDenomination;
    this.shimmerAcceptedDenominationSum = shimmerAcceptedDenominationSum;
    this.shimmerDenomination = shimmerDenomination;
    this.toggleGroupCurrency = toggleGroupCurrency;
    this.tvAcceptedDenominationSum = tvAcceptedDenominationSum;
  }

  /**
   * Narrows the ViewBinding return type from View to MaterialCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params for the root are built from a container and
   * nothing is attached.
   */
  @NonNull
  public static CardNominalCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNominalCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to the addView below, so the root is added at most once. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.card_nominal_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_eur and btn_rub exist but btn_usd does not, id equals R.id.btn_usd at the
   * break, the message names that resource, and the six later views are never searched for.
   */
  @NonNull
  public static CardNominalCreateStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_eur;
      MaterialButton btnEur = ViewBindings.findChildViewById(rootView, id);
      if (btnEur == null) {
        break missingId;
      }

      id = R.id.btn_rub;
      MaterialButton btnRub = ViewBindings.findChildViewById(rootView, id);
      if (btnRub == null) {
        break missingId;
      }

      id = R.id.btn_usd;
      MaterialButton btnUsd = ViewBindings.findChildViewById(rootView, id);
      if (btnUsd == null) {
        break missingId;
      }

      id = R.id.button_clear_denominations;
      MaterialButton buttonClearDenominations = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearDenominations == null) {
        break missingId;
      }

      id = R.id.rv_denomination;
      RecyclerView rvDenomination = ViewBindings.findChildViewById(rootView, id);
      if (rvDenomination == null) {
        break missingId;
      }

      id = R.id.shimmer_accepted_denomination_sum;
      ShimmerFrameLayout shimmerAcceptedDenominationSum = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAcceptedDenominationSum == null) {
        break missingId;
      }

      id = R.id.shimmer_denomination;
      ShimmerFrameLayout shimmerDenomination = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDenomination == null) {
        break missingId;
      }

      id = R.id.toggle_group_currency;
      MaterialButtonToggleGroup toggleGroupCurrency = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupCurrency == null) {
        break missingId;
      }

      id = R.id.tv_accepted_denomination_sum;
      TextView tvAcceptedDenominationSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedDenominationSum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new CardNominalCreateStatementBinding((MaterialCardView) rootView, btnEur, btnRub,
          btnUsd, buttonClearDenominations, rvDenomination, shimmerAcceptedDenominationSum,
          shimmerDenomination, toggleGroupCurrency, tvAcceptedDenominationSum);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
