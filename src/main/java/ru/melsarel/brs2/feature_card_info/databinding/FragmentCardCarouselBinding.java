/*
 * Binds fragment_card_carousel, a LinearLayoutCompat root with an error panel include, an
 * InterceptTouchEventRecyclerView, a toolbar include and a FrameLayout container. The two included
 * layouts are exposed through their own binding classes, while the recycler and container are
 * exposed as views. bind resolves the four children in field order, error panel first, and throws
 * a NullPointerException naming the first one missing. A returned binding therefore always has all
 * four fields set.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding;
import ru.melsarel.brs2.feature_card_info.R;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventRecyclerView;

public final class FragmentCardCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding cardCarouselError;

  @NonNull
  public final InterceptTouchEventRecyclerView cardCarouselRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding cardCarouselToolbar;

  @NonNull
  public final FrameLayout container;

  private FragmentCardCarouselBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding cardCarouselError,
      @NonNull InterceptTouchEventRecyclerView cardCarouselRecycler,
      @NonNull LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding cardCarouselToolbar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.cardCarouselError = cardCarouselError;
    this.cardCarouselRecycler = cardCarouselRecycler;
    this.cardCarouselToolbar = cardCarouselToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // The double underscore is part of the resource name. The matching field names drop it, for
      // example cardCarouselError.
      id = R.id.card_carousel__error;
      View cardCarouselError = ViewBindings.findChildViewById(rootView, id);
      if (cardCarouselError == null) {
        break missingId;
      }
      // Wraps the error panel include's root, so its children are reached through
      // cardCarouselError.
      ErrorPanelPadding16dpBinding binding_cardCarouselError = ErrorPanelPadding16dpBinding.bind(cardCarouselError);

      id = R.id.card_carousel__recycler;
      // The result is typed as the custom recycler only by this assignment. A view of another
      // class under this id throws ClassCastException here, not at a later use.
      InterceptTouchEventRecyclerView cardCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.card_carousel__toolbar;
      View cardCarouselToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardCarouselToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the error panel, through its own binding's
      // bind.
      LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding binding_cardCarouselToolbar = LayoutToolbar0ElevationWithNavButtonRightWithFooterBinding.bind(cardCarouselToolbar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, otherwise the cast throws.
      return new FragmentCardCarouselBinding((LinearLayoutCompat) rootView,
          binding_cardCarouselError, cardCarouselRecycler, binding_cardCarouselToolbar, container);
    }
    // Only reached after a break. For example, if only container is missing, the first three
    // lookups succeed and the message names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
