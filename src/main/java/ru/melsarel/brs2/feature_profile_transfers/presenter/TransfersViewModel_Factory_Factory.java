/*
 * Supplies the nested TransfersViewModel.Factory rather than the view model. get() forwards the
 * four provider objects themselves, so the repository, navigation dependencies, balance cache and
 * CreateFastPaymentPersonalDataAgreementUseCase are not created here. The returned Factory decides
 * when to fetch them. Every Factory returned by this instance shares the same four providers. The
 * create overloads differ only in whether javax.inject providers must first be wrapped into the
 * dagger.internal type.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

/**
 * The empty scope and qualifier metadata record neither a scope nor a qualifier, which matches
 * get() building a new Factory each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransfersViewModel_Factory_Factory implements Factory<TransfersViewModel.Factory> {
  // The four fields are only forwarded, never resolved. Their order must match the nested
  // Factory's constructor parameters.
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Only stores the providers. A provider that would fail does not show it until the returned
  // Factory calls it.
  public TransfersViewModel_Factory_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  // Passes dagger.internal fields where javax.inject.Provider is expected, which compiles because
  // they are assignable to that interface. No dependency is created on this path.
  @Override
  public TransfersViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider, balanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so that it matches the field
  // types.
  public static TransfersViewModel_Factory_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new TransfersViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Stores dagger.internal providers exactly as given.
  public static TransfersViewModel_Factory_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new TransfersViewModel_Factory_Factory(repositoryProvider, navigationProvider, balanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Builds a TransfersViewModel.Factory from any javax.inject providers, without an instance of
  // this class. Because the four parameter types are distinct, a reordered argument fails to
  // compile.
  public static TransfersViewModel.Factory newInstance(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new TransfersViewModel.Factory(repositoryProvider, navigationProvider, balanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }
}
