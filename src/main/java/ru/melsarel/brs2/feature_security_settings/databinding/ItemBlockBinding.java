/*
 * Binds a block layout under a LinearLayoutCompat root: a title, a card container and an inner
 * RecyclerView for the block's setting elements. inflate builds the layout and calls bind. bind
 * resolves the three children by ID in order and returns a populated instance, or throws with the
 * resource name of the first child it cannot find.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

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

import ru.melsarel.brs2.feature_security_settings.R;

public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final RecyclerView rvSettingElements;

  @NonNull
  public final AppCompatTextView tvBlockTitle;

  private ItemBlockBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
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
      // Typed as AppCompatTextView, so the layout must declare that class or a subclass under this
      // ID, or the assignment fails with a ClassCastException.
      AppCompatTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new ItemBlockBinding((LinearLayoutCompat) rootView, cardViewContainer,
          rvSettingElements, tvBlockTitle);
    }
    // id holds the failed ID only on this path, since a full match returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
