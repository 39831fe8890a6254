/*
 * Builds the insurance feature's dependency graph from hand-wired providers. The builder takes one
 * InsuranceDependencies object, and the component wires every provider once when it is
 * constructed. These are adapters that read outside services from that object, one shared
 * repository, use cases on top of it, and three view-model providers. Each inject method gives its
 * fragment a ViewModelFactory built from a map of those view-model providers, and
 * InsuredSportFragment also receives the OTP dialog provider. starter returns one cached
 * InsuranceStarter for the component's life.
 */
package ru.melsarel.brs2.feature_insurance.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository;
import ru.melsarel.brs2.feature_insurance.data.InsuranceRepositoryImpl;
import ru.melsarel.brs2.feature_insurance.data.InsuranceRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_insurance.domain.ConfirmAgreementInsuranceSportUseCase;
import ru.melsarel.brs2.feature_insurance.domain.ConfirmAgreementInsuranceSportUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.CreateAgreementInsuranceSportV2UseCase;
import ru.melsarel.brs2.feature_insurance.domain.CreateAgreementInsuranceSportV2UseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.GetDocumentByIdUseCase;
import ru.melsarel.brs2.feature_insurance.domain.GetDocumentByIdUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceShowcaseUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceShowcaseUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSourceListUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSourceListUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportDetailUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportDetailUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase_Factory;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceStarterImpl_Factory;
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.InsuranceSportFragment;
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.InsuranceSportFragment_MembersInjector;
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment;
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment_MembersInjector;
import ru.melsarel.brs2.feature_insurance.ui.showcase.InsuranceShowcaseFragment;
import ru.melsarel.brs2.feature_insurance.ui.showcase.InsuranceShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportShowcaseViewModel;
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportShowcaseViewModel_Factory;
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportViewModel;
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportViewModel_Factory;
import ru.melsarel.brs2.feature_insurance.view_model.InsuredSportViewModel;
import ru.melsarel.brs2.feature_insurance.view_model.InsuredSportViewModel_Factory;
import ru.melsarel.brs2.feature_insurance_api.InsuranceStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInsuranceComponent {
  // Not instantiable; components are created only through builder().
  private DaggerInsuranceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency object before a component can be built.
  public static final class Builder {
    private InsuranceDependencies insuranceDependencies;

    private Builder() {
    }

    public Builder insuranceDependencies(InsuranceDependencies insuranceDependencies) {
      // A null argument is rejected at once instead of at build time.
      this.insuranceDependencies = Preconditions.checkNotNull(insuranceDependencies);
      return this;
    }

    public InsuranceComponent build() {
      // Throws IllegalStateException if insuranceDependencies was never set, so no component
      // exists without a dependency source.
      Preconditions.checkBuilderRequirement(insuranceDependencies, InsuranceDependencies.class);
      return new InsuranceComponentImpl(insuranceDependencies);
    }
  }

  // Holds one provider field per binding. All of them are set in initialize and not reassigned
  // afterwards, so each component instance keeps its own cached repository and starter.
  private static final class InsuranceComponentImpl implements InsuranceComponent {
    private final InsuranceComponentImpl insuranceComponentImpl = this;

    private Provider<InsuranceStarter> bindInsuranceStaterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<InsuranceRepositoryImpl> insuranceRepositoryImplProvider;

    private Provider<InsuranceRepository> bindInsuranceRepositoryProvider;

    private Provider<InsuranceShowcaseUseCase> insuranceShowcaseUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<InsuranceNavDependencies> getNavigationProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<InsuranceSportShowcaseViewModel> insuranceSportShowcaseViewModelProvider;

    private Provider<InsuranceSportDetailUseCase> insuranceSportDetailUseCaseProvider;

    private Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider;

    private Provider<InsuranceSportViewModel> insuranceSportViewModelProvider;

    private Provider<InsuranceSourceListUseCase> insuranceSourceListUseCaseProvider;

    private Provider<CreateAgreementInsuranceSportV2UseCase> createAgreementInsuranceSportV2UseCaseProvider;

    private Provider<ConfirmAgreementInsuranceSportUseCase> confirmAgreementInsuranceSportUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider;

    private Provider<InsuredSportViewModel> insuredSportViewModelProvider;

    private Provider<OtpDialog> OtpDialogProvider;

    /**
     * The adapter providers created during wiring only store the dependencies object. They read
     * from it each time their get is called.
     */
    private InsuranceComponentImpl(InsuranceDependencies insuranceDependenciesParam) {

      initialize(insuranceDependenciesParam);

    }

    private void initialize(final InsuranceDependencies insuranceDependenciesParam) {
      // DoubleCheck caches the first InsuranceStarter it creates, so every call to starter() on
      // this component returns that same instance.
      this.bindInsuranceStaterProvider = DoubleCheck.provider((Provider) InsuranceStarterImpl_Factory.create());
      // The bank network comes from outside the feature, and this adapter is the repository
      // factory's only input.
      this.bankRestApiProvider = new BankRestApiProvider(insuranceDependenciesParam);
      // Statement order matters here: each factory captures the provider objects passed to it, so
      // a provider must be assigned before it is handed on. Moving a line above its source would
      // capture null.
      this.insuranceRepositoryImplProvider = InsuranceRepositoryImpl_Factory.create(bankRestApiProvider);
      // Wrapping the repository factory in DoubleCheck gives one InsuranceRepositoryImpl shared by
      // every use case below. The raw cast exposes it under the InsuranceRepository interface.
      this.bindInsuranceRepositoryProvider = DoubleCheck.provider((Provider) insuranceRepositoryImplProvider);
      // The use-case providers are not wrapped in DoubleCheck, so this component caches none of
      // them.
      this.insuranceShowcaseUseCaseProvider = InsuranceShowcaseUseCase_Factory.create(bindInsuranceRepositoryProvider);
      // These three adapters supply the outside services that InsuranceSportShowcaseViewModel
      // needs alongside its use case.
      this.checkPassportProvider = new CheckPassportProvider(insuranceDependenciesParam);
      this.getNavigationProvider = new GetNavigationProvider(insuranceDependenciesParam);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(insuranceDependenciesParam);
      this.insuranceSportShowcaseViewModelProvider = InsuranceSportShowcaseViewModel_Factory.create(insuranceShowcaseUseCaseProvider, checkPassportProvider, getNavigationProvider, appLinkHandlerProvider);
      this.insuranceSportDetailUseCaseProvider = InsuranceSportDetailUseCase_Factory.create(bindInsuranceRepositoryProvider);
      this.insuranceSportSumUseCaseProvider = InsuranceSportSumUseCase_Factory.create(bindInsuranceRepositoryProvider);
      // insuranceSportSumUseCaseProvider is reused here and for InsuredSportViewModel.
      // getNavigationProvider feeds all three view models.
      this.insuranceSportViewModelProvider = InsuranceSportViewModel_Factory.create(insuranceSportDetailUseCaseProvider, insuranceSportSumUseCaseProvider, getNavigationProvider);
      this.insuranceSourceListUseCaseProvider = InsuranceSourceListUseCase_Factory.create(bindInsuranceRepositoryProvider);
      this.createAgreementInsuranceSportV2UseCaseProvider = CreateAgreementInsuranceSportV2UseCase_Factory.create(bindInsuranceRepositoryProvider);
      this.confirmAgreementInsuranceSportUseCaseProvider = ConfirmAgreementInsuranceSportUseCase_Factory.create(bindInsuranceRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(insuranceDependenciesParam);
      // The balance cache comes from a module factory whose input is the payments-help adapter.
      this.provideBalanceCacheProvider = InsuranceBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.getDocumentByIdUseCaseProvider = GetDocumentByIdUseCase_Factory.create(bindInsuranceRepositoryProvider);
      // InsuredSportViewModel has the widest input set: three repository-backed use cases, a
      // document lookup, navigation and the balance cache.
      this.insuredSportViewModelProvider = InsuredSportViewModel_Factory.create(insuranceSourceListUseCaseProvider, insuranceSportSumUseCaseProvider, createAgreementInsuranceSportV2UseCaseProvider, confirmAgreementInsuranceSportUseCaseProvider, getNavigationProvider, provideBalanceCacheProvider, getDocumentByIdUseCaseProvider);
      // Assigned last and used only when InsuredSportFragment is injected.
      this.OtpDialogProvider = new OtpDialogProvider(insuranceDependenciesParam);
    }

    @Override
    public void inject(InsuranceShowcaseFragment fragment) {
      injectInsuranceShowcaseFragment(fragment);
    }

    @Override
    public InsuranceStarter starter() {
      // Only the component-level starter is exposed directly. Fragments get their objects through
      // the inject methods instead.
      return bindInsuranceStaterProvider.get();
    }

    @Override
    public void inject(InsuranceSportFragment fragment) {
      injectInsuranceSportFragment(fragment);
    }

    @Override
    public void inject(InsuredSportFragment fragment) {
      injectInsuredSportFragment(fragment);
    }

    private InsuranceShowcaseFragment injectInsuranceShowcaseFragment(
        InsuranceShowcaseFragment instance) {
      // Each inject call builds a new map and a new ViewModelFactory, but the providers inside
      // them are this component's shared fields.
      InsuranceShowcaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has three entries keyed by view-model class, and the raw casts let the typed
      // providers stand as providers of ViewModel. Adding a view model takes a provider field, an
      // initialize line and an entry here, with the size hint raised to match.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(InsuranceSportShowcaseViewModel.class, (Provider) insuranceSportShowcaseViewModelProvider).put(InsuranceSportViewModel.class, (Provider) insuranceSportViewModelProvider).put(InsuredSportViewModel.class, (Provider) insuredSportViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private InsuranceSportFragment injectInsuranceSportFragment(InsuranceSportFragment instance) {
      InsuranceSportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private InsuredSportFragment injectInsuredSportFragment(InsuredSportFragment instance) {
      InsuredSportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The provider itself is injected, not an OtpDialog. Each get on it calls
      // InsuranceDependencies.OtpDialog() again.
      InsuredSportFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    /**
     * Adapts InsuranceDependencies.bankRestApi() to a Provider. Every get calls the dependency
     * method again, and checkNotNullFromComponent throws NullPointerException if that method
     * returns null. The five adapter classes below follow the same pattern for their own
     * dependency methods.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final InsuranceDependencies insuranceDependencies;

      BankRestApiProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.bankRestApi());
      }
    }

    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final InsuranceDependencies insuranceDependencies;

      CheckPassportProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.checkPassport());
      }
    }

    private static final class GetNavigationProvider implements Provider<InsuranceNavDependencies> {
      private final InsuranceDependencies insuranceDependencies;

      GetNavigationProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public InsuranceNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.getNavigation());
      }
    }

    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final InsuranceDependencies insuranceDependencies;

      AppLinkHandlerProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.appLinkHandler());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final InsuranceDependencies insuranceDependencies;

      PaymentsHelpProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.paymentsHelp());
      }
    }

    private static final class OtpDialogProvider implements Provider<OtpDialog> {
      private final InsuranceDependencies insuranceDependencies;

      OtpDialogProvider(InsuranceDependencies insuranceDependencies) {
        this.insuranceDependencies = insuranceDependencies;
      }

      @Override
      public OtpDialog get() {
        return Preconditions.checkNotNullFromComponent(insuranceDependencies.OtpDialog());
      }
    }
  }
}
