/*
 * Wraps the card_title_create_statement layout, whose binding exposes only its root. No child view
 * is looked up, so bind succeeds for any non-null MaterialCardView.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardTitleCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CardTitleCreateStatementBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTitleCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_title_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTitleCreateStatementBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here: without it, casting null succeeds in Java and a binding
    // with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new CardTitleCreateStatementBinding((MaterialCardView) rootView);
  }
}
