/*
 * Builds GetOperationDocumentUseCase objects for the dependency graph. The constructor stores a
 * PaymentHelpRepository provider. Each get() resolves it and passes the repository to newInstance,
 * which creates a new use case. The javax.inject create overload adapts its argument with
 * Providers.asDaggerProvider before delegating.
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
public final class GetOperationDocumentUseCase_Factory implements Factory<GetOperationDocumentUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public GetOperationDocumentUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperationDocumentUseCase get() {
    // Nothing is cached between calls; two get() calls give two separate use cases, which may
    // still share a repository if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetOperationDocumentUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetOperationDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOperationDocumentUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new GetOperationDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetOperationDocumentUseCase newInstance(PaymentHelpRepository repository) {
    return new GetOperationDocumentUseCase(repository);
  }
}
