/*
 * Builds InstallmentDataManager for Dagger from four providers: the installment server API, the
 * installment DAO, the current user's stored parameters and the installment count data manager.
 * The factory keeps only the providers. get resolves all four and hands them to newInstance, which
 * calls the constructor, while create is the static way to assemble the factory.
 */
package ru.melsarel.brs2.commons.modules.installment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManager;
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao;
import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class InstallmentDataManager_Factory implements Factory<InstallmentDataManager> {
  private final Provider<InstallmentApi> installmentApiProvider;

  private final Provider<InstallmentDao> installmentDaoProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<InstallmentCountDataManager> installmentCountDataManagerProvider;

  /**
   * Providers are stored unresolved, so none of the four dependencies is created while the factory
   * is built.
   */
  public InstallmentDataManager_Factory(Provider<InstallmentApi> installmentApiProvider,
      Provider<InstallmentDao> installmentDaoProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<InstallmentCountDataManager> installmentCountDataManagerProvider) {
    this.installmentApiProvider = installmentApiProvider;
    this.installmentDaoProvider = installmentDaoProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.installmentCountDataManagerProvider = installmentCountDataManagerProvider;
  }

  /**
   * Each call resolves the providers left to right in declared order and returns a new manager. A
   * provider that throws stops the call before the constructor runs.
   */
  @Override
  public InstallmentDataManager get() {
    return newInstance(installmentApiProvider.get(), installmentDaoProvider.get(), currentUserParamsStorageProvider.get(), installmentCountDataManagerProvider.get());
  }

  public static InstallmentDataManager_Factory create(
      Provider<InstallmentApi> installmentApiProvider,
      Provider<InstallmentDao> installmentDaoProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<InstallmentCountDataManager> installmentCountDataManagerProvider) {
    return new InstallmentDataManager_Factory(installmentApiProvider, installmentDaoProvider, currentUserParamsStorageProvider, installmentCountDataManagerProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly and must stay in step with it whenever
   * dependencies are added or reordered.
   */
  public static InstallmentDataManager newInstance(InstallmentApi installmentApi,
      InstallmentDao installmentDao, CurrentUserParamsStorage currentUserParamsStorage,
      InstallmentCountDataManager installmentCountDataManager) {
    return new InstallmentDataManager(installmentApi, installmentDao, currentUserParamsStorage, installmentCountDataManager);
  }
}
