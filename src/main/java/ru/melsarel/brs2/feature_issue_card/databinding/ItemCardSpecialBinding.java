/*
 * Binds the item_card_special layout, whose root view is itself the only TextView, so no child
 * lookup or missing-view error can happen here.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.feature_issue_card.R;

public final class ItemCardSpecialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpecial;

  private ItemCardSpecialBinding(@NonNull TextView rootView, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSpecialBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path used by bindings with
    // children; the message only names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSpecial and rootView are the same object, so setting text through tvSpecial changes what
    // getRoot shows. A root that is not a TextView throws ClassCastException.
    TextView tvSpecial = (TextView) rootView;

    return new ItemCardSpecialBinding((TextView) rootView, tvSpecial);
  }
}
