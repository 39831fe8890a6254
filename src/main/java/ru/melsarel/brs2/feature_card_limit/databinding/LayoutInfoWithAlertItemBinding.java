/*
 * Gives typed access to a small layout made of an image view and a text view under a
 * LinearLayoutCompat root. It can be inflated on its own, or attached to an existing view through
 * bind, which is how FragmentCardLimitBinding wires the title of its internet section. bind looks
 * up both children by id and throws a NullPointerException naming the first one that is absent.
 */
package ru.melsarel.brs2.feature_card_limit.databinding;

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

import ru.melsarel.brs2.feature_card_limit.R;

public final class LayoutInfoWithAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final TextView tvValue;

  private LayoutInfoWithAlertItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView infoView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWithAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWithAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attachment happens in the next
    // step, so the returned binding wraps this layout's own root.
    View root = inflater.inflate(R.layout.layout_info_with_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWithAlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_view;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast assumes this layout's top element is a LinearLayoutCompat. A different root
      // type fails with a ClassCastException even when both children exist.
      return new LayoutInfoWithAlertItemBinding((LinearLayoutCompat) rootView, infoView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
