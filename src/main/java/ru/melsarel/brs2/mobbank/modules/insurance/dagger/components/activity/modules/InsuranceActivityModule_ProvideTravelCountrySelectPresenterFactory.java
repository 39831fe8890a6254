/*
 * Supplies the travel insurance country selection presenter under its interface type. Each get
 * obtains an implementation from implProvider and passes it to the insurance activity module,
 * whose returned value is null-checked before being handed to the injection site.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenterImpl;

/**
 * Adapts the Impl binding to the presenter interface through the module.
 */
public final class InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory implements Factory<TravelInsuranceCountrySelectPresenter> {
  private InsuranceActivityModule module;

  /**
   * Source of the concrete presenter; queried once per get, so scoping of the implementation is
   * decided by whatever supplies this provider.
   */
  private Provider<TravelInsuranceCountrySelectPresenterImpl> implProvider;

  public InsuranceActivityModule_ProvideTravelCountrySelectPresenterFactory(InsuranceActivityModule module,
      Provider<TravelInsuranceCountrySelectPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The implementation is resolved before the module is consulted, so a failure while building the
   * Impl surfaces before the module method runs.
   */
  @Override
  public TravelInsuranceCountrySelectPresenter get() {
    return provideTravelCountrySelectPresenter(module, implProvider.get());
  }

  /**
   * Takes the module explicitly so the interface mapping can be applied without a factory
   * instance; a null from the module raises NullPointerException.
   */
  public static TravelInsuranceCountrySelectPresenter provideTravelCountrySelectPresenter(
      InsuranceActivityModule module,
      TravelInsuranceCountrySelectPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.provideTravelCountrySelectPresenter(impl));
  }
}
