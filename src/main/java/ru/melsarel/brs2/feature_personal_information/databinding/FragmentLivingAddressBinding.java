/*
 * Binds the living-address screen to typed fields, so callers reach its send button, toolbar,
 * switch row and address rows without looking each one up by id. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds all fourteen children by id, wraps every child
 * except the button in its own binding class, and passes them to the private constructor. Because
 * only bind calls that constructor, a returned instance has every field filled. If a child is not
 * found, bind throws a NullPointerException that names the id instead of returning.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInputWithInfoBinding;
import ru.melsarel.brs2.core_resource.databinding.ItemTextLinkWithSwitchBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentLivingAddressBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the given view to LinearLayout, so
   * the layout's root element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSend;

  /**
   * Building, flat, foreign address, house and zip share ItemBaseInputWithInfoBinding, and city,
   * country, district, region, settlement and street share LayoutSelectedItemBinding. The compiler
   * therefore cannot catch two of these swapped in the constructor call; only the argument order
   * in bind ties each field to its own row.
   */
  @NonNull
  public final ItemBaseInputWithInfoBinding layoutBuilding;

  @NonNull
  public final LayoutSelectedItemBinding layoutCity;

  @NonNull
  public final LayoutSelectedItemBinding layoutCountry;

  @NonNull
  public final LayoutSelectedItemBinding layoutDistrict;

  @NonNull
  public final ItemBaseInputWithInfoBinding layoutFlat;

  @NonNull
  public final ItemBaseInputWithInfoBinding layoutForeignAddress;

  @NonNull
  public final ItemBaseInputWithInfoBinding layoutHouse;

  @NonNull
  public final LayoutSelectedItemBinding layoutRegion;

  @NonNull
  public final ItemTextLinkWithSwitchBinding layoutRegistrationMatch;

  @NonNull
  public final LayoutSelectedItemBinding layoutSettlement;

  @NonNull
  public final LayoutSelectedItemBinding layoutStreet;

  @NonNull
  public final ItemBaseInputWithInfoBinding layoutZip;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarLivingAddress;

  /**
   * Private, so instances come only from bind after every child has been checked. The parameters
   * are positional and must keep the same order as the arguments passed at the end of bind.
   */
  private FragmentLivingAddressBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSend,
      @NonNull ItemBaseInputWithInfoBinding layoutBuilding,
      @NonNull LayoutSelectedItemBinding layoutCity,
      @NonNull LayoutSelectedItemBinding layoutCountry,
      @NonNull LayoutSelectedItemBinding layoutDistrict,
      @NonNull ItemBaseInputWithInfoBinding layoutFlat,
      @NonNull ItemBaseInputWithInfoBinding layoutForeignAddress,
      @NonNull ItemBaseInputWithInfoBinding layoutHouse,
      @NonNull LayoutSelectedItemBinding layoutRegion,
      @NonNull ItemTextLinkWithSwitchBinding layoutRegistrationMatch,
      @NonNull LayoutSelectedItemBinding layoutSettlement,
      @NonNull LayoutSelectedItemBinding layoutStreet,
      @NonNull ItemBaseInputWithInfoBinding layoutZip,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarLivingAddress) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.layoutBuilding = layoutBuilding;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutDistrict = layoutDistrict;
    this.layoutFlat = layoutFlat;
    this.layoutForeignAddress = layoutForeignAddress;
    this.layoutHouse = layoutHouse;
    this.layoutRegion = layoutRegion;
    this.layoutRegistrationMatch = layoutRegistrationMatch;
    this.layoutSettlement = layoutSettlement;
    this.layoutStreet = layoutStreet;
    this.layoutZip = layoutZip;
    this.toolbarLivingAddress = toolbarLivingAddress;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // the parent without adding the view yet. The attach is then done by hand, so root is always
    // the layout's own root and never the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_living_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported after the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. If both
      // layout_city and layout_zip are missing, the break at layout_city runs first while id
      // equals R.id.layout_city, so only that name reaches the message.
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.layout_building;
      View layoutBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuilding == null) {
        break missingId;
      }
      // Each nested bind runs only after its null check, so no nested binding class is ever handed
      // a null view.
      ItemBaseInputWithInfoBinding binding_layoutBuilding =
          ItemBaseInputWithInfoBinding.bind(layoutBuilding);

      id = R.id.layout_city;
      View layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutCity = LayoutSelectedItemBinding.bind(layoutCity);

      id = R.id.layout_country;
      View layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutCountry =
          LayoutSelectedItemBinding.bind(layoutCountry);

      id = R.id.layout_district;
      View layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutDistrict =
          LayoutSelectedItemBinding.bind(layoutDistrict);

      id = R.id.layout_flat;
      View layoutFlat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlat == null) {
        break missingId;
      }
      ItemBaseInputWithInfoBinding binding_layoutFlat =
          ItemBaseInputWithInfoBinding.bind(layoutFlat);

      id = R.id.layout_foreign_address;
      View layoutForeignAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignAddress == null) {
        break missingId;
      }
      ItemBaseInputWithInfoBinding binding_layoutForeignAddress =
          ItemBaseInputWithInfoBinding.bind(layoutForeignAddress);

      id = R.id.layout_house;
      View layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }
      ItemBaseInputWithInfoBinding binding_layoutHouse =
          ItemBaseInputWithInfoBinding.bind(layoutHouse);

      id = R.id.layout_region;
      View layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutRegion = LayoutSelectedItemBinding.bind(layoutRegion);

      id = R.id.layout_registration_match;
      View layoutRegistrationMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationMatch == null) {
        break missingId;
      }
      ItemTextLinkWithSwitchBinding binding_layoutRegistrationMatch =
          ItemTextLinkWithSwitchBinding.bind(layoutRegistrationMatch);

      id = R.id.layout_settlement;
      View layoutSettlement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlement == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutSettlement =
          LayoutSelectedItemBinding.bind(layoutSettlement);

      id = R.id.layout_street;
      View layoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreet == null) {
        break missingId;
      }
      LayoutSelectedItemBinding binding_layoutStreet =
          LayoutSelectedItemBinding.bind(layoutStreet);

      id = R.id.layout_zip;
      View layoutZip = ViewBindings.findChildViewById(rootView, id);
      if (layoutZip == null) {
        break missingId;
      }
      ItemBaseInputWithInfoBinding binding_layoutZip = ItemBaseInputWithInfoBinding.bind(layoutZip);

      id = R.id.toolbar_living_address;
      View toolbarLivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLivingAddress == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarLivingAddress =
          LayoutToolbar0ElevationWithNavBinding.bind(toolbarLivingAddress);

      return new FragmentLivingAddressBinding((LinearLayout) rootView, buttonSend,
          binding_layoutBuilding, binding_layoutCity, binding_layoutCountry, binding_layoutDistrict,
          binding_layoutFlat, binding_layoutForeignAddress, binding_layoutHouse,
          binding_layoutRegion, binding_layoutRegistrationMatch, binding_layoutSettlement,
          binding_layoutStreet, binding_layoutZip, binding_toolbarLivingAddress);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into a full name in package:type/entry form, ending for example in id/layout_zip.
    // Throwing rather than returning null means no caller ever holds a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
