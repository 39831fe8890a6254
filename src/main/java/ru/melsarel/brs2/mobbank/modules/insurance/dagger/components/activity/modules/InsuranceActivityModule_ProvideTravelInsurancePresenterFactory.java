/*
 * Hands out the travel insurance request presenter as its interface. The concrete implementation
 * is drawn from implProvider on each get, routed through the insurance activity module, and
 * rejected if the module returns null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl;

/**
 * Exposes TravelInsurancePresenterImpl as the TravelInsurancePresenter interface via the module.
 */
public final class InsuranceActivityModule_ProvideTravelInsurancePresenterFactory implements Factory<TravelInsurancePresenter> {
  private InsuranceActivityModule module;

  /**
   * Supplies the concrete presenter; every get asks it again, so no instance is held by this
   * factory.
   */
  private Provider<TravelInsurancePresenterImpl> implProvider;

  public InsuranceActivityModule_ProvideTravelInsurancePresenterFactory(InsuranceActivityModule module,
      Provider<TravelInsurancePresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The implementation is obtained first and then passed to the module, so the module only ever
   * sees an already constructed Impl.
   */
  @Override
  public TravelInsurancePresenter get() {
    return provideTravelInsurancePresenter(module, implProvider.get());
  }

  /**
   * Static mapping from Impl to interface; a null module result turns into a NullPointerException
   * here.
   */
  public static TravelInsurancePresenter provideTravelInsurancePresenter(InsuranceActivityModule module,
      TravelInsurancePresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.provideTravelInsurancePresenter(impl));
  }
}
