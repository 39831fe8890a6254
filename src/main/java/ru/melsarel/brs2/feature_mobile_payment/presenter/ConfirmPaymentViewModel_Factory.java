/*
 * Builds ConfirmPaymentViewModel instances for Dagger from three providers: navigation
 * dependencies, the confirm-payment use case and the contact-transfer-frequency use case. The
 * providers are captured once, by the constructor or a create overload. Every get() pulls one
 * value from each provider and hands the three values to newInstance, which calls the view model's
 * constructor.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPaymentViewModel_Factory implements Factory<ConfirmPaymentViewModel> {
  private final Provider<MobilePaymentNavDependencies> navigationProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider;

  public ConfirmPaymentViewModel_Factory(Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.incrementContactTransferFrequencyUseCaseProvider = incrementContactTransferFrequencyUseCaseProvider;
  }

  @Override
  public ConfirmPaymentViewModel get() {
    // Each call resolves all three providers again and returns a new view model. Whether the
    // dependencies inside it are shared between calls depends on how those providers are scoped,
    // not on this class. The arguments are evaluated left to right, so if the second provider
    // throws, navigation has already been resolved and no view model is built.
    return newInstance(navigationProvider.get(), confirmPaymentUseCaseProvider.get(), incrementContactTransferFrequencyUseCaseProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so get() treats
   * providers from either create overload alike.
   */
  public static ConfirmPaymentViewModel_Factory create(
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      javax.inject.Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider) {
    return new ConfirmPaymentViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(confirmPaymentUseCaseProvider), Providers.asDaggerProvider(incrementContactTransferFrequencyUseCaseProvider));
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build the
   * view model without any providers. The parameter order must match the view model constructor.
   */
  public static ConfirmPaymentViewModel newInstance(MobilePaymentNavDependencies navigation,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      IncrementContactTransferFrequencyUseCase incrementContactTransferFrequencyUseCase) {
    return new ConfirmPaymentViewModel(navigation, confirmPaymentUseCase, incrementContactTransferFrequencyUseCase);
  }

  /**
   * Dagger providers are stored as given; Java chooses this overload over the javax one whenever
   * the arguments are Dagger providers.
   */
  public static ConfirmPaymentViewModel_Factory create(
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider) {
    return new ConfirmPaymentViewModel_Factory(navigationProvider, confirmPaymentUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider);
  }
}
