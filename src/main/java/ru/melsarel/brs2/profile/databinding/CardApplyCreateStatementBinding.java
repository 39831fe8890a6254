/*
 * Binds R.layout.card_apply_create_statement, a MaterialCardView whose one required child is the
 * button_apply button. The inflate overloads create the root and delegate to bind, which finds the
 * button beneath the card and either returns the binding or throws naming the missing id.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardApplyCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonApply;

  private CardApplyCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonApply) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplyCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. When attachToParent is true, the
    // root is added afterward with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.card_apply_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApplyCreateStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root other than a
      // MaterialCardView.
      return new CardApplyCreateStatementBinding((MaterialCardView) rootView, buttonApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
