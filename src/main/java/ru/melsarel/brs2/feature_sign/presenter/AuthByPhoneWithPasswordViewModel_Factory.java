/*
 * Builds AuthByPhoneWithPasswordViewModel instances for dependency injection from providers of
 * AuthByPhone, SignNavigationDependencies and AuthConfirmPhone. The providers stay unresolved
 * until get(), which fetches one value from each. It passes them to newInstance, the single place
 * that calls the view model constructor. Both create overloads end in the same factory
 * constructor.
 */
package ru.melsarel.brs2.feature_sign.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.domain.AuthByPhone;
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthByPhoneWithPasswordViewModel_Factory implements Factory<AuthByPhoneWithPasswordViewModel> {
  // Queried afresh on every get(), so the factory itself holds no AuthByPhone instance.
  private final Provider<AuthByPhone> authByPhoneProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  private final Provider<AuthConfirmPhone> authConfirmPhoneProvider;

  public AuthByPhoneWithPasswordViewModel_Factory(Provider<AuthByPhone> authByPhoneProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider) {
    this.authByPhoneProvider = authByPhoneProvider;
    this.navigationProvider = navigationProvider;
    this.authConfirmPhoneProvider = authConfirmPhoneProvider;
  }

  @Override
  public AuthByPhoneWithPasswordViewModel get() {
    // Argument order must match newInstance: authByPhone, navigation, then authConfirmPhone. Each
    // call yields a new view model.
    return newInstance(authByPhoneProvider.get(), navigationProvider.get(), authConfirmPhoneProvider.get());
  }

  public static AuthByPhoneWithPasswordViewModel_Factory create(
      javax.inject.Provider<AuthByPhone> authByPhoneProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider,
      javax.inject.Provider<AuthConfirmPhone> authConfirmPhoneProvider) {
    // Wraps every javax.inject provider with Providers.asDaggerProvider before storing it.
    return new AuthByPhoneWithPasswordViewModel_Factory(Providers.asDaggerProvider(authByPhoneProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(authConfirmPhoneProvider));
  }

  public static AuthByPhoneWithPasswordViewModel_Factory create(
      Provider<AuthByPhone> authByPhoneProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<AuthConfirmPhone> authConfirmPhoneProvider) {
    // Takes dagger providers as they are, with no wrapping.
    return new AuthByPhoneWithPasswordViewModel_Factory(authByPhoneProvider, navigationProvider, authConfirmPhoneProvider);
  }

  // Builds the view model directly from prepared dependencies, skipping the provider lookup.
  // Arguments are forwarded without checks.
  public static AuthByPhoneWithPasswordViewModel newInstance(AuthByPhone authByPhone,
      SignNavigationDependencies navigation, AuthConfirmPhone authConfirmPhone) {
    return new AuthByPhoneWithPasswordViewModel(authByPhone, navigation, authConfirmPhone);
  }
}
