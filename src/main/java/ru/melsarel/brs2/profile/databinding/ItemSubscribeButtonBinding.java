/*
 * Binds an item_subscribe_button layout whose FrameLayout root holds a single required TextView.
 * With only one lookup, bind checks it directly instead of using a labeled block. It throws a
 * NullPointerException with the id's resource name when the view is absent.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ItemSubscribeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSubscriptionHeaderAddButton;

  private ItemSubscribeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemSubscriptionHeaderAddButton) {
    this.rootView = rootView;
    this.itemSubscriptionHeaderAddButton = itemSubscriptionHeaderAddButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding classes, parent is used for layout params; attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeButtonBinding bind(@NonNull View rootView) {
    int id = R.id.item_subscription_header__add_button;
    TextView itemSubscriptionHeaderAddButton = ViewBindings.findChildViewById(rootView, id);
    if (itemSubscriptionHeaderAddButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout; otherwise it throws
    // ClassCastException.
    return new ItemSubscribeButtonBinding((FrameLayout) rootView, itemSubscriptionHeaderAddButton);
  }
}
