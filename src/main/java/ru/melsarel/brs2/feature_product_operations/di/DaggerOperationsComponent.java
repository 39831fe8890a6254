/*
 * Builds the operations feature's object graph from an OperationsDependencies instance given to
 * the Builder. initialize wires the providers in dependency order. Outside services (bank network,
 * navigation, OTP verification) are read from the dependencies when requested, and one cached
 * CardInfoRepository is shared by every use case. Two view models are registered in a class-keyed
 * map behind one cached ViewModelFactory. The inject methods put that factory, plus an OtpDialog
 * provider for the fraud-report sheet, into fragment fields, while starter and the two use-case
 * getters expose objects to callers. build fails unless dependencies were set.
 */
package ru.melsarel.brs2.feature_product_operations.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository;
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.ConfirmReportFraudUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.ConfirmReportFraudUseCase_Factory;
import ru.melsarel.brs2.feature_product_operations.domain.CreateReportFraudUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.CreateReportFraudUseCase_Factory;
import ru.melsarel.brs2.feature_product_operations.domain.GetReportFraudFormUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.GetReportFraudFormUseCase_Factory;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;
import ru.melsarel.brs2.feature_product_operations.presenter.OperationDetailsViewModel;
import ru.melsarel.brs2.feature_product_operations.presenter.OperationDetailsViewModel_Factory;
import ru.melsarel.brs2.feature_product_operations.presenter.ReportFraudBottomSheetViewModel;
import ru.melsarel.brs2.feature_product_operations.presenter.ReportFraudBottomSheetViewModel_Factory;
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl;
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_product_operations.starter.OperationsStarterImpl_Factory;
import ru.melsarel.brs2.feature_product_operations.ui.OperationDetailsFragment;
import ru.melsarel.brs2.feature_product_operations.ui.OperationDetailsFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment;
import ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_operations_api.OperationsStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerOperationsComponent {
  private DaggerOperationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input: the setter rejects null at once, and build rejects a builder
   * where the setter was never called.
   */
  public static final class Builder {
    private OperationsDependencies operationsDependencies;

    private Builder() {
    }

    public Builder operationsDependencies(OperationsDependencies operationsDependencies) {
      this.operationsDependencies = Preconditions.checkNotNull(operationsDependencies);
      return this;
    }

    public OperationsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming OperationsDependencies when it
      // was not set.
      Preconditions.checkBuilderRequirement(operationsDependencies, OperationsDependencies.class);
      return new OperationsComponentImpl(operationsDependencies);
    }
  }

  private static final class OperationsComponentImpl implements OperationsComponent {
    private final OperationsComponentImpl operationsComponentImpl = this;

    private Provider<CardInfoRepositoryImpl> cardInfoRepositoryImplProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<CardInfoRepository> bindRepositoryProvider;

    private Provider<ConfirmReportFraudUseCase> confirmReportFraudUseCaseProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<OperationsStarter> bindStarterProvider;

    private Provider<GetReportFraudFormUseCase> getReportFraudFormUseCaseProvider;

    private Provider<OperationsNavDependencies> navigationProvider;

    private Provider<OperationDetailsViewModel> operationDetailsViewModelProvider;

    private Provider<CreateReportFraudUseCase> createReportFraudUseCaseProvider;

    private Provider<ReportFraudBottomSheetViewModel> reportFraudBottomSheetViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_product_operations_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Runs initialize only, so every provider exists before any inject or getter can be called.
     */
    private OperationsComponentImpl(OperationsDependencies operationsDependenciesParam) {
      initialize(operationsDependenciesParam);

    }

    /**
     * Each provider is created after the ones it takes as arguments; e.g. bindRepositoryProvider
     * must exist before the three use-case factories and the details view model factory read it.
     */
    private void initialize(final OperationsDependencies operationsDependenciesParam) {
      // These wrapper providers call into the dependencies object on each get, so outside services
      // are fetched when needed, not at build time.
      this.bankNetworkProvider = new BankNetworkProvider(operationsDependenciesParam);
      this.cardInfoRepositoryImplProvider = CardInfoRepositoryImpl_Factory.create(bankNetworkProvider);
      // DoubleCheck keeps the first repository created, so all use cases, view models and the two
      // getters below share one CardInfoRepositoryImpl for this component's lifetime.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) cardInfoRepositoryImplProvider);
      this.getReportFraudFormUseCaseProvider = GetReportFraudFormUseCase_Factory.create(bindRepositoryProvider);
      this.navigationProvider = new NavigationProvider(operationsDependenciesParam);
      // Not wrapped in DoubleCheck, so each get builds a new OperationDetailsViewModel and a new
      // GetReportFraudFormUseCase, though both use the cached repository.
      this.operationDetailsViewModelProvider = OperationDetailsViewModel_Factory.create(getReportFraudFormUseCaseProvider, bindRepositoryProvider, navigationProvider);
      this.createReportFraudUseCaseProvider = CreateReportFraudUseCase_Factory.create(bindRepositoryProvider);
      this.confirmReportFraudUseCaseProvider = ConfirmReportFraudUseCase_Factory.create(bindRepositoryProvider);
      this.reportFraudBottomSheetViewModelProvider = ReportFraudBottomSheetViewModel_Factory.create(createReportFraudUseCaseProvider, confirmReportFraudUseCaseProvider, navigationProvider);
      // A map of exactly two entries, keyed by view model class, pointing at the providers above;
      // it is the only input given to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(OperationDetailsViewModel.class, (Provider) operationDetailsViewModelProvider).put(ReportFraudBottomSheetViewModel.class, (Provider) reportFraudBottomSheetViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so both fragments receive the same factory instance.
      this.bindViewModelFactory$feature_product_operations_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // The starter is cached as well, so starter() returns one instance per component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) OperationsStarterImpl_Factory.create());
      this.otpVerificationProvider = new OtpVerificationProvider(operationsDependenciesParam);
      // Not cached: each get asks the dependencies for the OTP API and creates a new OtpDialog
      // through the module method.
      this.provideOtpDialogProvider = OperationsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    private OperationDetailsFragment injectOperationDetailsFragment(
        OperationDetailsFragment instance) {
      // Calling get here creates the cached factory on first injection and reuses it afterward.
      OperationDetailsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_product_operations_gmsReleaseProvider.get());
      return instance;
    }

    private ReportFraudBottomSheetFragment injectReportFraudBottomSheetFragment(
        ReportFraudBottomSheetFragment instance) {
      ReportFraudBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_product_operations_gmsReleaseProvider.get());
      // Passes the provider itself rather than a dialog, so the fragment gets a new OtpDialog each
      // time it calls get.
      ReportFraudBottomSheetFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @Override
    public void inject(OperationDetailsFragment fragment) {
      injectOperationDetailsFragment(fragment);
    }

    @Override
    public void inject(ReportFraudBottomSheetFragment fragment) {
      injectReportFraudBottomSheetFragment(fragment);
    }

    @Override
    public OperationsStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public CardOperationUseCase getCardOperationUseCase() {
      // Each call builds a new use case, but around the shared cached repository.
      return new CardOperationUseCase(bindRepositoryProvider.get());
    }

    @Override
    public BonusProgramOperationsUseCase getBonusProgramOperationsUseCase() {
      return new BonusProgramOperationsUseCase(bindRepositoryProvider.get());
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final OperationsDependencies operationsDependencies;

      BankNetworkProvider(OperationsDependencies operationsDependencies) {
        this.operationsDependencies = operationsDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
        // null, instead of letting null enter the graph.
        return Preconditions.checkNotNullFromComponent(operationsDependencies.bankNetwork());
      }
    }

    private static final class NavigationProvider implements Provider<OperationsNavDependencies> {
      private final OperationsDependencies operationsDependencies;

      NavigationProvider(OperationsDependencies operationsDependencies) {
        this.operationsDependencies = operationsDependencies;
      }

      @Override
      public OperationsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(operationsDependencies.navigation());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final OperationsDependencies operationsDependencies;

      OtpVerificationProvider(OperationsDependencies operationsDependencies) {
        this.operationsDependencies = operationsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(operationsDependencies.otpVerification());
      }
    }
  }
}
