/*
 * Binds the detail_element_item layout, a ConstraintLayout with two required text views, into an
 * object with one final field per view. inflate always routes through bind, which checks
 * info_detail and then title and throws if either is missing, so a constructed instance never
 * holds null.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_refinance.R;

public final class DetailElementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoDetail;

  @NonNull
  public final TextView title;

  /**
   * Private, and reached only from bind after both lookups have returned non-null views.
   */
  private DetailElementItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoDetail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.infoDetail = infoDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params from a parent are applied to the root until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailElementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_detail;
      TextView infoDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DetailElementItemBinding((ConstraintLayout) rootView, infoDetail, title);
    }
    // Reached only by a break. If info_detail is missing, title is never looked up, so the message
    // names the first absent id, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
