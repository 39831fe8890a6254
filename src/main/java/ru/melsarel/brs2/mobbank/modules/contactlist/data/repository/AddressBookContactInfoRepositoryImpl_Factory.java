/*
 * Supplies AddressBookContactInfoRepositoryImpl instances from five providers: the contact DAO,
 * the session manager, the Android ContentResolver, the contacts API and Android Resources. The
 * constructor only stores the providers. get resolves all five and passes them to newInstance,
 * which calls the repository constructor with the same argument order. Each get call yields a new
 * repository.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.repository;

import android.content.ContentResolver;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi;

public final class AddressBookContactInfoRepositoryImpl_Factory implements Factory<AddressBookContactInfoRepositoryImpl> {
  private final Provider<AddressBookContactInfoDao> daoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<BankClientContactsApi> apiProvider;

  private final Provider<Resources> resourcesProvider;

  public AddressBookContactInfoRepositoryImpl_Factory(Provider<AddressBookContactInfoDao> daoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<BankClientContactsApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.daoProvider = daoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressBookContactInfoRepositoryImpl get() {
    // The five providers are resolved in field order: DAO, session manager, ContentResolver, API,
    // Resources. A failure in any one stops construction before the repository exists.
    return newInstance(daoProvider.get(), sessionManagerProvider.get(), contentResolverProvider.get(), apiProvider.get(), resourcesProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so building the factory never touches the
   * ContentResolver, API or database.
   */
  public static AddressBookContactInfoRepositoryImpl_Factory create(
      Provider<AddressBookContactInfoDao> daoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<BankClientContactsApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new AddressBookContactInfoRepositoryImpl_Factory(daoProvider, sessionManagerProvider, contentResolverProvider, apiProvider, resourcesProvider);
  }

  /**
   * Builds a repository from already resolved values, for callers that do not hold providers.
   */
  public static AddressBookContactInfoRepositoryImpl newInstance(AddressBookContactInfoDao dao,
      SessionManager sessionManager, ContentResolver contentResolver, BankClientContactsApi api,
      Resources resources) {
    return new AddressBookContactInfoRepositoryImpl(dao, sessionManager, contentResolver, api, resources);
  }
}
