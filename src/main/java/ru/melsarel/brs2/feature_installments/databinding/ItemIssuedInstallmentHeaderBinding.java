/*
 * Holds typed references to the two TextView children of the item_issued_installment_header layout
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves
 * hide_text_button, then installment_header, and throws naming the first one it cannot find.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_installments.R;

public final class ItemIssuedInstallmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assignment to TextView casts whatever view carries this id, so a view there that is not a
   * TextView fails with ClassCastException.
   */
  @NonNull
  public final TextView hideTextButton;

  @NonNull
  public final TextView installmentHeader;

  private ItemIssuedInstallmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hideTextButton, @NonNull TextView installmentHeader) {
    this.rootView = rootView;
    this.hideTextButton = hideTextButton;
    this.installmentHeader = installmentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssuedInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssuedInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_issued_installment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssuedInstallmentHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hide_text_button;
      TextView hideTextButton = ViewBindings.findChildViewById(rootView, id);
      if (hideTextButton == null) {
        break missingId;
      }

      id = R.id.installment_header;
      TextView installmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (installmentHeader == null) {
        break missingId;
      }

      // Both children exist here; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ItemIssuedInstallmentHeaderBinding((ConstraintLayout) rootView, hideTextButton,
          installmentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
