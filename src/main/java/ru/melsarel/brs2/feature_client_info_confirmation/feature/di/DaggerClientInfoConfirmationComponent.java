/*
 * Builds and wires the object graph for the client info confirmation screens from one
 * ClientInfoConfirmationDependencies instance supplied through the Builder. The constructor runs
 * initialize and then initialize2, which chain providers together. The dependencies supply the
 * bank network, navigation and OTP verification. A cached repository feeds every use case, the use
 * cases feed four ViewModel factories, and those factories are collected into a class-keyed map
 * behind one cached ViewModelFactory. The inject methods push that shared factory, plus an
 * OtpDialog provider for the client info screen, into fragments, and starter() hands out one
 * cached starter. State lives only in the provider fields of each built component, so separate
 * build calls share nothing.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationStarter;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CheckUserPhoneUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CheckUserPhoneUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ClientInfoConfirmationRepository;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ConfirmClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ConfirmClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CreateClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.CreateClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetClientInfoUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationAddressSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationAddressSuggestionsUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationSuggestionsUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetPassportIssuerSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetPassportIssuerSuggestionsUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventChangeDataUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventChangeDataUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoConfirmFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoConfirmFormUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoFinalFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventClientInfoFinalFormUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventNoWorkAddressInListUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventNoWorkAddressInListUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventShowFormUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventShowFormUseCase_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.AddressFormViewModel;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.AddressFormViewModel_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.ClientInfoConfirmationViewModel;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.ClientInfoConfirmationViewModel_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.RecordAudioPermissionViewModel;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.RecordAudioPermissionViewModel_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.SearchViewModel;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.SearchViewModel_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.repository.ClientInfoConfirmationRepositoryImpl;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.repository.ClientInfoConfirmationRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.starter.ClientInfoConfirmationStarterImpl_Factory;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address.AddressFormFragment;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.address.AddressFormFragment_MembersInjector;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment_MembersInjector;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.RecordAudioPermissionFragment;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.RecordAudioPermissionFragment_MembersInjector;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.SearchFragment;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.SearchFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Holds no state of its own; the private constructor blocks instantiation, so builder() is the
 * only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClientInfoConfirmationComponent {
  private DaggerClientInfoConfirmationComponent() {
  }

  // Each call returns a fresh Builder, so inputs set by different callers never mix.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input; the field stays null until the setter is called, and
  // build() checks for that.
  public static final class Builder {
    private ClientInfoConfirmationDependencies clientInfoConfirmationDependencies;

    private Builder() {
    }

    public Builder clientInfoConfirmationDependencies(
        ClientInfoConfirmationDependencies clientInfoConfirmationDependencies) {
      // Rejects null at once with a NullPointerException, so a missing value surfaces at the call
      // site rather than later inside a provider.
      this.clientInfoConfirmationDependencies = Preconditions.checkNotNull(clientInfoConfirmationDependencies);
      return this;
    }

    public ClientInfoConfirmationComponent build() {
      // Throws an IllegalStateException naming ClientInfoConfirmationDependencies if the setter
      // was never called; calling the setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(clientInfoConfirmationDependencies, ClientInfoConfirmationDependencies.class);
      // Each build creates a new component with its own DoubleCheck caches, so two components
      // built from the same builder get separate repositories, starters and ViewModel factories.
      return new ClientInfoConfirmationComponentImpl(clientInfoConfirmationDependencies);
    }
  }

  // Implements the component interface; every provider field below is assigned once during
  // construction and afterwards only read.
  private static final class ClientInfoConfirmationComponentImpl implements ClientInfoConfirmationComponent {
    private final ClientInfoConfirmationComponentImpl clientInfoConfirmationComponentImpl = this;

    /**
     * Delegates to the dependencies' bankRestApi() on every get, with no caching at this level.
     */
    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ClientInfoConfirmationRepositoryImpl> clientInfoConfirmationRepositoryImplProvider;

    /**
     * Typed as the repository interface but backed by the Impl factory wrapped in DoubleCheck, so
     * every use case built by this component shares one repository instance.
     */
    private Provider<ClientInfoConfirmationRepository> bindRepositoryProvider;

    private Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    private Provider<CheckUserPhoneUseCase> checkUserPhoneUseCaseProvider;

    private Provider<CreateClientInfoUseCase> createClientInfoUseCaseProvider;

    private Provider<ConfirmClientInfoUseCase> confirmClientInfoUseCaseProvider;

    /**
     * Read by all four ViewModel factories; navigation comes straight from the dependencies on
     * each get.
     */
    private Provider<ClientInfoConfirmationNavDependencies> getNavigationProvider;

    private Provider<UserActivityEventShowFormUseCase> userActivityEventShowFormUseCaseProvider;

    private Provider<UserActivityEventChangeDataUseCase> userActivityEventChangeDataUseCaseProvider;

    private Provider<UserActivityEventClientInfoConfirmFormUseCase> userActivityEventClientInfoConfirmFormUseCaseProvider;

    private Provider<UserActivityEventClientInfoFinalFormUseCase> userActivityEventClientInfoFinalFormUseCaseProvider;

    private Provider<ClientInfoConfirmationViewModel> clientInfoConfirmationViewModelProvider;

    private Provider<GetPassportIssuerSuggestionsUseCase> getPassportIssuerSuggestionsUseCaseProvider;

    private Provider<GetOrganizationSuggestionsUseCase> getOrganizationSuggestionsUseCaseProvider;

    private Provider<GetOrganizationAddressSuggestionsUseCase> getOrganizationAddressSuggestionsUseCaseProvider;

    private Provider<UserActivityEventNoWorkAddressInListUseCase> userActivityEventNoWorkAddressInListUseCaseProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<AddressFormViewModel> addressFormViewModelProvider;

    private Provider<RecordAudioPermissionViewModel> recordAudioPermissionViewModelProvider;

    /**
     * Declared raw because the map's types, ViewModel classes mapped to their providers, are only
     * set through the raw casts in initialize.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ClientInfoConfirmationStarter> bindStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Cached wrapper around viewModelFactoryProvider; this is the object the fragments actually
     * receive.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider;

    private ClientInfoConfirmationComponentImpl(
        ClientInfoConfirmationDependencies clientInfoConfirmationDependenciesParam) {
      // Order matters: initialize2 wraps viewModelFactoryProvider, which only initialize assigns,
      // so swapping the calls would hand DoubleCheck a null delegate.
      initialize(clientInfoConfirmationDependenciesParam);
      initialize2(clientInfoConfirmationDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ClientInfoConfirmationDependencies clientInfoConfirmationDependenciesParam) {
      this.bankRestApiProvider = new BankRestApiProvider(clientInfoConfirmationDependenciesParam);
      // The Impl factory receives the provider rather than a BankNetwork, so the network
      // dependency is fetched only when a repository is created.
      this.clientInfoConfirmationRepositoryImplProvider = ClientInfoConfirmationRepositoryImpl_Factory.create(bankRestApiProvider);
      // The raw cast lets a provider of the Impl stand in for a provider of the interface;
      // DoubleCheck then keeps the first instance for the life of this component.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) clientInfoConfirmationRepositoryImplProvider);
      this.getClientInfoUseCaseProvider = GetClientInfoUseCase_Factory.create(bindRepositoryProvider);
      this.checkUserPhoneUseCaseProvider = CheckUserPhoneUseCase_Factory.create(bindRepositoryProvider);
      this.createClientInfoUseCaseProvider = CreateClientInfoUseCase_Factory.create(bindRepositoryProvider);
      this.confirmClientInfoUseCaseProvider = ConfirmClientInfoUseCase_Factory.create(bindRepositoryProvider);
      this.getNavigationProvider = new GetNavigationProvider(clientInfoConfirmationDependenciesParam);
      this.userActivityEventShowFormUseCaseProvider = UserActivityEventShowFormUseCase_Factory.create(bindRepositoryProvider);
      this.userActivityEventChangeDataUseCaseProvider = UserActivityEventChangeDataUseCase_Factory.create(bindRepositoryProvider);
      this.userActivityEventClientInfoConfirmFormUseCaseProvider = UserActivityEventClientInfoConfirmFormUseCase_Factory.create(bindRepositoryProvider);
      this.userActivityEventClientInfoFinalFormUseCaseProvider = UserActivityEventClientInfoFinalFormUseCase_Factory.create(bindRepositoryProvider);
      // Combines navigation with four data use cases (get, check phone, create, confirm) and four
      // user activity event use cases; none of these inner providers is wrapped in DoubleCheck,
      // but all of them reach the one shared repository.
      this.clientInfoConfirmationViewModelProvider = ClientInfoConfirmationViewModel_Factory.create(getNavigationProvider, getClientInfoUseCaseProvider, checkUserPhoneUseCaseProvider, createClientInfoUseCaseProvider, confirmClientInfoUseCaseProvider, userActivityEventShowFormUseCaseProvider, userActivityEventChangeDataUseCaseProvider, userActivityEventClientInfoConfirmFormUseCaseProvider, userActivityEventClientInfoFinalFormUseCaseProvider);
      this.getPassportIssuerSuggestionsUseCaseProvider = GetPassportIssuerSuggestionsUseCase_Factory.create(bindRepositoryProvider);
      this.getOrganizationSuggestionsUseCaseProvider = GetOrganizationSuggestionsUseCase_Factory.create(bindRepositoryProvider);
      this.getOrganizationAddressSuggestionsUseCaseProvider = GetOrganizationAddressSuggestionsUseCase_Factory.create(bindRepositoryProvider);
      this.userActivityEventNoWorkAddressInListUseCaseProvider = UserActivityEventNoWorkAddressInListUseCase_Factory.create(bindRepositoryProvider);
      // The search ViewModel takes navigation plus three suggestion sources, for passport issuers,
      // organizations and organization addresses, and the event for a work address missing from
      // the list.
      this.searchViewModelProvider = SearchViewModel_Factory.create(getNavigationProvider, getPassportIssuerSuggestionsUseCaseProvider, getOrganizationSuggestionsUseCaseProvider, getOrganizationAddressSuggestionsUseCaseProvider, userActivityEventNoWorkAddressInListUseCaseProvider);
      // The address form and audio permission ViewModels depend only on navigation.
      this.addressFormViewModelProvider = AddressFormViewModel_Factory.create(getNavigationProvider);
      this.recordAudioPermissionViewModelProvider = RecordAudioPermissionViewModel_Factory.create(getNavigationProvider);
      // builder(4) sizes the map for exactly the four puts that follow; for example, a lookup of
      // SearchViewModel.class yields searchViewModelProvider. Each value is raw-cast so that the
      // differently typed providers fit into one map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(4).put(ClientInfoConfirmationViewModel.class, (Provider) clientInfoConfirmationViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(AddressFormViewModel.class, (Provider) addressFormViewModelProvider).put(RecordAudioPermissionViewModel.class, (Provider) recordAudioPermissionViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The starter takes no inputs and is cached, so starter() returns the same object on every
      // call to one component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) ClientInfoConfirmationStarterImpl_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(
        final ClientInfoConfirmationDependencies clientInfoConfirmationDependenciesParam) {
      this.otpVerificationProvider = new OtpVerificationProvider(clientInfoConfirmationDependenciesParam);
      // The OTP dialog comes from the module's companion factory, fed by the OTP verification
      // dependency; it is not wrapped in DoubleCheck here.
      this.provideOtpDialogProvider = ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      // Caching here means every fragment injected by this component receives the same
      // ViewModelFactory object.
      this.bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public ClientInfoConfirmationStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public void inject(ClientInfoConfirmationFragment fragment) {
      // Delegates to the private helper, which returns the instance; the result is discarded
      // because injection fills the fragment's fields in place.
      injectClientInfoConfirmationFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(AddressFormFragment fragment) {
      injectAddressFormFragment(fragment);
    }

    @Override
    public void inject(RecordAudioPermissionFragment fragment) {
      injectRecordAudioPermissionFragment(fragment);
    }

    private ClientInfoConfirmationFragment injectClientInfoConfirmationFragment(
        ClientInfoConfirmationFragment instance) {
      // The fragment receives the provider itself rather than a dialog, so it can obtain an
      // OtpDialog when needed instead of at injection time.
      ClientInfoConfirmationFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // The get call resolves the cached factory; the first such call on this component also
      // builds the ViewModelFactory from the class-keyed map.
      ClientInfoConfirmationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // The other three fragments need only the shared ViewModel factory and get no OTP dialog.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider.get());
      return instance;
    }

    private AddressFormFragment injectAddressFormFragment(AddressFormFragment instance) {
      AddressFormFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider.get());
      return instance;
    }

    private RecordAudioPermissionFragment injectRecordAudioPermissionFragment(
        RecordAudioPermissionFragment instance) {
      RecordAudioPermissionFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_client_info_confirmation_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts a dependency method to the Provider interface; the same pattern repeats below for
     * navigation and OTP verification.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ClientInfoConfirmationDependencies clientInfoConfirmationDependencies;

      BankRestApiProvider(ClientInfoConfirmationDependencies clientInfoConfirmationDependencies) {
        this.clientInfoConfirmationDependencies = clientInfoConfirmationDependencies;
      }

      @Override
      public BankNetwork get() {
        // A null returned by bankRestApi() raises a NullPointerException that names the component
        // as its source, instead of letting null flow into the repository.
        return Preconditions.checkNotNullFromComponent(clientInfoConfirmationDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<ClientInfoConfirmationNavDependencies> {
      private final ClientInfoConfirmationDependencies clientInfoConfirmationDependencies;

      GetNavigationProvider(ClientInfoConfirmationDependencies clientInfoConfirmationDependencies) {
        this.clientInfoConfirmationDependencies = clientInfoConfirmationDependencies;
      }

      @Override
      public ClientInfoConfirmationNavDependencies get() {
        // Calls getNavigation() again on every get, so each ViewModel creation sees whatever the
        // dependencies return at that moment; null is rejected in the same way.
        return Preconditions.checkNotNullFromComponent(clientInfoConfirmationDependencies.getNavigation());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final ClientInfoConfirmationDependencies clientInfoConfirmationDependencies;

      OtpVerificationProvider(
          ClientInfoConfirmationDependencies clientInfoConfirmationDependencies) {
        this.clientInfoConfirmationDependencies = clientInfoConfirmationDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Consulted through provideOtpDialogProvider; a null from otpVerification() is rejected
        // with a NullPointerException before it reaches the dialog.
        return Preconditions.checkNotNullFromComponent(clientInfoConfirmationDependencies.otpVerification());
      }
    }
  }
}
