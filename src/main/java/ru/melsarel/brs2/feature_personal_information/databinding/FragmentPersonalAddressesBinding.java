/*
 * Gives typed access to the personal-addresses screen: a card, two address rows and a toolbar.
 * inflate creates the view tree and passes its root to bind. bind fetches the four children by id,
 * wraps the three included layouts in their own bindings, and builds the instance through the
 * private constructor. When a child is absent, bind throws NullPointerException instead of
 * returning, so every field of a returned binding is set.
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

public final class FragmentPersonalAddressesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's root element must be of that type
   * or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewRsb;

  @NonNull
  public final LayoutProfileInfoBinding livingAddressItem;

  /**
   * Both address rows are LayoutProfileInfoBinding, so swapping them in the constructor call
   * compiles; only the argument order in bind keeps living and registration apart.
   */
  @NonNull
  public final LayoutProfileInfoBinding registrationAddressItem;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarPersonalAddresses;

  private FragmentPersonalAddressesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewRsb, @NonNull LayoutProfileInfoBinding livingAddressItem,
      @NonNull LayoutProfileInfoBinding registrationAddressItem,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarPersonalAddresses) {
    this.rootView = rootView;
    this.cardViewRsb = cardViewRsb;
    this.livingAddressItem = livingAddressItem;
    this.registrationAddressItem = registrationAddressItem;
    this.toolbarPersonalAddresses = toolbarPersonalAddresses;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand, so bind always
    // receives the layout root. A null parent combined with attachToParent true makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalAddressesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported after the block.
    int id;
    missingId: {
      // When several children are missing, the first in this order is reported: with both
      // card_view_rsb and the toolbar absent, id still equals R.id.card_view_rsb at the break.
      id = R.id.card_view_rsb;
      MaterialCardView cardViewRsb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRsb == null) {
        break missingId;
      }

      id = R.id.living_address_item;
      View livingAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (livingAddressItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_livingAddressItem =
          LayoutProfileInfoBinding.bind(livingAddressItem);

      id = R.id.registration_address_item;
      View registrationAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressItem == null) {
        break missingId;
      }
      LayoutProfileInfoBinding binding_registrationAddressItem =
          LayoutProfileInfoBinding.bind(registrationAddressItem);

      id = R.id.toolbar_personal_addresses;
      View toolbarPersonalAddresses = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalAddresses == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarPersonalAddresses =
          LayoutToolbar0ElevationWithNavBinding.bind(toolbarPersonalAddresses);

      // Arguments are positional and must follow the constructor's parameter order.
      return new FragmentPersonalAddressesBinding((LinearLayoutCompat) rootView, cardViewRsb,
          binding_livingAddressItem, binding_registrationAddressItem,
          binding_toolbarPersonalAddresses);
    }
    // id holds the lookup that failed, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
