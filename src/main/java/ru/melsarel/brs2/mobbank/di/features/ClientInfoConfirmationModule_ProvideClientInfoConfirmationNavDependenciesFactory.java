/*
 * Produces ClientInfoConfirmationNavDependencies through ClientInfoConfirmationModule. It combines
 * the Cicerone Router, a MainNavCommandProvider and access to ContactsApi. On every get(), the
 * router and the command provider are resolved to instances, while ContactsApi goes to the module
 * as a provider and is built only when the module's result asks for it. The output feeds the
 * client-info-confirmation dependencies factory in this package; the binding here is unscoped and
 * keeps no instance.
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

import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory implements Factory<ClientInfoConfirmationNavDependencies> {
  private final ClientInfoConfirmationModule module;

  // Cicerone router for screen transitions; resolved on each get().
  private final Provider<Router> routerProvider;

  // Resolved on each get(); its name shadows nothing, it is only a field of this factory.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Passed on unresolved, so get() never builds a ContactsApi.
  private final Provider<ContactsApi> contactsApiProvider;

  public ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory(
      ClientInfoConfirmationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public ClientInfoConfirmationNavDependencies get() {
    // The router is resolved first, then the command provider; an exception from either stops the
    // module call. The contacts provider is forwarded untouched.
    return provideClientInfoConfirmationNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), contactsApiProvider);
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory create(
      ClientInfoConfirmationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    // The javax overload wraps all three providers with Providers.asDaggerProvider before storing
    // them.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(contactsApiProvider));
  }

  public static ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory create(
      ClientInfoConfirmationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ContactsApi> contactsApiProvider) {
    // Stores the given Dagger providers directly, in the order router, command provider, contacts.
    return new ClientInfoConfirmationModule_ProvideClientInfoConfirmationNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, contactsApiProvider);
  }

  public static ClientInfoConfirmationNavDependencies provideClientInfoConfirmationNavDependencies(
      ClientInfoConfirmationModule instance, Router router,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<ContactsApi> contactsApi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    // ContactsApi reaches the module still as a javax.inject.Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideClientInfoConfirmationNavDependencies(router, mainNavCommandProvider, contactsApi));
  }
}
