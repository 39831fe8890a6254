/*
 * Binds the chat_rate_operator layout, a LinearLayout with a rate button and a RatingBar, to typed
 * fields. bind finds both children by id and throws naming the first one absent, and inflate
 * builds the tree before calling bind.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_chat.R;

public final class ChatRateOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRateOperator;

  @NonNull
  public final RatingBar ratingBar;

  private ChatRateOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRateOperator, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.buttonRateOperator = buttonRateOperator;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRateOperatorBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, then the rating bar, and a break leaves id on whichever
    // failed. For example, id is R.id.rating_bar when only the button exists.
    missingId: {
      id = R.id.button_rate_operator;
      Button buttonRateOperator = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateOperator == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new ChatRateOperatorBinding((LinearLayout) rootView, buttonRateOperator, ratingBar);
    }
    // Reached only through a break. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatRateOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRateOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_rate_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
