/*
 * Binds the layout_select_popup layout, whose root is a CardView, and exposes two
 * LinearLayoutCompat containers, a title TextView and a plain View. Both inflate overloads end in
 * bind, which resolves each child by id and passes it to the private constructor. The result holds
 * final references into that one view tree.
 */
package ru.melsarel.brs2.uiKit.databinding;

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

import ru.melsarel.brs2.uiKit.R;

public final class LayoutSelectPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat addFilterPopupContainer;

  @NonNull
  public final LinearLayoutCompat filterPopupContainer;

  @NonNull
  public final TextView filterPopupTitle;

  @NonNull
  public final View viewAdditional;

  private LayoutSelectPopupBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat addFilterPopupContainer,
      @NonNull LinearLayoutCompat filterPopupContainer, @NonNull TextView filterPopupTitle,
      @NonNull View viewAdditional) {
    this.rootView = rootView;
    this.addFilterPopupContainer = addFilterPopupContainer;
    this.filterPopupContainer = filterPopupContainer;
    this.filterPopupTitle = filterPopupTitle;
    this.viewAdditional = viewAdditional;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Children are checked in this order: the add-filter container, the filter container, the
    // title, then the additional view. If several are absent, only the first one in that order
    // appears in the exception.
    missingId: {
      id = R.id.add_filter_popup__container;
      LinearLayoutCompat addFilterPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFilterPopupContainer == null) {
        break missingId;
      }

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

      id = R.id.view_additional;
      // viewAdditional is typed as a plain View, so any view with this id passes the lookup.
      View viewAdditional = ViewBindings.findChildViewById(rootView, id);
      if (viewAdditional == null) {
        break missingId;
      }

      // The cast needs a CardView root, and a root of another type throws ClassCastException
      // instead of the exception below.
      return new LayoutSelectPopupBinding((CardView) rootView, addFilterPopupContainer,
          filterPopupContainer, filterPopupTitle, viewAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
