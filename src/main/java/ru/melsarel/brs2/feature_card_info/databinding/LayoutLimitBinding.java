/*
 * Holds typed references to a limits block: a title, a change text, a cash operation card, an
 * empty-state item and three limit rows. Four of the entries are nested bindings rather than plain
 * views, so bind first finds each included root by id and then binds it with that layout's own
 * bind method. The whole tree is checked at bind time, and a missing view at either level aborts
 * with an exception.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutOperationItemBinding;
import ru.melsarel.brs2.feature_card_info.R;

public final class LayoutLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewCashOperation;

  /**
   * cashLimit, internetLimit and spendingLimit are three separate ItemLimitBinding instances over
   * three copies of the same item layout; each resolves its children inside its own subtree, so
   * their repeated child ids do not clash.
   */
  @NonNull
  public final ItemLimitBinding cashLimit;

  @NonNull
  public final AppCompatTextView changeTv;

  /**
   * The view this wraps and its children are defined by LayoutOperationItemBinding, which checks
   * them when emptyTv is bound.
   */
  @NonNull
  public final LayoutOperationItemBinding emptyTv;

  @NonNull
  public final ItemLimitBinding internetLimit;

  @NonNull
  public final ItemLimitBinding spendingLimit;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  private LayoutLimitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewCashOperation, @NonNull ItemLimitBinding cashLimit,
      @NonNull AppCompatTextView changeTv, @NonNull LayoutOperationItemBinding emptyTv,
      @NonNull ItemLimitBinding internetLimit, @NonNull ItemLimitBinding spendingLimit,
      @NonNull AppCompatTextView tvBlockTitle) {
    this.rootView = rootView;
    this.cardViewCashOperation = cardViewCashOperation;
    this.cashLimit = cashLimit;
    this.changeTv = changeTv;
    this.emptyTv = emptyTv;
    this.internetLimit = internetLimit;
    this.spendingLimit = spendingLimit;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and each nested bind runs before the next outer id is
    // searched, so an error in an early row stops binding of everything after it.
    missingId: {
      id = R.id.card_view_cash_operation;
      MaterialCardView cardViewCashOperation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCashOperation == null) {
        break missingId;
      }

      id = R.id.cash_limit;
      View cashLimit = ViewBindings.findChildViewById(rootView, id);
      if (cashLimit == null) {
        break missingId;
      }
      // The nested bind throws its own exception; if cash_limit exists but its progressBar does
      // not, the message names progressBar, and the outer id value is never used.
      ItemLimitBinding binding_cashLimit = ItemLimitBinding.bind(cashLimit);

      id = R.id.change_tv;
      AppCompatTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      View emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }
      // A missing child inside the empty-state view makes LayoutOperationItemBinding.bind throw
      // here, before change_tv's successors are checked.
      LayoutOperationItemBinding binding_emptyTv = LayoutOperationItemBinding.bind(emptyTv);

      id = R.id.internet_limit;
      View internetLimit = ViewBindings.findChildViewById(rootView, id);
      if (internetLimit == null) {
        break missingId;
      }
      ItemLimitBinding binding_internetLimit = ItemLimitBinding.bind(internetLimit);

      id = R.id.spending_limit;
      View spendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (spendingLimit == null) {
        break missingId;
      }
      ItemLimitBinding binding_spendingLimit = ItemLimitBinding.bind(spendingLimit);

      id = R.id.tv_block_title;
      AppCompatTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the nested bindings, not their root views, are
      // stored so callers reach the rows' children directly.
      return new LayoutLimitBinding((LinearLayoutCompat) rootView, cardViewCashOperation,
          binding_cashLimit, changeTv, binding_emptyTv, binding_internetLimit,
          binding_spendingLimit, tvBlockTitle);
    }
    // Reached only when an outer view is missing; failures inside nested layouts throw from their
    // own bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating the block inflates all nested rows with it, so the single bind call below covers
    // the whole tree.
    View root = inflater.inflate(R.layout.layout_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
