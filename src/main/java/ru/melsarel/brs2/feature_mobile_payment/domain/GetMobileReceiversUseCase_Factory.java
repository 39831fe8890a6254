/*
 * Hands out GetMobileReceiversUseCase objects to the Dagger graph, wiring each one to a
 * MobilePaymentRepository pulled from the stored provider. Because newInstance always calls the
 * constructor, two get() calls give two distinct use cases. Those use cases may still share one
 * repository if the provider returns the same one.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMobileReceiversUseCase_Factory implements Factory<GetMobileReceiversUseCase> {
  // Final and set once in the constructor, this is the only state the factory carries.
  private final Provider<MobilePaymentRepository> repositoryProvider;

  public GetMobileReceiversUseCase_Factory(Provider<MobilePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMobileReceiversUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMobileReceiversUseCase_Factory create(
      javax.inject.Provider<MobilePaymentRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider before it is stored.
    return new GetMobileReceiversUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetMobileReceiversUseCase_Factory create(
      Provider<MobilePaymentRepository> repositoryProvider) {
    return new GetMobileReceiversUseCase_Factory(repositoryProvider);
  }

  public static GetMobileReceiversUseCase newInstance(MobilePaymentRepository repository) {
    return new GetMobileReceiversUseCase(repository);
  }
}
