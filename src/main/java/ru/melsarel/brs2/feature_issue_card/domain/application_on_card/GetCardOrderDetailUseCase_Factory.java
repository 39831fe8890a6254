/*
 * Produces GetCardOrderDetailUseCase for Dagger from a provider of IssueCardRepository. A create
 * overload or the constructor fixes the provider. get() asks it for a repository on each call and
 * passes that to newInstance, the plain constructor call. Nothing else is kept between calls.
 */
package ru.melsarel.brs2.feature_issue_card.domain.application_on_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;

/**
 * Factory for GetCardOrderDetailUseCase; unscoped, so every get() builds a new use case over the repository the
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
public final class GetCardOrderDetailUseCase_Factory implements Factory<GetCardOrderDetailUseCase> {
  // Asked on every get(), so the repository's lifetime is whatever this provider gives it.
  private final Provider<IssueCardRepository> repositoryProvider;

  public GetCardOrderDetailUseCase_Factory(Provider<IssueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardOrderDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardOrderDetailUseCase_Factory create(
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider so one field type serves
    // both overloads.
    return new GetCardOrderDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardOrderDetailUseCase_Factory create(Provider<IssueCardRepository> repositoryProvider) {
    return new GetCardOrderDetailUseCase_Factory(repositoryProvider);
  }

  public static GetCardOrderDetailUseCase newInstance(IssueCardRepository repository) {
    return new GetCardOrderDetailUseCase(repository);
  }
}
