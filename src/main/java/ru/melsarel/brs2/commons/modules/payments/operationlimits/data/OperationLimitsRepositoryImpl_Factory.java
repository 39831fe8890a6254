/*
 * Supplies OperationLimitsRepositoryImpl to Dagger by resolving an OperationLimitsApi from its
 * provider and passing it to the constructor through newInstance. The static create and the public
 * constructor produce equivalent factories.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi;

public final class OperationLimitsRepositoryImpl_Factory
    implements Factory<OperationLimitsRepositoryImpl> {
  private final Provider<OperationLimitsApi> apiProvider;

  public OperationLimitsRepositoryImpl_Factory(Provider<OperationLimitsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OperationLimitsRepositoryImpl get() {
    // Each call builds a new repository; whether the api instance is shared depends only on what
    // apiProvider returns.
    return newInstance(apiProvider.get());
  }

  public static OperationLimitsRepositoryImpl_Factory create(
      Provider<OperationLimitsApi> apiProvider) {
    return new OperationLimitsRepositoryImpl_Factory(apiProvider);
  }

  public static OperationLimitsRepositoryImpl newInstance(OperationLimitsApi api) {
    return new OperationLimitsRepositoryImpl(api);
  }
}
