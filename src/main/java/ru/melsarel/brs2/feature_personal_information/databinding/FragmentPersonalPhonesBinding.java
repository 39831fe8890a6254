/*
 * Wraps the phones screen layout: a card, two rows of the same nested binding type and a toolbar
 * binding under a LinearLayoutCompat root. inflate builds the view and hands it to bind. bind
 * resolves the four required children by ID in a fixed order and throws if any is absent.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.LayoutProfileInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentPersonalPhonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewRsb;

  /**
   * homePhoneItem and mobilePhoneItem share one type; only the IDs home_phone_item and
   * mobile_phone_item keep them apart, so swapping the constructor arguments compiles but mixes up
   * the rows.
   */
  @NonNull
  public final LayoutProfileInfoBinding homePhoneItem;

  @NonNull
  public final LayoutProfileInfoBinding mobilePhoneItem;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPersonalPhone;

  private FragmentPersonalPhonesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewRsb, @NonNull LayoutProfileInfoBinding homePhoneItem,
      @NonNull LayoutProfileInfoBinding mobilePhoneItem,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPersonalPhone) {
    this.rootView = rootView;
    this.cardViewRsb = cardViewRsb;
    this.homePhoneItem = homePhoneItem;
    this.mobilePhoneItem = mobilePhoneItem;
    this.toolbarPersonalPhone = toolbarPersonalPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own top view, which is what bind and the cast
    // expect.
    View root = inflater.inflate(R.layout.fragment_personal_phones, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPhonesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup jumps past the return with id naming the view that was not found.
    missingId: {
      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.home_phone_item;
      View homePhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneItem == null) {
        break missingId;
      }
      // The included row's children are resolved by LayoutProfileInfoBinding.bind, which can throw
      // its own missing-view exception.
      LayoutProfileInfoBinding binding_homePhoneItem = LayoutProfileInfoBinding.bind(homePhoneItem);

      id = R.id.mobile_phone_item;
      View mobilePhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_mobilePhoneItem = LayoutProfileInfoBinding.bind(mobilePhoneItem);

      id = R.id.toolbar_personal_phone;
      View toolbarPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalPhone == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPersonalPhone = LayoutToolbar0ElevationWithNavBinding.bind(toolbarPersonalPhone);

      // All four lookups succeeded; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new FragmentPersonalPhonesBinding((LinearLayoutCompat) rootView, cardViewRsb,
          binding_homePhoneItem, binding_mobilePhoneItem, binding_toolbarPersonalPhone);
    }
    // Turns the failing numeric ID into its resource name, for example that of
    // R.id.toolbar_personal_phone when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
