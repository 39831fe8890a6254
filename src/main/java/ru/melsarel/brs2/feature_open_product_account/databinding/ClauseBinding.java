/*
 * Binds the clause layout, whose root is a single TextView. The inflate() overloads create the
 * view and pass it to bind(), which wraps it without looking up any children.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_open_product_account.R;

public final class ClauseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ClauseBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClauseBinding bind(@NonNull View rootView) {
    // Rejects null at once, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the bound view is not a TextView.
    return new ClauseBinding((TextView) rootView);
  }
}
