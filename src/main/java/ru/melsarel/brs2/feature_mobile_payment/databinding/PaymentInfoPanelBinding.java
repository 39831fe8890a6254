/*
 * Gives typed access to the four named child views of the payment_info_panel layout and to its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and either returns a binding holding all four or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_mobile_payment.R;

/**
 * The caller is responsible for managing the lifecycle of this class.
 */
public final class PaymentInfoPanelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivReceiverImage;

  /**
   * Панель с информацией о получателе
   */
  @NonNull
  public final LinearLayout paymentInfoPanel;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNameTitle;

  /**
   * Private, so instances come only from bind after all four lookups succeeded, which means none
   * of these fields is null.
   */
  private PaymentInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivReceiverImage, @NonNull LinearLayout paymentInfoPanel,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverNameTitle) {
    this.rootView = rootView;
    this.ivReceiverImage = ivReceiverImage;
    this.paymentInfoPanel = paymentInfoPanel;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNameTitle = tvReceiverNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root has no parent and its XML layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root is returned rather than the
    // parent, then adds it by hand; the parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, so if
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.iv_receiver_image;
      ShapeableImageView ivReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverImage == null) {
        break missingId;
      }

      id = R.id.payment_info_panel;
      LinearLayout paymentInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoPanel == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name_title;
      TextView tvReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNameTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PaymentInfoPanelBinding((LinearLayout) rootView, ivReceiverImage,
          paymentInfoPanel, tvReceiverName, tvReceiverNameTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_receiver_name is
    // reported with a name ending in id/tv_receiver_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
