/*
 * Builds SignNavigationDependencies for the injection graph by handing a router and two providers
 * to SignModule's provideSignNavigationDependencies$app_gmsRelease method. The factory holds the
 * module and three providers, all fixed at construction. get() resolves only the router and passes
 * the contacts and security-settings providers on without calling get() on them. Nothing here
 * stores the result, so each get() calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory implements Factory<SignNavigationDependencies> {
  private final SignModule module;

  private final Provider<Router> routerProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<SecuritySettingsApi> securitySettingsApiProvider;

  public SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory(SignModule module,
      Provider<Router> routerProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<SecuritySettingsApi> securitySettingsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.securitySettingsApiProvider = securitySettingsApiProvider;
  }

  @Override
  public SignNavigationDependencies get() {
    // Only routerProvider.get() runs here. The other two go through as providers, so resolving
    // ContactsApi or SecuritySettingsApi is left to the module method that receives them.
    return provideSignNavigationDependencies$app_gmsRelease(module, routerProvider.get(), contactsApiProvider, securitySettingsApiProvider);
  }

  public static SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory create(
      SignModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<SecuritySettingsApi> securitySettingsApiProvider) {
    // The javax.inject providers are wrapped with Providers.asDaggerProvider so that the
    // dagger.internal.Provider fields can hold them. The overload below takes that type directly
    // and skips the wrapping.
    return new SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(securitySettingsApiProvider));
  }

  public static SignNavigationDependencies provideSignNavigationDependencies$app_gmsRelease(
      SignModule instance, Router router, javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<SecuritySettingsApi> securitySettingsApiProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // result never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideSignNavigationDependencies$app_gmsRelease(router, contactsApiProvider, securitySettingsApiProvider));
  }

  public static SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory create(
      SignModule module, Provider<Router> routerProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<SecuritySettingsApi> securitySettingsApiProvider) {
    return new SignModule_ProvideSignNavigationDependencies$app_gmsReleaseFactory(module, routerProvider, contactsApiProvider, securitySettingsApiProvider);
  }
}
