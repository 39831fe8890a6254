/*
 * Supplies GetProductsUseCase to Dagger from a provider of IssueCardRepository. Each create
 * overload stores that provider, get() resolves the repository from it on every call, and
 * newInstance turns the repository into the use case through the plain constructor. The stored
 * provider is the only state the factory holds.
 */
package ru.melsarel.brs2.feature_issue_card.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for GetProductsUseCase; unscoped, so every get() builds a new use case over the repository the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetProductsUseCase_Factory implements Factory<GetProductsUseCase> {
  // Read on every get(), so whether the same repository comes back each time depends on this
  // provider alone.
  private final Provider<IssueCardRepository> repositoryProvider;

  public GetProductsUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider, so both overloads end in the
  // same constructor.
  public static GetProductsUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    return new GetProductsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetProductsUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new GetProductsUseCase_Factory(repositoryProvider);
  }

  public static GetProductsUseCase newInstance(IssueCardRepository repository) {
    return new GetProductsUseCase(repository);
  }
}
