/*
 * Binds the bankproduct_selector_page layout, a FrameLayout root containing a RelativeLayout panel
 * and a BankProductImageView, to typed fields. inflate creates the tree, optionally attaches it,
 * and passes it to bind, which checks that both children exist before building the object. Once
 * construction succeeds, both fields are non-null and final.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView;

public final class BankproductSelectorPageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bankProductPanel;

  @NonNull
  public final BankProductImageView bankproductImageView;

  private BankproductSelectorPageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bankProductPanel,
      @NonNull BankProductImageView bankproductImageView) {
    this.rootView = rootView;
    this.bankProductPanel = bankProductPanel;
    this.bankproductImageView = bankproductImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankproductSelectorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root. A true attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bankproduct_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankproductSelectorPageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bankProductPanel;
      RelativeLayout bankProductPanel = rootView.findViewById(id);
      if (bankProductPanel == null) {
        break missingId;
      }

      // This id is bankproductImageView with a lowercase p, a different id from
      // bankProductImageView used by the detail item binding.
      id = R.id.bankproductImageView;
      BankProductImageView bankproductImageView = rootView.findViewById(id);
      if (bankproductImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new BankproductSelectorPageBinding((FrameLayout) rootView, bankProductPanel,
          bankproductImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
