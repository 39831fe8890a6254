/*
 * Binds the layout_dynamic_sub_payee resource: a ShapeableImageView icon and two AppCompatTextView
 * fields, a name and tvInn, under a ConstraintLayout root. inflate creates the views and passes
 * the root to bind. bind resolves the three IDs in order and throws, naming the first one it
 * cannot find. Unlike the LinearLayoutCompat bindings in this package, this root must be a
 * ConstraintLayout.
 */
package ru.elletix.feature_dynamic_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.feature_dynamic_subscription.R;

public final class LayoutDynamicSubPayeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView payeeIcon;

  @NonNull
  public final AppCompatTextView payeeName;

  @NonNull
  public final AppCompatTextView tvInn;

  private LayoutDynamicSubPayeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView payeeIcon, @NonNull AppCompatTextView payeeName,
      @NonNull AppCompatTextView tvInn) {
    this.rootView = rootView;
    this.payeeIcon = payeeIcon;
    this.payeeName = payeeName;
    this.tvInn = tvInn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicSubPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so root layout params are not taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSubPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach true would return the parent; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_sub_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSubPayeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the failed view. For
    // example, if payee_icon and payee_name resolve but tv_inn does not, the message names
    // R.id.tv_inn.
    missingId: {
      id = R.id.payee_icon;
      ShapeableImageView payeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payeeIcon == null) {
        break missingId;
      }

      id = R.id.payee_name;
      AppCompatTextView payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.tv_inn;
      AppCompatTextView tvInn = ViewBindings.findChildViewById(rootView, id);
      if (tvInn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDynamicSubPayeeBinding((ConstraintLayout) rootView, payeeIcon, payeeName,
          tvInn);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a name the message can
    // show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
