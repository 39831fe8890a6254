/*
 * Wraps the inflated filter-list layout and keeps typed references to its filter container,
 * horizontal scroll view and selector button, so callers never repeat the lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by ID in a fixed
 * order and builds the binding only when all three exist. If one is absent, it throws an exception
 * that names the first ID it could not find.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class LayoutFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat filtersContainer;

  @NonNull
  public final HorizontalScrollView filtersScroll;

  @NonNull
  public final ImageView filtersSelectorButton;

  private LayoutFilterListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat filtersContainer, @NonNull HorizontalScrollView filtersScroll,
      @NonNull ImageView filtersSelectorButton) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
    this.filtersScroll = filtersScroll;
    this.filtersSelectorButton = filtersSelectorButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only to build layout
    // parameters. Attaching happens in the explicit addView below, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // view that was missing. The search stops at the first failure, so later IDs are never
    // checked.
    missingId: {
      id = R.id.filters__container;
      LinearLayoutCompat filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters__scroll;
      HorizontalScrollView filtersScroll = ViewBindings.findChildViewById(rootView, id);
      if (filtersScroll == null) {
        break missingId;
      }

      id = R.id.filters_selector_button;
      ImageView filtersSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersSelectorButton == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new LayoutFilterListBinding((LinearLayoutCompat) rootView, filtersContainer,
          filtersScroll, filtersSelectorButton);
    }
    // getResourceName turns the stored integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
