/*
 * Supplies PaymentInfoDataManager objects to Dagger from a single PaymentInfoApi provider, which
 * is resolved afresh on each get call and passed through newInstance to the manager's constructor.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.payment_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInfoDataManager_Factory implements Factory<PaymentInfoDataManager> {
  private final Provider<PaymentInfoApi> apiProvider;

  public PaymentInfoDataManager_Factory(Provider<PaymentInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentInfoDataManager get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentInfoDataManager_Factory create(Provider<PaymentInfoApi> apiProvider) {
    return new PaymentInfoDataManager_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a PaymentInfoApi build the manager without going through a
   * provider.
   */
  public static PaymentInfoDataManager newInstance(PaymentInfoApi api) {
    return new PaymentInfoDataManager(api);
  }
}
