/*
 * Supplies a VisaAliasRepository by having the module's provideRepository expose a
 * VisaAliasRepositoryImpl as the interface type. Each get() fetches an implementation from the
 * provider and passes it, with the stored module, to the static provideRepository.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl;
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository;

public final class VisaAliasModule_ProvideRepositoryFactory implements Factory<VisaAliasRepository> {
  private final VisaAliasModule module;

  private final Provider<VisaAliasRepositoryImpl> implProvider;

  public VisaAliasModule_ProvideRepositoryFactory(VisaAliasModule module,
      Provider<VisaAliasRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VisaAliasRepository get() {
    // Whether repeated calls share one repository depends entirely on what implProvider returns.
    return provideRepository(module, implProvider.get());
  }

  public static VisaAliasModule_ProvideRepositoryFactory create(VisaAliasModule module,
      Provider<VisaAliasRepositoryImpl> implProvider) {
    return new VisaAliasModule_ProvideRepositoryFactory(module, implProvider);
  }

  /**
   * A null from the module method raises a NullPointerException instead of being returned.
   */
  public static VisaAliasRepository provideRepository(VisaAliasModule instance,
      VisaAliasRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
