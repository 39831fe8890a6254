/*
 * Supplies UserDataManager instances to Dagger from three providers: a user data API, the current
 * user's stored parameters and an Android Context. The constructor and create only store the
 * providers. The work happens in get(), which resolves all three and passes them to newInstance.
 */
package ru.melsarel.brs2.commons.modules.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

/**
 * @see UserDataManager
 */
public final class UserDataManager_Factory implements Factory<UserDataManager> {
  private final Provider<UserDataApi> userDataApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<Context> contextProvider;

  public UserDataManager_Factory(Provider<UserDataApi> userDataApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<Context> contextProvider) {
    this.userDataApiProvider = userDataApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataManager get() {
    // No provider is checked for null when it is stored. A null provider therefore fails here with
    // a NullPointerException, not when the factory is built.
    return newInstance(userDataApiProvider.get(), currentUserParamsStorageProvider.get(), contextProvider.get());
  }

  public static UserDataManager_Factory create(Provider<UserDataApi> userDataApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<Context> contextProvider) {
    return new UserDataManager_Factory(userDataApiProvider, currentUserParamsStorageProvider, contextProvider);
  }

  public static UserDataManager newInstance(UserDataApi userDataApi,
      CurrentUserParamsStorage currentUserParamsStorage, Context context) {
    return new UserDataManager(userDataApi, currentUserParamsStorage, context);
  }
}
