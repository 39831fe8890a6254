/*
 * Builds AccountSettingsViewModel instances from five dependencies: two account detail use cases,
 * a document lookup use case and an arrest info use case from the product detail feature, and an
 * AccountDetailNavDependencies object for navigation. The constructor only stores one provider per
 * dependency. get resolves all five at call time and passes them to newInstance, which calls the
 * view model constructor with the same parameter order. Nothing is cached, so each get call
 * produces a separate view model with freshly resolved arguments.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * The five provider fields line up one to one with the view model constructor parameters. Adding
   * a dependency means adding a field, a parameter to the constructor and to both create
   * overloads, and an argument in get and newInstance.
   */
  private final Provider<AccountDetailUseCase> accountDetailUseCaseProvider;

  private final Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider;

  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  private final Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

  private final Provider<AccountDetailNavDependencies> navigationProvider;

  public AccountSettingsViewModel_Factory(Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<AccountDetailNavDependencies> navigationProvider) {
    this.accountDetailUseCaseProvider = accountDetailUseCaseProvider;
    this.accountDetailCompositeUseCaseProvider = accountDetailCompositeUseCaseProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
    this.getArrestInfoUseCaseProvider = getArrestInfoUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from any one of them abandons the call before the view model is constructed.
    return newInstance(accountDetailUseCaseProvider.get(), accountDetailCompositeUseCaseProvider.get(), getDocumentByFullUrlUseCaseProvider.get(), getArrestInfoUseCaseProvider.get(), navigationProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider and then passed on in
   * the same position as in the other overload.
   */
  public static AccountSettingsViewModel_Factory create(
      javax.inject.Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      javax.inject.Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      javax.inject.Provider<AccountDetailNavDependencies> navigationProvider) {
    return new AccountSettingsViewModel_Factory(Providers.asDaggerProvider(accountDetailUseCaseProvider), Providers.asDaggerProvider(accountDetailCompositeUseCaseProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider), Providers.asDaggerProvider(getArrestInfoUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<AccountDetailUseCase> accountDetailUseCaseProvider,
      Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<AccountDetailNavDependencies> navigationProvider) {
    return new AccountSettingsViewModel_Factory(accountDetailUseCaseProvider, accountDetailCompositeUseCaseProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider, navigationProvider);
  }

  /**
   * Lets code build the view model by hand from dependencies it already holds. All five parameter
   * types differ, so a misplaced argument fails to compile.
   */
  public static AccountSettingsViewModel newInstance(AccountDetailUseCase accountDetailUseCase,
      AccountDetailCompositeUseCase accountDetailCompositeUseCase,
      GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase,
      GetArrestInfoUseCase getArrestInfoUseCase, AccountDetailNavDependencies navigation) {
    return new AccountSettingsViewModel(accountDetailUseCase, accountDetailCompositeUseCase, getDocumentByFullUrlUseCase, getArrestInfoUseCase, navigation);
  }
}
