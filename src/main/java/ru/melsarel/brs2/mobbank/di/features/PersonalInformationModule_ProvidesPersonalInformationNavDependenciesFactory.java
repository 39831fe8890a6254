/*
 * Builds PersonalInformationNavDependencies through PersonalInformationModule for the Dagger
 * graph. Only the Router is resolved when get() runs. The user passport, main navigation command
 * and contacts providers are handed to the module unresolved, so their objects are obtained only
 * when the module's result asks for them. Each get() calls the module afresh, and a null result
 * raises an exception.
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
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * The qualifier and scope metadata are empty, so the four provider inputs are unqualified
 * bindings. This factory does no caching of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory implements Factory<PersonalInformationNavDependencies> {
  private final PersonalInformationModule module;

  private final Provider<Router> routerProvider;

  /**
   * This provider and the next two are never called here. They are forwarded as they are, which
   * leaves the module free to defer or repeat lookups.
   */
  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  public PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory(
      PersonalInformationModule module, Provider<Router> routerProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.contactsApiProvider = contactsApiProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold a single
   * provider type.
   */
  public static PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory create(
      PersonalInformationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    return new PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(contactsApiProvider));
  }

  /**
   * Static form of the binding: it takes a resolved Router plus three lazy providers. A null
   * module result is rejected through checkNotNullFromProvides.
   */
  public static PersonalInformationNavDependencies providesPersonalInformationNavDependencies(
      PersonalInformationModule instance, Router router,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalInformationNavDependencies(router, userPassportApiProvider, mainNavCommandProvider, contactsApiProvider));
  }

  /**
   * Takes dagger.internal providers and stores them without adaptation.
   */
  public static PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory create(
      PersonalInformationModule module, Provider<Router> routerProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ContactsApi> contactsApiProvider) {
    return new PersonalInformationModule_ProvidesPersonalInformationNavDependenciesFactory(module, routerProvider, userPassportApiProvider, mainNavCommandProvider, contactsApiProvider);
  }

  @Override
  public PersonalInformationNavDependencies get() {
    // Calls routerProvider.get() once per invocation and passes the other three providers through
    // untouched.
    return providesPersonalInformationNavDependencies(module, routerProvider.get(), userPassportApiProvider, mainNavCommandProvider, contactsApiProvider);
  }
}
