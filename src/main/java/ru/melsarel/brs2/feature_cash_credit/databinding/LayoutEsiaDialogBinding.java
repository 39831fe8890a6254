/*
 * Binds layout_esia_dialog: a LinearLayout root holding an included banner and a TextView.
 * esiaBanner is exposed as a LayoutEsiaBannerV2Binding rather than a plain view, so the included
 * layout's own children are reached through that nested binding. bind resolves the banner first,
 * then the text view, and builds the instance only when both exist.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutEsiaBannerV2Binding;
import ru.melsarel.brs2.feature_cash_credit.R;

public final class LayoutEsiaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found at R.id.esia_banner rather than being a view of this class.
   */
  @NonNull
  public final LayoutEsiaBannerV2Binding esiaBanner;

  @NonNull
  public final TextView tvConnectLater;

  private LayoutEsiaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEsiaBannerV2Binding esiaBanner, @NonNull TextView tvConnectLater) {
    this.rootView = rootView;
    this.esiaBanner = esiaBanner;
    this.tvConnectLater = tvConnectLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEsiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEsiaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_esia_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEsiaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.esia_banner;
      View esiaBanner = ViewBindings.findChildViewById(rootView, id);
      if (esiaBanner == null) {
        break missingId;
      }
      // The banner view is bound as soon as it is found, before tv_connect_later is checked. Any
      // exception thrown inside LayoutEsiaBannerV2Binding.bind passes straight out of this method
      // instead of reaching the missing-id message below.
      LayoutEsiaBannerV2Binding binding_esiaBanner = LayoutEsiaBannerV2Binding.bind(esiaBanner);

      id = R.id.tv_connect_later;
      TextView tvConnectLater = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectLater == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutEsiaDialogBinding((LinearLayout) rootView, binding_esiaBanner,
          tvConnectLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
