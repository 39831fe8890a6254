/*
 * Supplies ContractorsDataManager instances by resolving six of its seven dependencies at get()
 * time and passing the Realm provider itself. The providers are fixed at construction and used by
 * every get() call. Each call constructs a new manager, so whether managers share a
 * SessionManager, DAO or API instance depends on how those providers are scoped. create and
 * newInstance take their arguments in the same order as the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class ContractorsDataManager_Factory implements Factory<ContractorsDataManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContractorsDao> contractorsDaoProvider;

  private final Provider<ContractorsApi> contractorsApiProvider;

  /**
   * Unlike the other fields, this provider is never invoked here; the manager receives it and gets
   * a Realm when it needs one.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider;

  public ContractorsDataManager_Factory(
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<ContractorsDao> contractorsDaoProvider,
      Provider<ContractorsApi> contractorsApiProvider, Provider<Realm> realmProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.contractorsDaoProvider = contractorsDaoProvider;
    this.contractorsApiProvider = contractorsApiProvider;
    this.realmProvider = realmProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.frequentContractorInfoDaoProvider = frequentContractorInfoDaoProvider;
  }

  @Override
  public ContractorsDataManager get() {
    // Arguments follow the constructor's parameter order. The providers are asked once per call,
    // in that order, so if an earlier one throws, the later ones are never asked and no manager is
    // returned.
    return newInstance(sessionManagerProvider.get(), contextProvider.get(),
        contractorsDaoProvider.get(), contractorsApiProvider.get(), realmProvider,
        currentUserParamsStorageProvider.get(), frequentContractorInfoDaoProvider.get());
  }

  public static ContractorsDataManager_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<ContractorsDao> contractorsDaoProvider,
      Provider<ContractorsApi> contractorsApiProvider, Provider<Realm> realmProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider) {
    return new ContractorsDataManager_Factory(
			sessionManagerProvider, contextProvider, contractorsDaoProvider, contractorsApiProvider, realmProvider,
			currentUserParamsStorageProvider,
			frequentContractorInfoDaoProvider);
  }

  /**
   * Builds a manager from objects that are already resolved, bypassing the stored providers; only
   * the Realm still arrives as a provider.
   */
  public static ContractorsDataManager newInstance(SessionManager sessionManager, Context context,
      ContractorsDao contractorsDao, ContractorsApi contractorsApi, Provider<Realm> realmProvider,
      CurrentUserParamsStorage currentUserParamsStorage,
      FrequentContractorInfoDao frequentContractorInfoDao) {
    return new ContractorsDataManager(
			sessionManager, context, contractorsDao, contractorsApi, realmProvider, currentUserParamsStorage,
			frequentContractorInfoDao);
  }
}
