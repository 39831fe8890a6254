/*
 * Wraps the bankproduct_detail_item_view layout so its five child views can be used as typed
 * fields without repeated lookups. inflate builds the view tree and hands it to bind. bind finds
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView;

public final class BankproductDetailItemViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankProductImageView bankProductImageView;

  @NonNull
  public final TextView bankProductInfoText;

  @NonNull
  public final TextView bankProductName;

  @NonNull
  public final TextView bankProductRemains;

  @NonNull
  public final TextView productTypeText;

  /**
   * Only bind calls this, and only after every view has been found, so none of the public fields
   * is ever null.
   */
  private BankproductDetailItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankProductImageView bankProductImageView, @NonNull TextView bankProductInfoText,
      @NonNull TextView bankProductName, @NonNull TextView bankProductRemains,
      @NonNull TextView productTypeText) {
    this.rootView = rootView;
    this.bankProductImageView = bankProductImageView;
    this.bankProductInfoText = bankProductInfoText;
    this.bankProductName = bankProductName;
    this.bankProductRemains = bankProductRemains;
    this.productTypeText = productTypeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankproductDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root gets no layout
    // params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankproductDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bankproduct_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankproductDetailItemViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before searching. Breaking out of this block therefore leaves id
    // holding the first view, in this order, that findViewById did not find in rootView or its
    // descendants.
    missingId: {
      id = R.id.bankProductImageView;
      BankProductImageView bankProductImageView = rootView.findViewById(id);
      if (bankProductImageView == null) {
        break missingId;
      }

      id = R.id.bankProductInfoText;
      TextView bankProductInfoText = rootView.findViewById(id);
      if (bankProductInfoText == null) {
        break missingId;
      }

      id = R.id.bankProductName;
      TextView bankProductName = rootView.findViewById(id);
      if (bankProductName == null) {
        break missingId;
      }

      id = R.id.bankProductRemains;
      TextView bankProductRemains = rootView.findViewById(id);
      if (bankProductRemains == null) {
        break missingId;
      }

      id = R.id.productTypeText;
      TextView productTypeText = rootView.findViewById(id);
      if (productTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view other than this layout's root.
      return new BankproductDetailItemViewBinding((ConstraintLayout) rootView, bankProductImageView,
          bankProductInfoText, bankProductName, bankProductRemains, productTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
