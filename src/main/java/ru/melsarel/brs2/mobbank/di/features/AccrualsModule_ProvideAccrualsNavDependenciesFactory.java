/*
 * Builds the accruals navigation dependencies for the injection graph by calling
 * AccrualsModule.provideAccrualsNavDependencies with values from four providers. The constructor
 * or either create overload stores the module and the providers. get() then resolves the router
 * and the main navigation command provider straight away. The dynamic subscription and contacts
 * providers are handed over unresolved, so the module decides if and when to use them. The result
 * is null-checked and not kept, so each get() runs the module method again.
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

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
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
public final class AccrualsModule_ProvideAccrualsNavDependenciesFactory implements Factory<AccrualsNavDependencies> {
  // Receiver of the provide call; get() invokes its method afresh every time.
  private final AccrualsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Kept as a provider and forwarded as one, so get() never resolves this dependency itself.
  private final Provider<DynamicSubscriptionApi> dynamicSubscriptionProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  public AccrualsModule_ProvideAccrualsNavDependenciesFactory(AccrualsModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<DynamicSubscriptionApi> dynamicSubscriptionProvider,
      Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.dynamicSubscriptionProvider = dynamicSubscriptionProvider;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public AccrualsNavDependencies get() {
    // The router and main navigation command provider are resolved left to right before the module
    // runs, so an exception from either stops the call. The last two go in as providers, which
    // compiles because a dagger.internal.Provider is accepted where a javax.inject.Provider is
    // expected.
    return provideAccrualsNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), dynamicSubscriptionProvider, contactsApiProvider);
  }

  // Overload for plain javax.inject providers: each one is wrapped with Providers.asDaggerProvider
  // so the fields all hold the dagger.internal.Provider type.
  public static AccrualsModule_ProvideAccrualsNavDependenciesFactory create(AccrualsModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<DynamicSubscriptionApi> dynamicSubscriptionProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    return new AccrualsModule_ProvideAccrualsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(dynamicSubscriptionProvider), Providers.asDaggerProvider(contactsApiProvider));
  }

  // Static so the value can be built from arguments that are already resolved, without a factory.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead of
  // letting null into the graph.
  public static AccrualsNavDependencies provideAccrualsNavDependencies(AccrualsModule instance,
      Router router, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<DynamicSubscriptionApi> dynamicSubscriptionProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccrualsNavDependencies(router, mainNavCommandProvider, dynamicSubscriptionProvider, contactsApiProvider));
  }

  // Overload for providers that already have the dagger.internal.Provider type; they are stored as
  // given. Since that type is also a javax.inject.Provider, such arguments select this more
  // specific overload.
  public static AccrualsModule_ProvideAccrualsNavDependenciesFactory create(AccrualsModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<DynamicSubscriptionApi> dynamicSubscriptionProvider,
      Provider<ContactsApi> contactsApiProvider) {
    return new AccrualsModule_ProvideAccrualsNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, dynamicSubscriptionProvider, contactsApiProvider);
  }
}
