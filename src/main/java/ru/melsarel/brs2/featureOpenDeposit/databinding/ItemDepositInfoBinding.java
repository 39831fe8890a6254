/*
 * Binds the deposit info item, whose layout is a single TextView. The root and
 * depositInfoDescription are the same object, so bind does no child lookups and never reports a
 * missing id.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featureOpenDeposit.R;

public final class ItemDepositInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; it is exposed under a descriptive name rather than found as a
   * child.
   */
  @NonNull
  public final TextView depositInfoDescription;

  private ItemDepositInfoBinding(@NonNull TextView rootView,
      @NonNull TextView depositInfoDescription) {
    this.rootView = rootView;
    this.depositInfoDescription = depositInfoDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would pass both casts and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The description is the root itself. A root of any other type makes this cast throw
    // ClassCastException.
    TextView depositInfoDescription = (TextView) rootView;

    return new ItemDepositInfoBinding((TextView) rootView, depositInfoDescription);
  }
}
