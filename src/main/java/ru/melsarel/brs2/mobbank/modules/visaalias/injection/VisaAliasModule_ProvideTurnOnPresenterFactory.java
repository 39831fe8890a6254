/*
 * Supplies a VisaAliasTurnOnPresenter by passing a VisaAliasTurnOnPresenterImpl from the provider
 * to the module's provideTurnOnPresenter. The module and provider are set once in the constructor
 * and read on every get().
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenterImpl;

public final class VisaAliasModule_ProvideTurnOnPresenterFactory implements Factory<VisaAliasTurnOnPresenter> {
  private VisaAliasModule module;

  private Provider<VisaAliasTurnOnPresenterImpl> implProvider;

  public VisaAliasModule_ProvideTurnOnPresenterFactory(VisaAliasModule module,
      Provider<VisaAliasTurnOnPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VisaAliasTurnOnPresenter get() {
    return provideTurnOnPresenter(module, implProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so get()
   * never hands back null.
   */
  public static VisaAliasTurnOnPresenter provideTurnOnPresenter(VisaAliasModule instance,
      VisaAliasTurnOnPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTurnOnPresenter(impl));
  }
}
