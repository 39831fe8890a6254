/*
 * Supplies a VisaAliasTurnOffPresenter by passing a VisaAliasTurnOffPresenterImpl from the
 * provider to the module's provideTurnOffPresenter. The module and provider are set once in the
 * constructor and read on every get().
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenter;
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenterImpl;

public final class VisaAliasModule_ProvideTurnOffPresenterFactory implements Factory<VisaAliasTurnOffPresenter> {
  private VisaAliasModule module;

  private Provider<VisaAliasTurnOffPresenterImpl> implProvider;

  public VisaAliasModule_ProvideTurnOffPresenterFactory(VisaAliasModule module,
      Provider<VisaAliasTurnOffPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VisaAliasTurnOffPresenter get() {
    return provideTurnOffPresenter(module, implProvider.get());
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws NullPointerException
   * on null, so get() never returns null.
   */
  public static VisaAliasTurnOffPresenter provideTurnOffPresenter(VisaAliasModule instance,
      VisaAliasTurnOffPresenterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTurnOffPresenter(impl));
  }
}
