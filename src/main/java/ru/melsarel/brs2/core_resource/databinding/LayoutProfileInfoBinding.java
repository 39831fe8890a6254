/*
 * Binds layout_profile_info: a ConstraintLayout root with an icon, a "more" image, and header,
 * value and footer texts. inflate produces the root and always passes it through bind. bind
 * resolves all five children once, in a fixed order, and stores them in final fields. If any child
 * is absent it throws instead, so an instance never holds a null view.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutProfileInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, which is the type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatImageView itemIvMore;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayoutProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatImageView itemIvMore,
      @NonNull AppCompatTextView tvFooter, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.itemIvMore = itemIvMore;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with false, so the inflater never attaches it and parent only supplies
    // layout params. A true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.layout_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go icon_image_view, item_iv_more, tv_footer, tv_header, tv_value, and the first miss
    // ends the block. So if tv_footer and tv_value are both absent, the message names only
    // tv_footer.
    missingId: {
      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.item_iv_more;
      AppCompatImageView itemIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMore == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast happens after all five lookups succeed. A root of the wrong type therefore
      // throws ClassCastException only when every child exists.
      return new LayoutProfileInfoBinding((ConstraintLayout) rootView, iconImageView, itemIvMore,
          tvFooter, tvHeader, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
