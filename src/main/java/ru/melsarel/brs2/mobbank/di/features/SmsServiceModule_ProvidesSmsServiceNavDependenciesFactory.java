/*
 * Builds SmsServiceNavDependencies from a Router and a ContactsApi via
 * SmsServiceModule.providesSmsServiceNavDependencies. Both inputs are resolved on each get(), and
 * nothing is stored between calls. The result is checked for null before it is returned.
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
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory implements Factory<SmsServiceNavDependencies> {
  private final SmsServiceModule module;

  private final Provider<Router> routerProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  public SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory(SmsServiceModule module,
      Provider<Router> routerProvider, Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public SmsServiceNavDependencies get() {
    // Unlike in the sign factory in this package, ContactsApi is resolved here rather than passed
    // on as a provider, so a failure while resolving it surfaces during this get() call. The
    // router is resolved first.
    return providesSmsServiceNavDependencies(module, routerProvider.get(), contactsApiProvider.get());
  }

  public static SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory create(
      SmsServiceModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    // Both javax.inject providers are wrapped to fit the dagger.internal.Provider fields.
    return new SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(contactsApiProvider));
  }

  public static SmsServiceNavDependencies providesSmsServiceNavDependencies(SmsServiceModule instance,
      Router router, ContactsApi contactsApi) {
    // Calls the module's providesSmsServiceNavDependencies. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSmsServiceNavDependencies(router, contactsApi));
  }

  public static SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory create(
      SmsServiceModule module, Provider<Router> routerProvider,
      Provider<ContactsApi> contactsApiProvider) {
    return new SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory(module, routerProvider, contactsApiProvider);
  }
}
