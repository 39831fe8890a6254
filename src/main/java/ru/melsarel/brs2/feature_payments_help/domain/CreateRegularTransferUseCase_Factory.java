/*
 * Builds CreateRegularTransferUseCase objects for the dependency graph. A stored
 * PaymentHelpRepository provider is resolved on each get() call, and the repository it returns
 * goes to newInstance, which creates the use case. The two create overloads let callers supply a
 * javax.inject or a dagger.internal provider; both lead to the same constructor.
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
public final class CreateRegularTransferUseCase_Factory implements Factory<CreateRegularTransferUseCase> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  public CreateRegularTransferUseCase_Factory(Provider<PaymentHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRegularTransferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateRegularTransferUseCase_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateRegularTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateRegularTransferUseCase_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider) {
    return new CreateRegularTransferUseCase_Factory(repositoryProvider);
  }

  public static CreateRegularTransferUseCase newInstance(PaymentHelpRepository repository) {
    // Also usable on its own to build a use case from an existing repository without any provider.
    return new CreateRegularTransferUseCase(repository);
  }
}
