/*
 * Builds NewPinCodeViewModel.Factory, a nested factory, instead of the view model itself. The
 * class stores four providers: navigation, CheckPinUseCase, SetPinInitFromUseCase and
 * SetPinCreateUseCase. On get(), it passes the providers themselves, not their values, to the
 * nested Factory's constructor, so nothing is resolved when get() runs here. When and how often
 * those providers are called depends on NewPinCodeViewModel.Factory. Each get() call returns a new
 * nested Factory.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.pin.CheckPinUseCase;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinCreateUseCase;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinInitFromUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NewPinCodeViewModel_Factory_Factory implements Factory<NewPinCodeViewModel.Factory> {
  // This class never calls get() on its providers; it only hands them on.
  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<CheckPinUseCase> checkPinUseCaseProvider;

  private final Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider;

  private final Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider;

  public NewPinCodeViewModel_Factory_Factory(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<CheckPinUseCase> checkPinUseCaseProvider,
      Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider,
      Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.checkPinUseCaseProvider = checkPinUseCaseProvider;
    this.setPinInitFromUseCaseProvider = setPinInitFromUseCaseProvider;
    this.setPinCreateUseCaseProvider = setPinCreateUseCaseProvider;
  }

  // Each call builds a new NewPinCodeViewModel.Factory around the same four stored providers.
  @Override
  public NewPinCodeViewModel.Factory get() {
    // Passes the provider fields, not the results of their get() calls. The newInstance parameters
    // are declared as javax.inject.Provider, and the dagger.internal.Provider fields are accepted
    // for them here.
    return newInstance(navigationProvider, checkPinUseCaseProvider, setPinInitFromUseCaseProvider, setPinCreateUseCaseProvider);
  }

  // Overload for javax.inject.Provider arguments. Each argument is wrapped by
  // Providers.asDaggerProvider before it is stored.
  public static NewPinCodeViewModel_Factory_Factory create(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<CheckPinUseCase> checkPinUseCaseProvider,
      javax.inject.Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider,
      javax.inject.Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider) {
    return new NewPinCodeViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkPinUseCaseProvider), Providers.asDaggerProvider(setPinInitFromUseCaseProvider), Providers.asDaggerProvider(setPinCreateUseCaseProvider));
  }

  // Overload for dagger.internal.Provider arguments, which are stored unwrapped.
  public static NewPinCodeViewModel_Factory_Factory create(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<CheckPinUseCase> checkPinUseCaseProvider,
      Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider,
      Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider) {
    return new NewPinCodeViewModel_Factory_Factory(navigationProvider, checkPinUseCaseProvider, setPinInitFromUseCaseProvider, setPinCreateUseCaseProvider);
  }

  // Builds the nested Factory from any javax.inject.Provider values, so a caller can use it
  // without going through get() or the stored fields.
  public static NewPinCodeViewModel.Factory newInstance(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<CheckPinUseCase> checkPinUseCaseProvider,
      javax.inject.Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider,
      javax.inject.Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider) {
    return new NewPinCodeViewModel.Factory(navigationProvider, checkPinUseCaseProvider, setPinInitFromUseCaseProvider, setPinCreateUseCaseProvider);
  }
}
