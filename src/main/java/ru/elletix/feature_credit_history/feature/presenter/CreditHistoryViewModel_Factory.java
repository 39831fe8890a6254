/*
 * Creates CreditHistoryViewModel instances from five providers: navigation dependencies, the
 * digest use case, the report use case, the product showcase use case and a FileHelp helper. The
 * constructor keeps the providers in final fields. get() resolves each one in declaration order
 * and hands the values to newInstance, which calls the view model constructor, so every get()
 * produces a new view model. The two static create overloads differ only in whether the providers
 * must first be adapted from javax.inject.Provider.
 */
package ru.elletix.feature_credit_history.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryDigestUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryReportUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetProductShowcaseUseCase;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryViewModel_Factory implements Factory<CreditHistoryViewModel> {
  // These final fields are set once by the constructor and hold providers rather than resolved
  // values, so what each get() receives depends on how each provider behaves at that moment.
  private final Provider<CreditHistoryNavDependencies> navigationProvider;

  private final Provider<GetCreditHistoryDigestUseCase> getCreditHistoryDigestUseCaseProvider;

  private final Provider<GetCreditHistoryReportUseCase> getCreditHistoryReportUseCaseProvider;

  private final Provider<GetProductShowcaseUseCase> getProductShowcaseUseCaseProvider;

  private final Provider<FileHelp> fileHelpProvider;

  // No provider is checked for null; a null one surfaces as a NullPointerException only when get()
  // calls it.
  public CreditHistoryViewModel_Factory(Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<GetCreditHistoryDigestUseCase> getCreditHistoryDigestUseCaseProvider,
      Provider<GetCreditHistoryReportUseCase> getCreditHistoryReportUseCaseProvider,
      Provider<GetProductShowcaseUseCase> getProductShowcaseUseCaseProvider,
      Provider<FileHelp> fileHelpProvider) {
    this.navigationProvider = navigationProvider;
    this.getCreditHistoryDigestUseCaseProvider = getCreditHistoryDigestUseCaseProvider;
    this.getCreditHistoryReportUseCaseProvider = getCreditHistoryReportUseCaseProvider;
    this.getProductShowcaseUseCaseProvider = getProductShowcaseUseCaseProvider;
    this.fileHelpProvider = fileHelpProvider;
  }

  @Override
  public CreditHistoryViewModel get() {
    // Arguments are evaluated left to right, so navigationProvider is asked first and
    // fileHelpProvider fifth; if one throws, the later providers are not consulted and no view
    // model is built.
    return newInstance(navigationProvider.get(), getCreditHistoryDigestUseCaseProvider.get(), getCreditHistoryReportUseCaseProvider.get(), getProductShowcaseUseCaseProvider.get(), fileHelpProvider.get());
  }

  // Adapts each javax.inject.Provider through Providers.asDaggerProvider, because the constructor
  // declares dagger.internal.Provider parameters; the parameter order matches the constructor's.
  public static CreditHistoryViewModel_Factory create(
      javax.inject.Provider<CreditHistoryNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditHistoryDigestUseCase> getCreditHistoryDigestUseCaseProvider,
      javax.inject.Provider<GetCreditHistoryReportUseCase> getCreditHistoryReportUseCaseProvider,
      javax.inject.Provider<GetProductShowcaseUseCase> getProductShowcaseUseCaseProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider) {
    return new CreditHistoryViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditHistoryDigestUseCaseProvider), Providers.asDaggerProvider(getCreditHistoryReportUseCaseProvider), Providers.asDaggerProvider(getProductShowcaseUseCaseProvider), Providers.asDaggerProvider(fileHelpProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they go to the constructor
  // unchanged.
  public static CreditHistoryViewModel_Factory create(
      Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<GetCreditHistoryDigestUseCase> getCreditHistoryDigestUseCaseProvider,
      Provider<GetCreditHistoryReportUseCase> getCreditHistoryReportUseCaseProvider,
      Provider<GetProductShowcaseUseCase> getProductShowcaseUseCaseProvider,
      Provider<FileHelp> fileHelpProvider) {
    return new CreditHistoryViewModel_Factory(navigationProvider, getCreditHistoryDigestUseCaseProvider, getCreditHistoryReportUseCaseProvider, getProductShowcaseUseCaseProvider, fileHelpProvider);
  }

  // Direct construction path that get() shares. Adding or reordering a view model dependency
  // requires matching edits here, in get()'s argument list, in the fields and constructor, and in
  // both create overloads.
  public static CreditHistoryViewModel newInstance(CreditHistoryNavDependencies navigation,
      GetCreditHistoryDigestUseCase getCreditHistoryDigestUseCase,
      GetCreditHistoryReportUseCase getCreditHistoryReportUseCase,
      GetProductShowcaseUseCase getProductShowcaseUseCase, FileHelp fileHelp) {
    return new CreditHistoryViewModel(navigation, getCreditHistoryDigestUseCase, getCreditHistoryReportUseCase, getProductShowcaseUseCase, fileHelp);
  }
}
