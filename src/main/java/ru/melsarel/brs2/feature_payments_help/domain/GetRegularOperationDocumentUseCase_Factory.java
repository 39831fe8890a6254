/*
 * Builds GetRegularOperationDocumentUseCase objects for the dependency graph. The constructor
 * stores one PaymentHelpRepository provider. Each get() resolves it and hands the repository to
 * newInstance, which constructs a new use case. The create overloads accept either a javax.inject
 * or a dagger.internal provider; the first adapts its argument before delegating.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegularOperationDocumentUseCase_Factory implements Factory<GetRegularOperationDocumentUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public GetRegularOperationDocumentUseCase_Factory(
      Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegularOperationDocumentUseCase get() {
    // A new use case is created per call and the repository is re-requested each time, so this
    // factory holds no instance of either between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetRegularOperationDocumentUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetRegularOperationDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRegularOperationDocumentUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetRegularOperationDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetRegularOperationDocumentUseCase newInstance(PaymentHelpRepository repository) {
    return new GetRegularOperationDocumentUseCase(repository);
  }
}
