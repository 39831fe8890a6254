/*
 * Binds the empty-state subscription item, a ConstraintLayout root with a single title TextView.
 * Both inflate overloads delegate to bind, which looks up the title by id and builds the binding
 * only if it is found; otherwise it throws a NullPointerException naming the missing id.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ItemSubscriptionEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSubscriptionEmptyTitle;

  private ItemSubscriptionEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSubscriptionEmptyTitle) {
    this.rootView = rootView;
    this.itemSubscriptionEmptyTitle = itemSubscriptionEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters to the inflater. It must be non-null
   * if attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemSubscriptionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_subscription_empty__title;
      TextView itemSubscriptionEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionEmptyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSubscriptionEmptyBinding((ConstraintLayout) rootView,
          itemSubscriptionEmptyTitle);
    }
    // Reached only through the break, when id still holds the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
