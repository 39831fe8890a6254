/*
 * Binds the payment_deadlines_layout resource, a LinearLayoutCompat root holding an info image and
 * a text view. The inflate overloads build the tree and pass its root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing, and the resulting
 * object only exposes those references.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class PaymentDeadlinesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView text;

  private PaymentDeadlinesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivInfo, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDeadlinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDeadlinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, so bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.payment_deadlines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDeadlinesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is named in the exception.
    int id;
    missingId: {
      // The image is looked up before the text, so when both are absent the error names iv_info.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type throws a ClassCastException
      // here.
      return new PaymentDeadlinesLayoutBinding((LinearLayoutCompat) rootView, ivInfo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
