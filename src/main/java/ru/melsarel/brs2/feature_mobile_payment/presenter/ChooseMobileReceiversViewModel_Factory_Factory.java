/*
 * Supplies Dagger with ChooseMobileReceiversViewModel.Factory objects. Each one is built around
 * the navigation provider and the receivers-use-case provider, not around values already taken
 * from them. Both providers are stored once, by the constructor or one of the two create
 * overloads. Each get() then wraps the same pair in a new nested factory, so the dependencies are
 * fetched only when that nested factory asks for them.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_mobile_payment.domain.GetMobileReceiversUseCase;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMobileReceiversViewModel_Factory_Factory implements Factory<ChooseMobileReceiversViewModel.Factory> {
  private final Provider<MobilePaymentNavDependencies> navigationProvider;

  private final Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider;

  public ChooseMobileReceiversViewModel_Factory_Factory(
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getMobileReceiversUseCaseProvider = getMobileReceiversUseCaseProvider;
  }

  @Override
  public ChooseMobileReceiversViewModel.Factory get() {
    // The Provider objects themselves are passed here, with no provider.get() call. This compiles
    // because newInstance takes javax.inject.Provider, which Dagger's Provider type extends.
    return newInstance(navigationProvider, getMobileReceiversUseCaseProvider);
  }

  /**
   * Overload for callers holding plain javax.inject providers. Each provider is wrapped by
   * Providers.asDaggerProvider, so the fields always keep Dagger's Provider type.
   */
  public static ChooseMobileReceiversViewModel_Factory_Factory create(
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider) {
    return new ChooseMobileReceiversViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getMobileReceiversUseCaseProvider));
  }

  public static ChooseMobileReceiversViewModel.Factory newInstance(
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider) {
    return new ChooseMobileReceiversViewModel.Factory(navigationProvider, getMobileReceiversUseCaseProvider);
  }

  /**
   * Overload for callers already holding Dagger providers. For such arguments Java picks this more
   * specific overload, so nothing is wrapped.
   */
  public static ChooseMobileReceiversViewModel_Factory_Factory create(
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider) {
    return new ChooseMobileReceiversViewModel_Factory_Factory(navigationProvider, getMobileReceiversUseCaseProvider);
  }
}
