/*
 * Builds the navigation dependencies for the card-issuing feature by delegating to
 * IssueCardModule. The module is fed a Router, a main navigation command provider and seven
 * feature API providers. There are two ways in. A create overload stores the module and nine
 * providers, and get() later resolves the router and the command provider while passing the seven
 * API providers through unresolved. Code that already holds the values can instead call the static
 * provideIssueCardNavDependencies directly. Both paths end in the same null check on what the
 * module returns.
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

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * Implements Dagger's Factory, so every get() call runs the module method again. The class keeps
 * no result, so any reuse of a single instance depends on scoping applied outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueCardModule_ProvideIssueCardNavDependenciesFactory implements Factory<IssueCardNavDependencies> {
  // Module whose provide method does the actual construction; every get() call on this factory
  // goes through this same module.
  private final IssueCardModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<IssueVirtualCardApi> issueVirtualCardApiProvider;

  private final Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Stores each argument as given, with no null checks. A null router or command provider only
  // fails when get() dereferences it, and a null API provider is handed on to the module
  // unchanged.
  public IssueCardModule_ProvideIssueCardNavDependenciesFactory(IssueCardModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.issueVirtualCardApiProvider = issueVirtualCardApiProvider;
    this.clientInfoConfirmationApiProvider = clientInfoConfirmationApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  // Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider so the
  // fields can hold Dagger's own Provider type. The module is passed through unwrapped.
  public static IssueCardModule_ProvideIssueCardNavDependenciesFactory create(IssueCardModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new IssueCardModule_ProvideIssueCardNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(issueVirtualCardApiProvider), Providers.asDaggerProvider(clientInfoConfirmationApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  // Takes the router and the command provider as resolved values but the seven APIs as providers,
  // matching the module method's parameters. This lets a caller that already has these objects
  // build the dependencies without a factory instance.
  public static IssueCardNavDependencies provideIssueCardNavDependencies(IssueCardModule instance,
      Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result is never handed back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueCardNavDependencies(router, pdfViewerApiProvider, contactsApiProvider, otpVerificationApiProvider, userPassportApiProvider, issueVirtualCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider, mainNavCommandProvider));
  }

  // Overload for callers that already hold Dagger providers; no wrapping is needed, so the
  // providers are stored as they are.
  public static IssueCardModule_ProvideIssueCardNavDependenciesFactory create(IssueCardModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<ContactsApi> contactsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueVirtualCardApi> issueVirtualCardApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new IssueCardModule_ProvideIssueCardNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, contactsApiProvider, otpVerificationApiProvider, userPassportApiProvider, issueVirtualCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider, mainNavCommandProvider);
  }

  @Override
  public IssueCardNavDependencies get() {
    // Only routerProvider and mainNavCommandProvider are resolved here, once per call. The other
    // seven are passed as providers, leaving it to the module method whether and when to obtain
    // those APIs.
    return provideIssueCardNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, contactsApiProvider, otpVerificationApiProvider, userPassportApiProvider, issueVirtualCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider, mainNavCommandProvider.get());
  }
}
