/*
 * Binds a banner layout rooted in a MaterialCardView that holds a Button, a ShapeableImageView and
 * two TextViews. Inflating and binding share one path: both inflate overloads call bind, which
 * finds the four children by id and wraps them with the root. A child missing from the tree stops
 * binding at once, and the thrown NullPointerException carries that child's resource name.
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

public final class LayoutEsiaBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as Button, so the view with id ic_esia_check must be a Button or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button icEsiaCheck;

  @NonNull
  public final ShapeableImageView ivEsiaIcon;

  @NonNull
  public final TextView tvEsiaDescription;

  @NonNull
  public final TextView tvEsiaTitle;

  private LayoutEsiaBannerBinding(@NonNull MaterialCardView rootView, @NonNull Button icEsiaCheck,
      @NonNull ShapeableImageView ivEsiaIcon, @NonNull TextView tvEsiaDescription,
      @NonNull TextView tvEsiaTitle) {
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
  public static LayoutEsiaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEsiaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. In that case the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.layout_esia_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEsiaBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Children are looked up in the order ic_esia_check, iv_esia_icon, tv_esia_description,
    // tv_esia_title. Only the first missing one is reported.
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

      return new LayoutEsiaBannerBinding((MaterialCardView) rootView, icEsiaCheck, ivEsiaIcon,
          tvEsiaDescription, tvEsiaTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
