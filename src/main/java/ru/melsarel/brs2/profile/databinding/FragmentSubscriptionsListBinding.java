/*
 * Gives the subscriptions-list screen typed handles to the views of fragment_subscriptions_list: a
 * content container, a Lottie progress animation, a list and an included toolbar. inflate inflates
 * the layout and passes its root to bind. bind finds the four required children in a fixed order
 * and builds the binding, or throws naming the first id not found. Fields are final and set once
 * in the private constructor.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentSubscriptionsListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. A different root element in the
   * layout would make bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout subscriptionsListContent;

  @NonNull
  public final LottieAnimationView subscriptionsListProgress;

  @NonNull
  public final RecyclerView subscriptionsListRecycler;

  @NonNull
  public final LayoutToolbarBinding subscriptionsListToolbar;

  private FragmentSubscriptionsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout subscriptionsListContent,
      @NonNull LottieAnimationView subscriptionsListProgress,
      @NonNull RecyclerView subscriptionsListRecycler,
      @NonNull LayoutToolbarBinding subscriptionsListToolbar) {
    this.rootView = rootView;
    this.subscriptionsListContent = subscriptionsListContent;
    this.subscriptionsListProgress = subscriptionsListProgress;
    this.subscriptionsListRecycler = subscriptionsListRecycler;
    this.subscriptionsListToolbar = subscriptionsListToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing id, and id then still holds that id for the message below. For
    // example, a missing recycler means the toolbar is never searched.
    missingId: {
      id = R.id.subscriptions_list__content;
      LinearLayout subscriptionsListContent = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListContent == null) {
        break missingId;
      }

      id = R.id.subscriptions_list__progress;
      // The declared type must match the view in the layout. A view of another class under this id
      // causes ClassCastException at this assignment rather than a null.
      LottieAnimationView subscriptionsListProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListProgress == null) {
        break missingId;
      }

      id = R.id.subscriptions_list__recycler;
      RecyclerView subscriptionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptions_list__toolbar;
      View subscriptionsListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListToolbar == null) {
        break missingId;
      }
      // Can throw for a view missing inside the included toolbar layout.
      LayoutToolbarBinding binding_subscriptionsListToolbar = LayoutToolbarBinding.bind(subscriptionsListToolbar);

      // Reached only after all four lookups succeeded. The cast requires the layout's root element
      // to be a FrameLayout.
      return new FragmentSubscriptionsListBinding((FrameLayout) rootView, subscriptionsListContent,
          subscriptionsListProgress, subscriptionsListRecycler, binding_subscriptionsListToolbar);
    }
    // The message uses the resource name of the failed id, in the form
    // "package:id/subscriptions_list__recycler", instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
