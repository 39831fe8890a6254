/*
 * Binds the subscription section header, a ConstraintLayout root with one title TextView. Either
 * inflate overload inflates item_subscription_header and passes the result to bind. bind returns a
 * binding only when the title is found under the root, and otherwise throws a NullPointerException
 * carrying that id's resource name.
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

public final class ItemSubscriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSubscriptionHeaderTitle;

  private ItemSubscriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSubscriptionHeaderTitle) {
    this.rootView = rootView;
    this.itemSubscriptionHeaderTitle = itemSubscriptionHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the view is added to parent afterwards only when
   * attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup here. If the title is absent, the break skips the constructor and
    // control falls through to the exception.
    missingId: {
      id = R.id.item_subscription_header__title;
      TextView itemSubscriptionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionHeaderTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes this cast throw.
      return new ItemSubscriptionHeaderBinding((ConstraintLayout) rootView,
          itemSubscriptionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
