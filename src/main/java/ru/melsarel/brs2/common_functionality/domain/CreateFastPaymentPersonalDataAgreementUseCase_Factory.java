/*
 * Builds CreateFastPaymentPersonalDataAgreementUseCase objects from one
 * CommonFunctionalityRepository provider, which get() resolves on each call before handing the
 * result to newInstance. The javax.inject create overload converts its argument through
 * Providers.asDaggerProvider, while the dagger overload stores the provider directly.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFastPaymentPersonalDataAgreementUseCase_Factory implements Factory<CreateFastPaymentPersonalDataAgreementUseCase> {
  private final Provider<CommonFunctionalityRepository> repositoryProvider;

  public CreateFastPaymentPersonalDataAgreementUseCase_Factory(
      Provider<CommonFunctionalityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateFastPaymentPersonalDataAgreementUseCase get() {
    // Returns a fresh use case on every call. The repository inside it is whatever the provider
    // returns now, so a DoubleCheck-wrapped provider makes every instance share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static CreateFastPaymentPersonalDataAgreementUseCase_Factory create(
      javax.inject.Provider<CommonFunctionalityRepository> repositoryProvider) {
    return new CreateFastPaymentPersonalDataAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateFastPaymentPersonalDataAgreementUseCase_Factory create(
      Provider<CommonFunctionalityRepository> repositoryProvider) {
    return new CreateFastPaymentPersonalDataAgreementUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so callers without a provider can still build the use case.
   */
  public static CreateFastPaymentPersonalDataAgreementUseCase newInstance(
      CommonFunctionalityRepository repository) {
    return new CreateFastPaymentPersonalDataAgreementUseCase(repository);
  }
}
