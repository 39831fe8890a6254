/*
 * Binds the layout_esia_banner_v2 layout, a MaterialCardView root with a Button, a
 * ShapeableImageView and two TextViews, to typed public fields. It uses the same child ids and
 * field names as LayoutEsiaBannerBinding, yet the two classes share no common type besides
 * ViewBinding. inflate feeds bind, and bind fails fast with a NullPointerException naming the
 * first id it cannot find.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

public final class LayoutEsiaBannerV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button icEsiaCheck;

  @NonNull
  public final ShapeableImageView ivEsiaIcon;

  @NonNull
  public final TextView tvEsiaDescription;

  @NonNull
  public final TextView tvEsiaTitle;

  /**
   * Private: only bind creates instances, after every child was found non-null.
   */
  private LayoutEsiaBannerV2Binding(@NonNull MaterialCardView rootView,
      @NonNull Button icEsiaCheck, @NonNull ShapeableImageView ivEsiaIcon,
      @NonNull TextView tvEsiaDescription, @NonNull TextView tvEsiaTitle) {
    this.rootView = rootView;
    this.icEsiaCheck = icEsiaCheck;
    this.ivEsiaIcon = ivEsiaIcon;
    this.tvEsiaDescription = tvEsiaDescription;
    this.tvEsiaTitle = tvEsiaTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEsiaBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEsiaBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the newly created root whether or not it
    // is then added to parent.
    View root = inflater.inflate(R.layout.layout_esia_banner_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEsiaBannerV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // If both tv_esia_description and tv_esia_title are absent, only tv_esia_description is
    // reported, because the first failed lookup breaks out immediately.
    missingId: {
      id = R.id.ic_esia_check;
      Button icEsiaCheck = ViewBindings.findChildViewById(rootView, id);
      if (icEsiaCheck == null) {
        break missingId;
      }

      id = R.id.iv_esia_icon;
      ShapeableImageView ivEsiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEsiaIcon == null) {
        break missingId;
      }

      id = R.id.tv_esia_description;
      TextView tvEsiaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEsiaDescription == null) {
        break missingId;
      }

      id = R.id.tv_esia_title;
      TextView tvEsiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsiaTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only here, after the child lookups. A wrong root type
      // therefore shows up as ClassCastException rather than the missing-view message.
      return new LayoutEsiaBannerV2Binding((MaterialCardView) rootView, icEsiaCheck, ivEsiaIcon,
          tvEsiaDescription, tvEsiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
