/*
 * Wraps the item_suggestion_message layout, whose root is a LinearLayout, and its one required
 * TextView. The inflate overloads inflate the layout and pass the root to bind, which checks that
 * tv_suggestion_message exists before constructing the binding. When that view is absent, bind
 * throws a NullPointerException naming it by resource name.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_chat.R;

public final class ItemSuggestionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggestionMessage;

  private ItemSuggestionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuggestionMessage) {
    this.rootView = rootView;
    this.tvSuggestionMessage = tvSuggestionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // the view is attached by addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_suggestion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With a single lookup, any break out of this block means tv_suggestion_message was not found.
    missingId: {
      id = R.id.tv_suggestion_message;
      TextView tvSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemSuggestionMessageBinding((LinearLayout) rootView, tvSuggestionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
