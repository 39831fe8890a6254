/*
 * Binds a layout whose whole content is a single TextView. bind casts the root and uses it both as
 * the root and as textView, with no id lookups, so it never reports a missing view; a root of
 * another type fails with ClassCastException. Only the three-argument inflate is offered.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class DiscountsAndGiftsConditionLinkBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private DiscountsAndGiftsConditionLinkBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsAndGiftsConditionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discounts_and_gifts_condition_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsAndGiftsConditionLinkBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds. Without this check, a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new DiscountsAndGiftsConditionLinkBinding((TextView) rootView, textView);
  }
}
