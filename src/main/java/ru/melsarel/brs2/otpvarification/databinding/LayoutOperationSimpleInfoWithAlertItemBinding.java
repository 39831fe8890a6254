/*
 * Wraps the simple info item with an alert: a LinearLayoutCompat root holding an image named
 * infoView and a title TextView. inflate creates the tree and calls bind. bind looks up info_view
 * and then title, and throws naming the first one that is missing. An instance is built only when
 * both lookups succeed.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationSimpleInfoWithAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView infoView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind and always hold both children.
   */
  private LayoutOperationSimpleInfoWithAlertItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView infoView, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationSimpleInfoWithAlertItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns an unattached root that carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationSimpleInfoWithAlertItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root; the addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_operation_simple_info_with_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationSimpleInfoWithAlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If info_view is absent, the break runs before title is looked up, so the message names
    // info_view whether or not title exists.
    missingId: {
      id = R.id.info_view;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException at this
      // assignment.
      AppCompatImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a top view that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new LayoutOperationSimpleInfoWithAlertItemBinding((LinearLayoutCompat) rootView,
          infoView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an unchecked exception carrying the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
