/*
 * Sets the presenter field of a TravelInsuranceRequestActivity by assigning the given presenter
 * directly.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity;

public final class TravelInsuranceRequestActivity_MembersInjector {
    public static void injectPresenter(TravelInsuranceRequestActivity instance, TravelInsurancePresenter presenter) {
        instance.presenter = presenter;
  }
}
