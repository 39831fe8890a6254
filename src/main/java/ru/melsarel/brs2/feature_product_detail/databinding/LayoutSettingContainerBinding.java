/*
 * Wraps the layout_setting_container layout, a CardView root with one LinearLayoutCompat child, in
 * a holder. inflate builds the tree, and bind finds the child by ID or throws naming its resource.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_product_detail.R;

public final class LayoutSettingContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat productDetailSettingsContainer;

  private LayoutSettingContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat productDetailSettingsContainer) {
    this.rootView = rootView;
    this.productDetailSettingsContainer = productDetailSettingsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching, while a non-null parent still supplies
    // layout params. addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingContainerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.product_detail_settings__container;
      LinearLayoutCompat productDetailSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailSettingsContainer == null) {
        break missingId;
      }

      // The CardView cast runs after the lookup, so a missing container is reported before a wrong
      // root type would raise ClassCastException.
      return new LayoutSettingContainerBinding((CardView) rootView, productDetailSettingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
