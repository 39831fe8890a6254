/*
 * Dagger factory that builds an AnotherBankCardDataManager from one AnotherBankCardApi. get()
 * pulls the API from the held provider and hands it to newInstance, which runs the constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi;

public final class AnotherBankCardDataManager_Factory implements Factory<AnotherBankCardDataManager> {
  /**
   * Set once in the constructor and queried again on every get().
   */
  private final Provider<AnotherBankCardApi> anotherBankCardApiProvider;

  public AnotherBankCardDataManager_Factory(Provider<AnotherBankCardApi> anotherBankCardApiProvider) {
    this.anotherBankCardApiProvider = anotherBankCardApiProvider;
  }

  @Override
  public AnotherBankCardDataManager get() {
    // Each call builds a fresh manager. Whether the API object is shared between managers depends
    // on the provider's own scope.
    return newInstance(anotherBankCardApiProvider.get());
  }

  public static AnotherBankCardDataManager_Factory create(
      Provider<AnotherBankCardApi> anotherBankCardApiProvider) {
    return new AnotherBankCardDataManager_Factory(anotherBankCardApiProvider);
  }

  public static AnotherBankCardDataManager newInstance(AnotherBankCardApi anotherBankCardApi) {
    return new AnotherBankCardDataManager(anotherBankCardApi);
  }
}
