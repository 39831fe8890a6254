/*
 * Wraps the layout_filter_popup layout, a CardView root holding a container and a title, in a
 * holder of typed references. inflate builds the tree and passes it to bind. bind looks up the
 * container first and then the title, and throws with the resource name of the first one missing.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_detail.R;

public final class LayoutFilterPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat filterPopupContainer;

  @NonNull
  public final TextView filterPopupTitle;

  private LayoutFilterPopupBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat filterPopupContainer, @NonNull TextView filterPopupTitle) {
    this.rootView = rootView;
    this.filterPopupContainer = filterPopupContainer;
    this.filterPopupTitle = filterPopupTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.filter_popup__container;
      LinearLayoutCompat filterPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterPopupContainer == null) {
        break missingId;
      }

      id = R.id.filter_popup__title;
      TextView filterPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPopupTitle == null) {
        break missingId;
      }

      // rootView must be a CardView. The cast happens after both lookups, so a missing child is
      // reported first.
      return new LayoutFilterPopupBinding((CardView) rootView, filterPopupContainer,
          filterPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
