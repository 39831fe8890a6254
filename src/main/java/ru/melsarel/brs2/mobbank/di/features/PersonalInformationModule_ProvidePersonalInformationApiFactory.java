/*
 * Produces a PersonalInformationApi by resolving PersonalInformationDependencies and handing it to
 * PersonalInformationModule.providePersonalInformationApi. get() goes through the static
 * providePersonalInformationApi, so the factory path and any direct caller share the same null
 * check. The two create overloads only decide whether the dependencies provider needs wrapping
 * into Dagger's Provider type first. Nothing is cached, so every get() resolves the dependencies
 * again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi;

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
public final class PersonalInformationModule_ProvidePersonalInformationApiFactory implements Factory<PersonalInformationApi> {
  private final PersonalInformationModule module;

  // Resolved on every get(); the factory never holds a PersonalInformationDependencies value, so
  // what callers receive depends on what this provider returns each time.
  private final Provider<PersonalInformationDependencies> personalInformationDependenciesProvider;

  public PersonalInformationModule_ProvidePersonalInformationApiFactory(
      PersonalInformationModule module,
      Provider<PersonalInformationDependencies> personalInformationDependenciesProvider) {
    this.module = module;
    this.personalInformationDependenciesProvider = personalInformationDependenciesProvider;
  }

  @Override
  public PersonalInformationApi get() {
    // The dependencies are obtained before the module is invoked, so an exception from the
    // provider stops the call before the module sees anything.
    return providePersonalInformationApi(module, personalInformationDependenciesProvider.get());
  }

  public static PersonalInformationModule_ProvidePersonalInformationApiFactory create(
      PersonalInformationModule module,
      Provider<PersonalInformationDependencies> personalInformationDependenciesProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationApiFactory(module, personalInformationDependenciesProvider);
  }

  // A single javax.inject.Provider argument goes through Providers.asDaggerProvider; passing a
  // Dagger Provider instead selects the more specific overload above, which skips the wrapping.
  public static PersonalInformationModule_ProvidePersonalInformationApiFactory create(
      PersonalInformationModule module,
      javax.inject.Provider<PersonalInformationDependencies> personalInformationDependenciesProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationApiFactory(module, Providers.asDaggerProvider(personalInformationDependenciesProvider));
  }

  public static PersonalInformationApi providePersonalInformationApi(
      PersonalInformationModule instance,
      PersonalInformationDependencies personalInformationDependencies) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null PersonalInformationApi never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalInformationApi(personalInformationDependencies));
  }
}
