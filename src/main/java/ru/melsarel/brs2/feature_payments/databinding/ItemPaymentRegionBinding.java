/*
 * Binds the item_payment_region layout, whose root is a LinearLayoutCompat, to two public fields:
 * an image and a name text. inflate builds the view tree and passes it to bind, which looks up
 * iv_action and then tv_name and throws naming the first one absent. The constructor is private,
 * so instances come only from bind.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemPaymentRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAction;

  @NonNull
  public final TextView tvName;

  private ItemPaymentRegionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivAction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned; when attachToParent is true
    // it is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.item_payment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRegionBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both views are missing, the break happens at iv_action, so
    // only iv_action is named.
    missingId: {
      id = R.id.iv_action;
      ShapeableImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemPaymentRegionBinding((LinearLayoutCompat) rootView, ivAction, tvName);
    }
    // The numeric id is mapped to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
