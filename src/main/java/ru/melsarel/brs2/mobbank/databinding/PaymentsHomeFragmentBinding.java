/*
 * Holds typed references to the four PaymentsMenuBlockView sections of the payments home screen,
 * kept inside a NestedScrollView. inflate creates the layout and hands it to bind. bind resolves
 * each block by id in a fixed order and throws on the first one it cannot find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.PaymentsMenuBlockView;

/**
 * Created only through bind, so each block field is guaranteed non-null once an instance exists.
 */
public final class PaymentsHomeFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PaymentsMenuBlockView contactsBlock;

  @NonNull
  public final PaymentsMenuBlockView paymentsBlock;

  @NonNull
  public final PaymentsMenuBlockView personalBlock;

  @NonNull
  public final PaymentsMenuBlockView transfersBlock;

  private PaymentsHomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PaymentsMenuBlockView contactsBlock, @NonNull PaymentsMenuBlockView paymentsBlock,
      @NonNull PaymentsMenuBlockView personalBlock, @NonNull PaymentsMenuBlockView transfersBlock) {
    this.rootView = rootView;
    this.contactsBlock = contactsBlock;
    this.paymentsBlock = paymentsBlock;
    this.personalBlock = personalBlock;
    this.transfersBlock = transfersBlock;
  }

  /**
   * Returns the scroll view that bind cast from the root it was given.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // payments home fragment layout
    View root = inflater.inflate(2131558979, parent, false);
    // Inflation never attaches by itself; the view is added here only when asked, so a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Newly inflated and existing views share the same lookup and error path.
    return bind(root);
  }

  @NonNull
  public static PaymentsHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contacts, payments, personal, transfers. The first null result
    // breaks out with id still set to that block's resource id.
    missingId: {
      id = 2131362377;
      PaymentsMenuBlockView contactsBlock = (PaymentsMenuBlockView) rootView.findViewById(id);
      if (contactsBlock == null) {
        break missingId;
      }

      id = 2131363455;
      PaymentsMenuBlockView paymentsBlock = (PaymentsMenuBlockView) rootView.findViewById(id);
      if (paymentsBlock == null) {
        break missingId;
      }

      id = 2131363484;
      PaymentsMenuBlockView personalBlock = (PaymentsMenuBlockView) rootView.findViewById(id);
      if (personalBlock == null) {
        break missingId;
      }

      id = 2131364168;
      PaymentsMenuBlockView transfersBlock = (PaymentsMenuBlockView) rootView.findViewById(id);
      if (transfersBlock == null) {
        break missingId;
      }

      // Reached only if all four blocks were found. The root must be a NestedScrollView, or the
      // cast throws.
      return new PaymentsHomeFragmentBinding((NestedScrollView) rootView, contactsBlock,
          paymentsBlock, personalBlock, transfersBlock);
    }
    // Converts the failing id to its resource name so that the exception identifies which block is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
