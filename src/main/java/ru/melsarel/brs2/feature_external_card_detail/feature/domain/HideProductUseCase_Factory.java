/*
 * Builds HideProductUseCase objects from a stored repository provider. Each get fetches the
 * repository and calls newInstance, so every call returns a new use case. Repository sharing comes
 * from the provider passed in; the component's provider is DoubleCheck-wrapped.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideProductUseCase_Factory implements Factory<HideProductUseCase> {
  private final Provider<ExternalCardDetailRepository> repositoryProvider;

  public HideProductUseCase_Factory(Provider<ExternalCardDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideProductUseCase get() {
    // No caching here, so two calls yield two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static HideProductUseCase_Factory create(
      javax.inject.Provider<ExternalCardDetailRepository> repositoryProvider) {
    // The javax.inject overload converts its argument with Providers.asDaggerProvider and then
    // behaves like the other overload.
    return new HideProductUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static HideProductUseCase_Factory create(
      Provider<ExternalCardDetailRepository> repositoryProvider) {
    return new HideProductUseCase_Factory(repositoryProvider);
  }

  public static HideProductUseCase newInstance(ExternalCardDetailRepository repository) {
    return new HideProductUseCase(repository);
  }
}
