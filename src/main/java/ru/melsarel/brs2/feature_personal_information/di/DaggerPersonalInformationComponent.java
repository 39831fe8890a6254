/*
 * Assembles the object graph for the personal information screens. A builder takes one
 * PersonalInformationDependencies object, and the component built from it wires providers for the
 * repository, use cases, view models and view model factories, then hands them to fragments
 * through inject calls. Values from outside (network, database, navigation, OTP verification, file
 * settings) are read from that dependencies object when needed rather than at build time, and each
 * read is checked for null. The repository, the starter and the shared ViewModelProvider.Factory
 * are each held once per component; every other provider builds a new object per request.
 */
package ru.melsarel.brs2.feature_personal_information.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_personal_information.domain.GetFullUserPersonalInformationUseCase;
import ru.melsarel.brs2.feature_personal_information.domain.GetFullUserPersonalInformationUseCase_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation;
import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCities;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCities_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCountries;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCountries_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetDistricts;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetDistricts_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetRegions;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetRegions_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetSettlements;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetSettlements_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetStreets;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetStreets_Factory;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.UpdatePersonalAddress;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.UpdatePersonalAddress_Factory;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalAddressesViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalAddressesViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocEditingViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocEditingViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocumentViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalDocumentViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalInformationViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalInformationViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalNicknameViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalNicknameViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.email.EmailConfirmationViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.email.EmailConfirmationViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.LivingAddressViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.LivingAddressViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.SearchItemViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.living_address.SearchItemViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.CancelChangePhoneViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.CancelChangePhoneViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.ChangePhoneViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.ChangePhoneViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.PersonalPhonesViewModel;
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.PersonalPhonesViewModel_Factory;
import ru.melsarel.brs2.feature_personal_information.repository.PersonalInformationRepositoryImpl;
import ru.melsarel.brs2.feature_personal_information.repository.PersonalInformationRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_personal_information.starter.PersonalInformationStarterImpl_Factory;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalAddressesFragment;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalAddressesFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocEditingFragment;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocEditingFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocumentFragment;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalDocumentFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalNicknameFragment;
import ru.melsarel.brs2.feature_personal_information.ui.PersonalNicknameFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.email.EmailConfirmationFragment;
import ru.melsarel.brs2.feature_personal_information.ui.email.EmailConfirmationFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.living_address.LivingAddressFragment;
import ru.melsarel.brs2.feature_personal_information.ui.living_address.LivingAddressFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.living_address.SearchItemFragment;
import ru.melsarel.brs2.feature_personal_information.ui.living_address.SearchItemFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.PersonalPhonesFragment;
import ru.melsarel.brs2.feature_personal_information.ui.personal_phone.PersonalPhonesFragment_MembersInjector;
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerPersonalInformationComponent {
  // Not instantiable; a component is obtained only through builder().
  private DaggerPersonalInformationComponent() {
  }

  // Each call returns a fresh Builder with nothing set, so two builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build() refuses to proceed while it is null.
     */
    private PersonalInformationDependencies personalInformationDependencies;

    private Builder() {
    }

    public Builder personalInformationDependencies(
        PersonalInformationDependencies personalInformationDependencies) {
      // A null argument fails here at once rather than later in build(); calling the setter twice
      // keeps only the last value.
      this.personalInformationDependencies = Preconditions.checkNotNull(personalInformationDependencies);
      return this;
    }

    public PersonalInformationComponent build() {
      // Throws IllegalStateException when the setter was never called, naming
      // PersonalInformationDependencies as the missing requirement.
      Preconditions.checkBuilderRequirement(personalInformationDependencies, PersonalInformationDependencies.class);
      // Each build() makes a new component with its own providers, so memoized objects such as the
      // repository are not shared between two built components.
      return new PersonalInformationComponentImpl(personalInformationDependencies);
    }
  }

  // Holds every provider as a field so that memoized ones keep their cached instance for the
  // component's lifetime. All of them are assigned during construction and not reassigned
  // afterward.
  private static final class PersonalInformationComponentImpl implements PersonalInformationComponent {
    /**
     * Kept for direct reads at inject time (file provider authority, temp data dir), in addition
     * to being captured by the adapter providers at the bottom.
     */
    private final PersonalInformationDependencies personalInformationDependencies;

    private final PersonalInformationComponentImpl personalInformationComponentImpl = this;

    /**
     * Adapter over bankRestApi(); because the repository that uses it is memoized, it is read only
     * when the repository is first built.
     */
    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PersonalDataDb> personalDataDbProvider;

    /**
     * Unmemoized: each get() would build a new repository, so it is reached only through
     * bindRepositoryProvider below.
     */
    private Provider<PersonalInformationRepositoryImpl> personalInformationRepositoryImplProvider;

    /**
     * Memoized wrapper; every use case and view model in this component receives this one
     * repository instance.
     */
    private Provider<PersonalInformationRepository> bindRepositoryProvider;

    private Provider<PersonalInformationNavDependencies> navigationProvider;

    private Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider;

    /**
     * Providers of per-screen view model Factory objects. They reach fragments wrapped in Lazy and
     * are not placed in the class-keyed map.
     */
    private Provider<PersonalInformationViewModel.Factory> factoryProvider;

    private Provider<PersonalInformationStarter> bindStarterProvider;

    private Provider<PersonalDocumentViewModel.Factory> factoryProvider2;

    private Provider<PersonalNicknameViewModel.Factory> factoryProvider3;

    private Provider<PersonalDocEditingViewModel.Factory> factoryProvider4;

    /**
     * Unmemoized view model providers registered in the class-keyed map, so a new view model is
     * made per request.
     */
    private Provider<EmailConfirmationViewModel> emailConfirmationViewModelProvider;

    private Provider<PersonalPhonesViewModel> personalPhonesViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<CancelChangePhoneViewModel> cancelChangePhoneViewModelProvider;

    /**
     * Address lookup use cases, each built fresh per request over the shared repository; all of
     * them feed LivingAddressViewModel.
     */
    private Provider<GetCountries> getCountriesProvider;

    private Provider<GetRegions> getRegionsProvider;

    private Provider<GetDistricts> getDistrictsProvider;

    private Provider<GetCities> getCitiesProvider;

    private Provider<GetSettlements> getSettlementsProvider;

    private Provider<GetStreets> getStreetsProvider;

    /**
     * Used by both LivingAddressViewModel and the PersonalAddressesViewModel factory; each
     * consumer gets its own use case object.
     */
    private Provider<GetUserPersonalInformation> getUserPersonalInformationProvider;

    private Provider<UpdatePersonalAddress> updatePersonalAddressProvider;

    private Provider<LivingAddressViewModel> livingAddressViewModelProvider;

    /**
     * Raw type because it yields a Map from view model Class to Provider; initialize() fills it
     * with six entries.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Memoized, so every fragment that takes the shared ViewModelProvider.Factory receives the
     * same object.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_personal_information_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Unmemoized; fragments receive the Provider itself, so each get() on it makes a fresh
     * OtpDialog.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<PersonalAddressesViewModel.Factory> factoryProvider5;

    /**
     * initialize must run before initialize2. The second step reads
     * mapOfClassOfAndProviderOfViewModelProvider, navigationProvider and
     * getUserPersonalInformationProvider, which the first step sets; in reverse order those would
     * be captured as null.
     */
    private PersonalInformationComponentImpl(PersonalInformationDependencies personalInformationDependenciesParam) {
      this.personalInformationDependencies = personalInformationDependenciesParam;
      initialize(personalInformationDependenciesParam);
      initialize2(personalInformationDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonalInformationDependencies personalInformationDependenciesParam) {
      // The starter needs no inputs; DoubleCheck makes starter() return one instance per
      // component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) PersonalInformationStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(personalInformationDependenciesParam);
      this.personalDataDbProvider = new PersonalDataDbProvider(personalInformationDependenciesParam);
      // The repository is built from the network and database adapters, so both dependencies are
      // read when the repository is first requested.
      this.personalInformationRepositoryImplProvider = PersonalInformationRepositoryImpl_Factory.create(bankRestApiProvider, personalDataDbProvider);
      // This wrapping is what makes the repository shared. Every provider created below takes this
      // wrapper, never the raw factory, so they all see one instance.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) personalInformationRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(personalInformationDependenciesParam);
      this.getFullUserPersonalInformationUseCaseProvider = GetFullUserPersonalInformationUseCase_Factory.create(bindRepositoryProvider);
      // Providers are created in dependency order. Each factory captures the provider objects
      // passed to it, so a provider must be assigned before it is passed on.
      this.factoryProvider = PersonalInformationViewModel_Factory_Factory.create(bindRepositoryProvider, navigationProvider, getFullUserPersonalInformationUseCaseProvider);
      this.factoryProvider2 = PersonalDocumentViewModel_Factory_Factory.create(navigationProvider, bindRepositoryProvider);
      this.factoryProvider3 = PersonalNicknameViewModel_Factory_Factory.create(bindRepositoryProvider);
      this.factoryProvider4 = PersonalDocEditingViewModel_Factory_Factory.create(bindRepositoryProvider, navigationProvider);
      this.emailConfirmationViewModelProvider = EmailConfirmationViewModel_Factory.create(navigationProvider, bindRepositoryProvider);
      this.personalPhonesViewModelProvider = PersonalPhonesViewModel_Factory.create(navigationProvider, bindRepositoryProvider);
      this.changePhoneViewModelProvider = ChangePhoneViewModel_Factory.create(bindRepositoryProvider, navigationProvider);
      this.cancelChangePhoneViewModelProvider = CancelChangePhoneViewModel_Factory.create(bindRepositoryProvider, navigationProvider);
      this.getCountriesProvider = GetCountries_Factory.create(bindRepositoryProvider);
      this.getRegionsProvider = GetRegions_Factory.create(bindRepositoryProvider);
      this.getDistrictsProvider = GetDistricts_Factory.create(bindRepositoryProvider);
      this.getCitiesProvider = GetCities_Factory.create(bindRepositoryProvider);
      this.getSettlementsProvider = GetSettlements_Factory.create(bindRepositoryProvider);
      this.getStreetsProvider = GetStreets_Factory.create(bindRepositoryProvider);
      this.getUserPersonalInformationProvider = GetUserPersonalInformation_Factory.create(bindRepositoryProvider);
      this.updatePersonalAddressProvider = UpdatePersonalAddress_Factory.create(bindRepositoryProvider);
      // Takes nine providers. Each new LivingAddressViewModel gets fresh use case objects, but all
      // of them share the memoized repository.
      this.livingAddressViewModelProvider = LivingAddressViewModel_Factory.create(getCountriesProvider, getRegionsProvider, getDistrictsProvider, getCitiesProvider, getSettlementsProvider, getStreetsProvider, getUserPersonalInformationProvider, updatePersonalAddressProvider, navigationProvider);
      // Builds the class-to-provider map with capacity 6 for its six entries; a ViewModel class
      // not listed here has no entry in the map. SearchItemViewModel needs no inputs, so its
      // factory is created inline with no arguments.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(6).put(EmailConfirmationViewModel.class, ((Provider) emailConfirmationViewModelProvider)).put(PersonalPhonesViewModel.class, ((Provider) personalPhonesViewModelProvider)).put(ChangePhoneViewModel.class, ((Provider) changePhoneViewModelProvider)).put(CancelChangePhoneViewModel.class, ((Provider) cancelChangePhoneViewModelProvider)).put(LivingAddressViewModel.class, ((Provider) livingAddressViewModelProvider)).put(SearchItemViewModel.class, ((Provider) SearchItemViewModel_Factory.create())).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PersonalInformationDependencies personalInformationDependenciesParam) {
      // The shared factory receives the map provider built in initialize(), not a map value, so
      // this line depends on that step having run.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized: the first fragment injection that needs it creates the ViewModelFactory, and
      // later injections reuse it. For example, injecting PersonalPhonesFragment and then
      // ChangePhoneFragment gives both the same factory object.
      this.bindViewModelFactory$feature_personal_information_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(personalInformationDependenciesParam);
      // Each OtpDialog comes from the module's provideOtpDialog, using an OtpVerificationApi
      // fetched from the dependencies at that moment.
      this.provideOtpDialogProvider = PersonalInformationBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      // Shares navigationProvider and getUserPersonalInformationProvider with initialize(), which
      // must have run first.
      this.factoryProvider5 = PersonalAddressesViewModel_Factory_Factory.create(navigationProvider, getUserPersonalInformationProvider);
    }

    /**
     * Each inject overload forwards to a private helper for that fragment type; the helpers set
     * fields on the given instance and return it unchanged.
     */
    @Override
    public void inject(PersonalInformationFragment fragment) {
      injectPersonalInformationFragment(fragment);
    }

    @Override
    public void inject(PersonalDocumentFragment fragment) {
      injectPersonalDocumentFragment(fragment);
    }

    @Override
    public void inject(PersonalNicknameFragment fragment) {
      injectPersonalNicknameFragment(fragment);
    }

    @Override
    public void inject(PersonalDocEditingFragment fragment) {
      injectPersonalDocEditingFragment(fragment);
    }

    @Override
    public void inject(EmailConfirmationFragment fragment) {
      injectEmailConfirmationFragment(fragment);
    }

    @Override
    public void inject(PersonalPhonesFragment fragment) {
      injectPersonalPhonesFragment(fragment);
    }

    @Override
    public void inject(ChangePhoneFragment fragment) {
      injectChangePhoneFragment(fragment);
    }

    @Override
    public void inject(CancelChangePhoneFragment fragment) {
      injectCancelChangePhoneFragment(fragment);
    }

    @Override
    public void inject(PersonalAddressesFragment fragment) {
      injectPersonalAddressesFragment(fragment);
    }

    @Override
    public void inject(LivingAddressFragment fragment) {
      injectLivingAddressFragment(fragment);
    }

    @Override
    public void inject(SearchItemFragment fragment) {
      injectSearchItemFragment(fragment);
    }

    private PersonalInformationFragment injectPersonalInformationFragment(
        PersonalInformationFragment instance) {
      // DoubleCheck.lazy creates a new Lazy on each call. Each fragment instance therefore builds
      // its own PersonalInformationViewModel.Factory on its first get() and keeps it, and nothing
      // is built if the fragment never asks.
      PersonalInformationFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      // Read directly from the dependencies at injection time; a null return throws
      // NullPointerException here, before the fragment is used.
      PersonalInformationFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(personalInformationDependencies.authorityOfFileProvider()));
      PersonalInformationFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(personalInformationDependencies.tempDataDir()));
      return instance;
    }

    private PersonalDocumentFragment injectPersonalDocumentFragment(
        PersonalDocumentFragment instance) {
      PersonalDocumentFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    private PersonalNicknameFragment injectPersonalNicknameFragment(
        PersonalNicknameFragment instance) {
      PersonalNicknameFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider3));
      return instance;
    }

    private PersonalDocEditingFragment injectPersonalDocEditingFragment(
        PersonalDocEditingFragment instance) {
      PersonalDocEditingFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider4));
      return instance;
    }

    private EmailConfirmationFragment injectEmailConfirmationFragment(
        EmailConfirmationFragment instance) {
      // Unlike the lazy injections above, .get() runs now, so the first injection of this kind
      // creates the shared factory and, with it, the ViewModelFactory.
      EmailConfirmationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    private PersonalPhonesFragment injectPersonalPhonesFragment(PersonalPhonesFragment instance) {
      PersonalPhonesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
      // Passes the Provider rather than an OtpDialog, so the fragment decides when, and how often,
      // a dialog is created.
      ChangePhoneFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      ChangePhoneFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    private CancelChangePhoneFragment injectCancelChangePhoneFragment(
        CancelChangePhoneFragment instance) {
      CancelChangePhoneFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      CancelChangePhoneFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    private PersonalAddressesFragment injectPersonalAddressesFragment(
        PersonalAddressesFragment instance) {
      // Lazy per fragment, like the other Factory injections; this factory needs only navigation
      // and the user information use case.
      PersonalAddressesFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider5));
      return instance;
    }

    private LivingAddressFragment injectLivingAddressFragment(LivingAddressFragment instance) {
      LivingAddressFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    private SearchItemFragment injectSearchItemFragment(SearchItemFragment instance) {
      SearchItemFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_personal_information_gmsReleaseProvider.get());
      return instance;
    }

    @Override
    public PersonalInformationStarter starter() {
      // Returns the same starter on every call for this component.
      return bindStarterProvider.get();
    }

    /**
     * Adapter that turns one accessor of the dependencies object into a Provider. It does not
     * cache, so each get() calls the accessor again and throws NullPointerException if it returns
     * null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final PersonalInformationDependencies personalInformationDependencies;

      BankRestApiProvider(PersonalInformationDependencies personalInformationDependencies) {
        this.personalInformationDependencies = personalInformationDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(personalInformationDependencies.bankRestApi());
      }
    }

    private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
      private final PersonalInformationDependencies personalInformationDependencies;

      PersonalDataDbProvider(PersonalInformationDependencies personalInformationDependencies) {
        this.personalInformationDependencies = personalInformationDependencies;
      }

      @Override
      public PersonalDataDb get() {
        return Preconditions.checkNotNullFromComponent(personalInformationDependencies.personalDataDb());
      }
    }

    private static final class NavigationProvider implements Provider<PersonalInformationNavDependencies> {
      private final PersonalInformationDependencies personalInformationDependencies;

      NavigationProvider(PersonalInformationDependencies personalInformationDependencies) {
        this.personalInformationDependencies = personalInformationDependencies;
      }

      @Override
      public PersonalInformationNavDependencies get() {
        // Each get() asks the dependencies object again, so consumers created at different times
        // are not handed a cached value.
        return Preconditions.checkNotNullFromComponent(personalInformationDependencies.navigation());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final PersonalInformationDependencies personalInformationDependencies;

      OtpVerificationProvider(PersonalInformationDependencies personalInformationDependencies) {
        this.personalInformationDependencies = personalInformationDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Reached only through provideOtpDialogProvider, once per OtpDialog created.
        return Preconditions.checkNotNullFromComponent(personalInformationDependencies.otpVerification());
      }
    }
  }
}
