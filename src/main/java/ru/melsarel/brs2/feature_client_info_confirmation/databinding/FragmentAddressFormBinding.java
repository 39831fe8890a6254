/*
 * Holds typed references to the views of the fragment_address_form layout, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * every child by id in a fixed order and wraps each included text input, and the toolbar, in their
 * own binding classes. Only then does it call the private constructor. Callers reach the views
 * through the public final fields and reach the root through getRoot. If any required child is
 * absent, bind throws a NullPointerException naming the first missing id, and no binding is
 * created.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_client_info_confirmation.R;

public final class FragmentAddressFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buildingHelpErrorText;

  /**
   * This is a binding of the included text-input layout rather than a View; that binding's own
   * fields reach the inner widgets.
   */
  @NonNull
  public final LayoutTextInputDefaultBinding buildingTextInput;

  @NonNull
  public final Button buttonActionReady;

  @NonNull
  public final AppCompatTextView cityHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding cityTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding districtTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding flatTextInput;

  @NonNull
  public final AppCompatTextView houseHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding houseTextInput;

  @NonNull
  public final AppCompatTextView housingHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding housingTextInput;

  @NonNull
  public final TextView patronymicTitle;

  /**
   * Held as a plain View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View point;

  @NonNull
  public final AppCompatTextView regionHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding regionTextInput;

  @NonNull
  public final AppCompatTextView settlementHelpErrorText;

  @NonNull
  public final LayoutTextInputDefaultBinding settlementTextInput;

  @NonNull
  public final LayoutTextInputDefaultBinding streetTextInput;

  /**
   * Binding of the included toolbar layout, built in bind from the view with id
   * toolbar_address_form.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAddressForm;

  @NonNull
  public final TextView tvBuildingTitle;

  @NonNull
  public final TextView tvFlatTitle;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHousingTitle;

  /**
   * Private, so instances come only from bind after every view has been found; every argument is
   * expected to be non-null.
   */
  private FragmentAddressFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buildingHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding buildingTextInput,
      @NonNull Button buttonActionReady, @NonNull AppCompatTextView cityHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding cityTextInput,
      @NonNull LayoutTextInputDefaultBinding districtTextInput,
      @NonNull LayoutTextInputDefaultBinding flatTextInput,
      @NonNull AppCompatTextView houseHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding houseTextInput,
      @NonNull AppCompatTextView housingHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding housingTextInput,
      @NonNull TextView patronymicTitle, @NonNull View point,
      @NonNull AppCompatTextView regionHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding regionTextInput,
      @NonNull AppCompatTextView settlementHelpErrorText,
      @NonNull LayoutTextInputDefaultBinding settlementTextInput,
      @NonNull LayoutTextInputDefaultBinding streetTextInput,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAddressForm,
      @NonNull TextView tvBuildingTitle, @NonNull TextView tvFlatTitle,
      @NonNull TextView tvHouseTitle, @NonNull TextView tvHousingTitle) {
    this.rootView = rootView;
    this.buildingHelpErrorText = buildingHelpErrorText;
    this.buildingTextInput = buildingTextInput;
    this.buttonActionReady = buttonActionReady;
    this.cityHelpErrorText = cityHelpErrorText;
    this.cityTextInput = cityTextInput;
    this.districtTextInput = districtTextInput;
    this.flatTextInput = flatTextInput;
    this.houseHelpErrorText = houseHelpErrorText;
    this.houseTextInput = houseTextInput;
    this.housingHelpErrorText = housingHelpErrorText;
    this.housingTextInput = housingTextInput;
    this.patronymicTitle = patronymicTitle;
    this.point = point;
    this.regionHelpErrorText = regionHelpErrorText;
    this.regionTextInput = regionTextInput;
    this.settlementHelpErrorText = settlementHelpErrorText;
    this.settlementTextInput = settlementTextInput;
    this.streetTextInput = streetTextInput;
    this.toolbarAddressForm = toolbarAddressForm;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvFlatTitle = tvFlatTitle;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHousingTitle = tvHousingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, after bind cast it to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the inflated layout itself;
    // the parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_address_form, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any View but casts it to LinearLayout at the end, so a root of another type raises
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentAddressFormBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. The
    // block never falls through; its normal exit is the return.
    missingId: {
      id = R.id.building_help_error_text;
      AppCompatTextView buildingHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (buildingHelpErrorText == null) {
        // Leaves the whole labelled block, skipping every later lookup as well as the return.
        break missingId;
      }

      id = R.id.building_text_input;
      // Each included layout is looked up as a plain View and wrapped only after its null check,
      // so the nested bind only ever receives a view that was found.
      View buildingTextInput = ViewBindings.findChildViewById(rootView, id);
      if (buildingTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_buildingTextInput = LayoutTextInputDefaultBinding.bind(buildingTextInput);

      id = R.id.button_action_ready;
      // The lookup is generic and takes its type from the variable. A view of the wrong class with
      // this id therefore gives ClassCastException rather than null.
      Button buttonActionReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionReady == null) {
        break missingId;
      }

      id = R.id.city_help_error_text;
      AppCompatTextView cityHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cityHelpErrorText == null) {
        break missingId;
      }

      id = R.id.city_text_input;
      View cityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_cityTextInput = LayoutTextInputDefaultBinding.bind(cityTextInput);

      id = R.id.district_text_input;
      View districtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (districtTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_districtTextInput = LayoutTextInputDefaultBinding.bind(districtTextInput);

      id = R.id.flat_text_input;
      View flatTextInput = ViewBindings.findChildViewById(rootView, id);
      if (flatTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_flatTextInput = LayoutTextInputDefaultBinding.bind(flatTextInput);

      id = R.id.house_help_error_text;
      AppCompatTextView houseHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (houseHelpErrorText == null) {
        break missingId;
      }

      id = R.id.house_text_input;
      View houseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (houseTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_houseTextInput = LayoutTextInputDefaultBinding.bind(houseTextInput);

      id = R.id.housing_help_error_text;
      AppCompatTextView housingHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (housingHelpErrorText == null) {
        break missingId;
      }

      id = R.id.housing_text_input;
      View housingTextInput = ViewBindings.findChildViewById(rootView, id);
      if (housingTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_housingTextInput = LayoutTextInputDefaultBinding.bind(housingTextInput);

      id = R.id.patronymic_title;
      TextView patronymicTitle = ViewBindings.findChildViewById(rootView, id);
      if (patronymicTitle == null) {
        break missingId;
      }

      id = R.id.point;
      // point is checked like every other view, so it is also required even though it is held only
      // as a plain View.
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.region_help_error_text;
      AppCompatTextView regionHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (regionHelpErrorText == null) {
        break missingId;
      }

      id = R.id.region_text_input;
      View regionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (regionTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_regionTextInput = LayoutTextInputDefaultBinding.bind(regionTextInput);

      id = R.id.settlement_help_error_text;
      AppCompatTextView settlementHelpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (settlementHelpErrorText == null) {
        break missingId;
      }

      id = R.id.settlement_text_input;
      View settlementTextInput = ViewBindings.findChildViewById(rootView, id);
      if (settlementTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_settlementTextInput = LayoutTextInputDefaultBinding.bind(settlementTextInput);

      id = R.id.street_text_input;
      View streetTextInput = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInput == null) {
        break missingId;
      }
      LayoutTextInputDefaultBinding binding_streetTextInput = LayoutTextInputDefaultBinding.bind(streetTextInput);

      id = R.id.toolbar_address_form;
      View toolbarAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddressForm == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAddressForm = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAddressForm);

      id = R.id.tv_building_title;
      TextView tvBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTitle == null) {
        break missingId;
      }

      id = R.id.tv_flat_title;
      TextView tvFlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_housing_title;
      TextView tvHousingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. The argument order must match the
      // constructor's parameter list, because many parameters share a type and a swap would still
      // compile.
      return new FragmentAddressFormBinding((LinearLayout) rootView, buildingHelpErrorText,
          binding_buildingTextInput, buttonActionReady, cityHelpErrorText, binding_cityTextInput,
          binding_districtTextInput, binding_flatTextInput, houseHelpErrorText,
          binding_houseTextInput, housingHelpErrorText, binding_housingTextInput, patronymicTitle,
          point, regionHelpErrorText, binding_regionTextInput, settlementHelpErrorText,
          binding_settlementTextInput, binding_streetTextInput, binding_toolbarAddressForm,
          tvBuildingTitle, tvFlatTitle, tvHouseTitle, tvHousingTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, and in
    // that case that exception is thrown instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if city_text_input is absent, the break leaves id set to R.id.city_text_input,
    // getResourceName returns a name of the form package:id/city_text_input, and the message ends
    // with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
