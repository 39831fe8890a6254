/*
 * Supplies PersonalInformationDependencies to a Dagger graph by delegating to
 * PersonalInformationModule. When get() runs, it pulls the network, navigation, context, database
 * and file-authority values from their providers. It passes the OTP verification provider along
 * unresolved and hands everything to the module's provides method. Each get() call invokes the
 * module again and nothing is held here, so any reuse depends on how the graph wraps this factory.
 * A null result from the module is turned into an exception instead of being returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Records the qualifier that tells the String input below apart from other String bindings. The
 * value injected through authorityOfFileProvider comes from the binding under that qualifier, not
 * from a plain String binding.
 */
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
@ScopeMetadata
public final class PersonalInformationModule_ProvidePersonalInformationDependenciesFactory implements Factory<PersonalInformationDependencies> {
  private final PersonalInformationModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<PersonalInformationNavDependencies> personalInformationNavDependenciesProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider is kept as a provider and get() never resolves it. The module receives it and
   * decides when, or whether, an OtpVerificationApi is created.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<String> authorityOfFileProvider;

  public PersonalInformationModule_ProvidePersonalInformationDependenciesFactory(
      PersonalInformationModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<PersonalInformationNavDependencies> personalInformationNavDependenciesProvider,
      Provider<Context> contextProvider, Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DatabaseApi> dbProvider, Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.personalInformationNavDependenciesProvider = personalInformationNavDependenciesProvider;
    this.contextProvider = contextProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  /**
   * Entry point for callers that hold javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider, so all fields share one provider type, and then the same
   * constructor runs with the module stored as given.
   */
  public static PersonalInformationModule_ProvidePersonalInformationDependenciesFactory create(
      PersonalInformationModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> personalInformationNavDependenciesProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(personalInformationNavDependenciesProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  /**
   * Usable without a factory instance. The OTP argument stays a provider while the rest arrive
   * already resolved. If the module method returns null, checkNotNullFromProvides throws, so null
   * never reaches an injection site.
   */
  public static PersonalInformationDependencies providePersonalInformationDependencies(
      PersonalInformationModule instance, NetworkDependencies networkDependencies,
      PersonalInformationNavDependencies personalInformationNavDependencies, Context context,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider, DatabaseApi db,
      String authorityOfFileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalInformationDependencies(networkDependencies, personalInformationNavDependencies, context, otpVerificationApiProvider, db, authorityOfFileProvider));
  }

  /**
   * Overload for dagger.internal.Provider inputs, which are stored without wrapping.
   */
  public static PersonalInformationModule_ProvidePersonalInformationDependenciesFactory create(
      PersonalInformationModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<PersonalInformationNavDependencies> personalInformationNavDependenciesProvider,
      Provider<Context> contextProvider, Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DatabaseApi> dbProvider, Provider<String> authorityOfFileProvider) {
    return new PersonalInformationModule_ProvidePersonalInformationDependenciesFactory(module, networkDependenciesProvider, personalInformationNavDependenciesProvider, contextProvider, otpVerificationApiProvider, dbProvider, authorityOfFileProvider);
  }

  @Override
  public PersonalInformationDependencies get() {
    // Providers are resolved in argument order: network, navigation, context, database, then
    // authority. A failure in an earlier provider stops the later ones from being asked, and the
    // OTP provider is passed through untouched.
    return providePersonalInformationDependencies(module, networkDependenciesProvider.get(), personalInformationNavDependenciesProvider.get(), contextProvider.get(), otpVerificationApiProvider, dbProvider.get(), authorityOfFileProvider.get());
  }
}
