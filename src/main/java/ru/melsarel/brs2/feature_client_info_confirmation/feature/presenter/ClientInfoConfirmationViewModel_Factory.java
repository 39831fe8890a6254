/*
 * Builds ClientInfoConfirmationViewModel instances from a navigation dependency and eight use
 * cases, each held behind its own provider until get() runs. The two create overloads differ only
 * in the provider type they accept: javax.inject providers are wrapped into dagger providers, and
 * dagger providers pass straight through, so the stored fields are always dagger providers. get()
 * resolves all nine providers and hands the values to newInstance, which is the single place that
 * calls the view model's constructor. Callers that already hold the nine values can call
 * newInstance and bypass the providers entirely.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CheckUserPhoneUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ConfirmClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CreateClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventChangeDataUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoConfirmFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoFinalFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventShowFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;

/**
 * The scope and qualifier metadata annotations carry no values here, and the suppressed warnings
 * cover the raw and unchecked provider types used across the class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientInfoConfirmationViewModel_Factory implements Factory<ClientInfoConfirmationViewModel> {
  // Each of the nine provider fields is stored unread by the constructor and is asked for a value
  // only inside get(), so a provider that throws does so when a view model is requested, not when
  // this factory is wired.
  private final Provider<ClientInfoConfirmationNavDependencies> navigationProvider;

  private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

  private final Provider<CheckUserPhoneUseCase> checkUserPhoneUseCaseProvider;

  private final Provider<CreateClientInfoUseCase> createClientInfoUseCaseProvider;

  private final Provider<ConfirmClientInfoUseCase> confirmClientInfoUseCaseProvider;

  private final Provider<UserActivityEventShowFormUseCase> userActivityEventShowFormUseCaseProvider;

  private final Provider<UserActivityEventChangeDataUseCase> userActivityEventChangeDataUseCaseProvider;

  private final Provider<UserActivityEventClientInfoConfirmFormUseCase> userActivityEventClientInfoConfirmFormUseCaseProvider;

  private final Provider<UserActivityEventClientInfoFinalFormUseCase> userActivityEventClientInfoFinalFormUseCaseProvider;

  // The parameter order here is the order that get(), both create overloads and newInstance all
  // follow. The nine parameter types are all distinct, so passing arguments in the wrong order
  // fails to compile instead of silently wiring the wrong use case into the wrong slot.
  public ClientInfoConfirmationViewModel_Factory(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider,
      Provider<CheckUserPhoneUseCase> checkUserPhoneUseCaseProvider,
      Provider<CreateClientInfoUseCase> createClientInfoUseCaseProvider,
      Provider<ConfirmClientInfoUseCase> confirmClientInfoUseCaseProvider,
      Provider<UserActivityEventShowFormUseCase> userActivityEventShowFormUseCaseProvider,
      Provider<UserActivityEventChangeDataUseCase> userActivityEventChangeDataUseCaseProvider,
      Provider<UserActivityEventClientInfoConfirmFormUseCase> userActivityEventClientInfoConfirmFormUseCaseProvider,
      Provider<UserActivityEventClientInfoFinalFormUseCase> userActivityEventClientInfoFinalFormUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    this.checkUserPhoneUseCaseProvider = checkUserPhoneUseCaseProvider;
    this.createClientInfoUseCaseProvider = createClientInfoUseCaseProvider;
    this.confirmClientInfoUseCaseProvider = confirmClientInfoUseCaseProvider;
    this.userActivityEventShowFormUseCaseProvider = userActivityEventShowFormUseCaseProvider;
    this.userActivityEventChangeDataUseCaseProvider = userActivityEventChangeDataUseCaseProvider;
    this.userActivityEventClientInfoConfirmFormUseCaseProvider = userActivityEventClientInfoConfirmFormUseCaseProvider;
    this.userActivityEventClientInfoFinalFormUseCaseProvider = userActivityEventClientInfoFinalFormUseCaseProvider;
  }

  @Override
  public ClientInfoConfirmationViewModel get() {
    // Java evaluates these arguments left to right, so the navigation provider is queried first
    // and the final-form event use case provider last, and any side effects of the providers
    // happen in that order. One call makes exactly nine provider calls and creates one new view
    // model, so two calls give two separate view models.
    return newInstance(navigationProvider.get(), getClientInfoUseCaseProvider.get(), checkUserPhoneUseCaseProvider.get(), createClientInfoUseCaseProvider.get(), confirmClientInfoUseCaseProvider.get(), userActivityEventShowFormUseCaseProvider.get(), userActivityEventChangeDataUseCaseProvider.get(), userActivityEventClientInfoConfirmFormUseCaseProvider.get(), userActivityEventClientInfoFinalFormUseCaseProvider.get());
  }

  // Accepts javax.inject providers and wraps each of the nine with Providers.asDaggerProvider
  // before they reach the constructor, so the factory only ever stores dagger.internal.Provider
  // values.
  public static ClientInfoConfirmationViewModel_Factory create(
      javax.inject.Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      javax.inject.Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider,
      javax.inject.Provider<CheckUserPhoneUseCase> checkUserPhoneUseCaseProvider,
      javax.inject.Provider<CreateClientInfoUseCase> createClientInfoUseCaseProvider,
      javax.inject.Provider<ConfirmClientInfoUseCase> confirmClientInfoUseCaseProvider,
      javax.inject.Provider<UserActivityEventShowFormUseCase> userActivityEventShowFormUseCaseProvider,
      javax.inject.Provider<UserActivityEventChangeDataUseCase> userActivityEventChangeDataUseCaseProvider,
      javax.inject.Provider<UserActivityEventClientInfoConfirmFormUseCase> userActivityEventClientInfoConfirmFormUseCaseProvider,
      javax.inject.Provider<UserActivityEventClientInfoFinalFormUseCase> userActivityEventClientInfoFinalFormUseCaseProvider) {
    return new ClientInfoConfirmationViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getClientInfoUseCaseProvider), Providers.asDaggerProvider(checkUserPhoneUseCaseProvider), Providers.asDaggerProvider(createClientInfoUseCaseProvider), Providers.asDaggerProvider(confirmClientInfoUseCaseProvider), Providers.asDaggerProvider(userActivityEventShowFormUseCaseProvider), Providers.asDaggerProvider(userActivityEventChangeDataUseCaseProvider), Providers.asDaggerProvider(userActivityEventClientInfoConfirmFormUseCaseProvider), Providers.asDaggerProvider(userActivityEventClientInfoFinalFormUseCaseProvider));
  }

  // Accepts providers that are already dagger providers and hands them to the constructor
  // unchanged, with no wrapping step.
  public static ClientInfoConfirmationViewModel_Factory create(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider,
      Provider<CheckUserPhoneUseCase> checkUserPhoneUseCaseProvider,
      Provider<CreateClientInfoUseCase> createClientInfoUseCaseProvider,
      Provider<ConfirmClientInfoUseCase> confirmClientInfoUseCaseProvider,
      Provider<UserActivityEventShowFormUseCase> userActivityEventShowFormUseCaseProvider,
      Provider<UserActivityEventChangeDataUseCase> userActivityEventChangeDataUseCaseProvider,
      Provider<UserActivityEventClientInfoConfirmFormUseCase> userActivityEventClientInfoConfirmFormUseCaseProvider,
      Provider<UserActivityEventClientInfoFinalFormUseCase> userActivityEventClientInfoFinalFormUseCaseProvider) {
    return new ClientInfoConfirmationViewModel_Factory(navigationProvider, getClientInfoUseCaseProvider, checkUserPhoneUseCaseProvider, createClientInfoUseCaseProvider, confirmClientInfoUseCaseProvider, userActivityEventShowFormUseCaseProvider, userActivityEventChangeDataUseCaseProvider, userActivityEventClientInfoConfirmFormUseCaseProvider, userActivityEventClientInfoFinalFormUseCaseProvider);
  }

  // Takes already-resolved values and calls the constructor directly. Because get() routes through
  // here, a change to the view model's constructor must be matched here, in get(), and in the
  // field and parameter lists above.
  public static ClientInfoConfirmationViewModel newInstance(
      ClientInfoConfirmationNavDependencies navigation, GetClientInfoUseCase getClientInfoUseCase,
      CheckUserPhoneUseCase checkUserPhoneUseCase,
      CreateClientInfoUseCase createClientInfoUseCase,
      ConfirmClientInfoUseCase confirmClientInfoUseCase,
      UserActivityEventShowFormUseCase userActivityEventShowFormUseCase,
      UserActivityEventChangeDataUseCase userActivityEventChangeDataUseCase,
      UserActivityEventClientInfoConfirmFormUseCase userActivityEventClientInfoConfirmFormUseCase,
      UserActivityEventClientInfoFinalFormUseCase userActivityEventClientInfoFinalFormUseCase) {
    return new ClientInfoConfirmationViewModel(navigation, getClientInfoUseCase, checkUserPhoneUseCase, createClientInfoUseCase, confirmClientInfoUseCase, userActivityEventShowFormUseCase, userActivityEventChangeDataUseCase, userActivityEventClientInfoConfirmFormUseCase, userActivityEventClientInfoFinalFormUseCase);
  }
}
