/*
 * Gathers EventsDependencies for the events feature from network, database, navigation, OTP
 * verification and PDF viewer APIs through EventsModule.provideEventsDependencies. Network,
 * database and navigation values are resolved on each get() call; the OTP verification and PDF
 * viewer providers are passed on unresolved so the module controls when, or whether, they are
 * obtained. The returned object is null-checked.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_events.di.EventsDependencies;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsModule_ProvideEventsDependenciesFactory implements Factory<EventsDependencies> {
  private final EventsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<EventsNavigationDependencies> navDependenciesProvider;

  /**
   * Kept as a provider that is forwarded to the module untouched, like pdfViewerApiProvider below.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public EventsModule_ProvideEventsDependenciesFactory(EventsModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<EventsNavigationDependencies> navDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.navDependenciesProvider = navDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  @Override
  public EventsDependencies get() {
    // Resolves network, database and navigation in that order; a failure in any of them stops the
    // call before the module runs, and each successful call builds a fresh result.
    return provideEventsDependencies(module, networkApiProvider.get(), databaseApiProvider.get(), navDependenciesProvider.get(), otpVerificationApiProvider, pdfViewerApiProvider);
  }

  public static EventsModule_ProvideEventsDependenciesFactory create(EventsModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<EventsNavigationDependencies> navDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    // All five javax.inject providers are adapted with Providers.asDaggerProvider, so this
    // overload behaves like the dagger.internal one below.
    return new EventsModule_ProvideEventsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(navDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static EventsModule_ProvideEventsDependenciesFactory create(EventsModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> databaseApiProvider,
      Provider<EventsNavigationDependencies> navDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new EventsModule_ProvideEventsDependenciesFactory(module, networkApiProvider, databaseApiProvider, navDependenciesProvider, otpVerificationApiProvider, pdfViewerApiProvider);
  }

  /**
   * Static form for callers holding resolved values and the two remaining providers; a null
   * returned by the module raises NullPointerException instead of being injected.
   */
  public static EventsDependencies provideEventsDependencies(EventsModule instance,
      NetworkApi networkApi, DatabaseApi databaseApi, EventsNavigationDependencies navDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsDependencies(networkApi, databaseApi, navDependencies, otpVerificationApiProvider, pdfViewerApiProvider));
  }
}
