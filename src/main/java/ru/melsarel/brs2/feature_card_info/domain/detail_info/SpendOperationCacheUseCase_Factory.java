/*
 * Builds SpendOperationCacheUseCase objects for injection, each from a SpendOperationsRepository
 * taken from a stored provider. A create overload wraps the provider into a factory once. After
 * that, get yields a new use case on every call by passing the fetched repository to newInstance,
 * which callers that already hold a repository can also call directly.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SpendOperationCacheUseCase_Factory implements Factory<SpendOperationCacheUseCase> {
  // This provider is queried again on each get call, so whether several use cases share one
  // repository depends on the provider, not on this factory.
  private final Provider<SpendOperationsRepository> spendOperationsRepositoryProvider;

  public SpendOperationCacheUseCase_Factory(
      Provider<SpendOperationsRepository> spendOperationsRepositoryProvider) {
    this.spendOperationsRepositoryProvider = spendOperationsRepositoryProvider;
  }

  @Override
  public SpendOperationCacheUseCase get() {
    return newInstance(spendOperationsRepositoryProvider.get());
  }

  // Takes the javax.inject form of provider and adapts it with Providers.asDaggerProvider, so the
  // field keeps the dagger.internal type whichever overload is used.
  public static SpendOperationCacheUseCase_Factory create(
      javax.inject.Provider<SpendOperationsRepository> spendOperationsRepositoryProvider) {
    return new SpendOperationCacheUseCase_Factory(Providers.asDaggerProvider(spendOperationsRepositoryProvider));
  }

  public static SpendOperationCacheUseCase_Factory create(
      Provider<SpendOperationsRepository> spendOperationsRepositoryProvider) {
    return new SpendOperationCacheUseCase_Factory(spendOperationsRepositoryProvider);
  }

  // Does no null check, so a null repository passes straight to the use case constructor.
  public static SpendOperationCacheUseCase newInstance(
      SpendOperationsRepository spendOperationsRepository) {
    return new SpendOperationCacheUseCase(spendOperationsRepository);
  }
}
