/*
 * Exposes an InstallmentDao backed by InstallmentDaoImpl. create stores the module and the
 * implementation provider. Each get call asks that provider for an InstallmentDaoImpl and passes
 * it through InstallmentModule.provideInstallmentDao.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl;

public final class InstallmentModule_ProvideInstallmentDaoFactory implements Factory<InstallmentDao> {
  private final InstallmentModule module;

  private final Provider<InstallmentDaoImpl> implProvider;

  public InstallmentModule_ProvideInstallmentDaoFactory(InstallmentModule module,
      Provider<InstallmentDaoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InstallmentDao get() {
    return provideInstallmentDao(module, implProvider.get());
  }

  public static InstallmentModule_ProvideInstallmentDaoFactory create(InstallmentModule module,
      Provider<InstallmentDaoImpl> implProvider) {
    return new InstallmentModule_ProvideInstallmentDaoFactory(module, implProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null. Any
   * sharing of one DAO across calls depends on the implementation provider, since this class holds
   * no instance itself.
   */
  public static InstallmentDao provideInstallmentDao(InstallmentModule instance,
      InstallmentDaoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentDao(impl));
  }
}
