/*
 * Builds the profile feature's ProfileDependencies by passing its inputs to
 * ProfileModule.provideProfileDependencies. The constructor only stores the module and nine
 * providers. On each get(), four of them (network, navigation, utils, database) are resolved at
 * once and the other five are handed to the module still as providers, so those objects are made
 * only if the module's code asks for them. Both create overloads lead to the same constructor. The
 * static provideProfileDependencies method holds the single call into the module and the null
 * check, so it can be used without an instance of this class.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.api.DocumentListApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.profile.featureProfile.di.ProfileDependencies;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideProfileDependenciesFactory implements Factory<ProfileDependencies> {
  /**
   * Module whose provideProfileDependencies method does the real construction. The same instance
   * serves every get() call, so any state it keeps is shared across calls.
   */
  private final ProfileModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Yields ProfileNavDependencies, the type that
   * ProfileModule_ProvideProfileNavDependenciesFactory in this package returns. It is called on
   * every get(), so profile dependencies cannot be built without a navigation set in hand.
   */
  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<UtilsApi> utilsApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  /**
   * First of the five providers that get() forwards without calling. Nothing is taken from it
   * here, so an OTP verification API is created only when the module's code calls get() on it.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DocumentListApi> documentListApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public ProfileModule_ProvideProfileDependenciesFactory(ProfileModule module,
      Provider<NetworkApi> networkApiProvider, Provider<ProfileNavDependencies> navigationProvider,
      Provider<UtilsApi> utilsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DocumentListApi> documentListApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    // The constructor only stores references and calls no provider, so creating the factory
    // creates none of its dependencies.
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.dbProvider = dbProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.documentListApiProvider = documentListApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * Each call goes back to the module and keeps no result in this class. Whether repeated calls
   * return the same object depends only on what the module returns.
   */
  @Override
  public ProfileDependencies get() {
    // Java evaluates arguments left to right, so the eager providers run in the order network,
    // navigation, utils, database before the module is reached. If one of them throws, the later
    // ones are skipped and the module is never called. The remaining five fields are
    // dagger.internal.Provider but are passed where javax.inject.Provider is expected; this
    // compiles because the dagger type extends the javax one.
    return provideProfileDependencies(module, networkApiProvider.get(), navigationProvider.get(), utilsApiProvider.get(), dbProvider.get(), otpVerificationApiProvider, documentListApiProvider, sessionApiProvider, paymentsHelpApiProvider, gosuslugiApiProvider);
  }

  /**
   * Overload for callers that hold javax.inject.Provider values. Each of the nine is wrapped with
   * Providers.asDaggerProvider, so the fields keep a single type. The module is passed through
   * unchanged.
   */
  public static ProfileModule_ProvideProfileDependenciesFactory create(ProfileModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileModule_ProvideProfileDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(documentListApiProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values. Everything goes
   * straight to the constructor without wrapping.
   */
  public static ProfileModule_ProvideProfileDependenciesFactory create(ProfileModule module,
      Provider<NetworkApi> networkApiProvider, Provider<ProfileNavDependencies> navigationProvider,
      Provider<UtilsApi> utilsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DocumentListApi> documentListApiProvider, Provider<SessionApi> sessionApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileModule_ProvideProfileDependenciesFactory(module, networkApiProvider, navigationProvider, utilsApiProvider, dbProvider, otpVerificationApiProvider, documentListApiProvider, sessionApiProvider, paymentsHelpApiProvider, gosuslugiApiProvider);
  }

  /**
   * Parameter order mirrors the module method: the four resolved values first, then the five
   * providers. A reordering on either side has to be matched here.
   */
  public static ProfileDependencies provideProfileDependencies(ProfileModule instance,
      NetworkApi networkApi, ProfileNavDependencies dependencies, UtilsApi utilsApi, DatabaseApi db,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DocumentListApi> documentListApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDependencies(networkApi, dependencies, utilsApi, db, otpVerificationApiProvider, documentListApiProvider, sessionApiProvider, paymentsHelpApiProvider, gosuslugiApiProvider));
  }
}
