/*
 * Binds a service item card that holds an icon, an inner linear container and a title. inflate
 * builds it from item_service_housing and passes it to bind. bind checks the three children in
 * order and throws a NullPointerException naming the first one that is missing. If all are
 * present, it wraps them with the root cast to MaterialCardView.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_accruals.R;

public final class ItemServiceHousingBinding implements ViewBinding {
  /**
   * Root of the item; bind requires the passed view to be a MaterialCardView or the cast throws.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivIconService;

  @NonNull
  public final LinearLayoutCompat llServiceItem;

  @NonNull
  public final AppCompatTextView tvTitleService;

  /**
   * Reached only from bind once every lookup has succeeded.
   */
  private ItemServiceHousingBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivIconService, @NonNull LinearLayoutCompat llServiceItem,
      @NonNull AppCompatTextView tvTitleService) {
    this.rootView = rootView;
    this.ivIconService = ivIconService;
    this.llServiceItem = llServiceItem;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is attached below only when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_housing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHousingBinding bind(@NonNull View rootView) {
    // Holds the id under test; if ll_service_item is absent, the icon check passes, the break
    // happens there, and that name is reported.
    int id;
    missingId: {
      id = R.id.iv_icon_service;
      ShapeableImageView ivIconService = ViewBindings.findChildViewById(rootView, id);
      if (ivIconService == null) {
        break missingId;
      }

      id = R.id.ll_service_item;
      LinearLayoutCompat llServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItem == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      AppCompatTextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      return new ItemServiceHousingBinding((MaterialCardView) rootView, ivIconService,
          llServiceItem, tvTitleService);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
