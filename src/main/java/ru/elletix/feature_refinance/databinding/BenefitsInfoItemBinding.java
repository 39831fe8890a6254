/*
 * Binds the benefits_info_item layout, a ConstraintLayout with a dot image and a text view, to a
 * binding object. Both inflate overloads end in bind. bind finds the two children by id in a fixed
 * order, dot_view then tv_text, and throws NullPointerException with the resource name of the
 * first one that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_refinance.R;

public final class BenefitsInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView dotView;

  @NonNull
  public final TextView tvText;

  private BenefitsInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView dotView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching, so the view handed to bind is always the inflated
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.benefits_info_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsInfoItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dot_view;
      ShapeableImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type raises ClassCastException.
      return new BenefitsInfoItemBinding((ConstraintLayout) rootView, dotView, tvText);
    }
    // Reached only through a break: if dot_view is found but tv_text is not, id still holds
    // R.id.tv_text here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
