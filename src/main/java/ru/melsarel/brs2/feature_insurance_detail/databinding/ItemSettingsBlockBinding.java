/*
 * Binds one settings block: a card container, a nested list of setting elements and a block title,
 * under a LinearLayoutCompat root. inflate builds R.layout.item_settings_block and hands the root
 * to bind. bind resolves the card, then the list, then the title, and throws naming the first id
 * it cannot find. The nested RecyclerView gives each block its own list, apart from the outer list
 * of blocks.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_insurance_detail.R;

public final class ItemSettingsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The MaterialCardView under R.id.card_view_container, kept so callers can reach the card
   * directly.
   */
  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Inner list holding this block's setting elements, separate from the outer list that holds the
   * blocks.
   */
  @NonNull
  public final RecyclerView rvSettingElements;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  private ItemSettingsBlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull RecyclerView rvSettingElements,
      @NonNull AppCompatTextView tvBlockTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.rvSettingElements = rvSettingElements;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view, so the addView below attaches
    // it only when the caller asks.
    View root = inflater.inflate(R.layout.item_settings_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBlockBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // Success returns from inside this block, so the code after it runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.card_view_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_setting_elements;
      RecyclerView rvSettingElements = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingElements == null) {
        break missingId;
      }

      id = R.id.tv_block_title;
      AppCompatTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // The cast requires the block layout's root to be a LinearLayoutCompat, matching the type
      // getRoot returns.
      return new ItemSettingsBlockBinding((LinearLayoutCompat) rootView, cardViewContainer,
          rvSettingElements, tvBlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
