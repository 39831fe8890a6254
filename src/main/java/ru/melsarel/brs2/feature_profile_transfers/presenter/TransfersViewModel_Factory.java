/*
 * Supplies TransfersViewModel instances from four dependencies: TransfersRepository,
 * ProfileTransfersNavDependencies, BalanceCache and CreateFastPaymentPersonalDataAgreementUseCase.
 * The constructor stores one provider for each. Every get() resolves all four at call time and
 * passes them to newInstance, which calls the view model constructor, so each call returns a new
 * view model. The create overloads accept either javax.inject or dagger.internal providers and end
 * with identical fields.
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
 * The empty scope and qualifier metadata mean that this binding carries no scope and no qualifier,
 * matching the fresh object built on every get().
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
public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Unlike the other three, this dependency comes from the common_functionality package. It is
  // still resolved and passed exactly like the rest.
  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the providers without resolving or checking them. Nothing is fetched until get().
  public TransfersViewModel_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  // Resolves the providers in constructor order: repository, navigation, balance cache, agreement
  // use case. A null provider fails here with a NullPointerException.
  @Override
  public TransfersViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), balanceCacheProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before it reaches the
  // constructor.
  public static TransfersViewModel_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new TransfersViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Takes dagger.internal providers and stores them without wrapping.
  public static TransfersViewModel_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new TransfersViewModel_Factory(repositoryProvider, navigationProvider, balanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Constructs the view model from ready values. get() delegates here, so this argument order is
  // the one to keep aligned with the TransfersViewModel constructor.
  public static TransfersViewModel newInstance(TransfersRepository repository,
      ProfileTransfersNavDependencies navigation, BalanceCache balanceCache,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase) {
    return new TransfersViewModel(repository, navigation, balanceCache, createFastPaymentPersonalDataAgreementUseCase);
  }
}
