/*
 * Sets the presenter field of a TravelInsuranceCountrySelectActivity by assigning the given object
 * directly.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect;

public final class TravelInsuranceCountrySelectActivity_MembersInjector {
    public static void injectPresenter(TravelInsuranceCountrySelectActivity instance, TravelInsuranceCountrySelectPresenter presenter) {
        instance.presenter = presenter;
  }
}
