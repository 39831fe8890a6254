/*
 * Builds the object graph for the bonus program screens from one BonusProgramDetailDependencies
 * instance supplied through the builder. The builder checks that this instance is present. The
 * private implementation then wires, in one pass, several pieces: providers that read each outside
 * dependency lazily, the module factories for balance cache, OTP dialog and operation view model,
 * the repository, the use cases and four view-model providers. Those four view-model providers are
 * collected into a class-keyed map that backs a ViewModelFactory, which the inject methods hand to
 * fragments. The component wraps only the operation view model and one ViewModelFactory in
 * DoubleCheck; everything else is resolved anew on each get().
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramBalancesUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramBalancesUseCase_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramCreateUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramCreateUseCase_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailUseCase_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramFormUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramFormUseCase_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramConnectViewModel;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramConnectViewModel_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramDetailViewModel;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramDetailViewModel_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramSettingsViewModel;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramSettingsViewModel_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.TransferToOtherProgramViewModel;
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.TransferToOtherProgramViewModel_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.repository.BonusProgramDetailRepositoryImpl;
import ru.melsarel.brs2.feature_bonus_program_detail.repository.BonusProgramDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_bonus_program_detail.starter.BonusProgramDetailStarterImpl;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment_MembersInjector;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramDetailFragment;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramSettingsFragment;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramSettingsFragment_MembersInjector;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment;
import ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment_MembersInjector;
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBonusProgramDetailComponent {
  // No instances of this outer class; the component is obtained only through builder().
  private DaggerBonusProgramDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BonusProgramDetailDependencies bonusProgramDetailDependencies;

    private Builder() {
    }

    public Builder bonusProgramDetailDependencies(
        BonusProgramDetailDependencies bonusProgramDetailDependencies) {
      // Null is rejected here at once, so a missing dependency is caught at the call site rather
      // than later at build().
      this.bonusProgramDetailDependencies = Preconditions.checkNotNull(bonusProgramDetailDependencies);
      return this;
    }

    public BonusProgramDetailComponent build() {
      // If the setter was never called, build() throws IllegalStateException instead of creating a
      // graph with null dependencies.
      Preconditions.checkBuilderRequirement(bonusProgramDetailDependencies, BonusProgramDetailDependencies.class);
      return new BonusProgramDetailComponentImpl(bonusProgramDetailDependencies);
    }
  }

  // Holds every provider as a field so that later inject calls reuse the same wiring; all fields
  // are set once in initialize() and not reassigned afterwards.
  private static final class BonusProgramDetailComponentImpl implements BonusProgramDetailComponent {
    private final BonusProgramDetailComponentImpl bonusProgramDetailComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<BonusProgramDetailRepositoryImpl> bonusProgramDetailRepositoryImplProvider;

    private Provider<GetDocumentByFullUrlUseCase> getDocumentByUrlUseCaseProvider;

    private Provider<PaymentHelpApi> paymentHelpApiProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<BonusProgramDetailNavDependencies> navigationProvider;

    private Provider<TransferToOtherProgramViewModel> transferToOtherProgramViewModelProvider;

    private Provider<BonusProgramDetailUseCase> bonusProgramDetailUseCaseProvider;

    private Provider<BonusProgramBalancesUseCase> bonusProgramBalancesUseCaseProvider;

    private Provider<ProductDetailApi> productDetailApiProvider;

    private Provider<BonusProgramOperationViewModelApi> bindOperationViewModelProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<BonusProgramDetailViewModel> bonusProgramDetailViewModelProvider;

    private Provider<BonusProgramSettingsViewModel> bonusProgramSettingsViewModelProvider;

    private Provider<BonusProgramFormUseCase> bonusProgramFormUseCaseProvider;

    private Provider<BonusProgramCreateUseCase> bonusProgramCreateUseCaseProvider;

    private Provider<BonusProgramConnectViewModel> bonusProgramConnectViewModelProvider;

    /**
     * Provider of a map whose values are themselves providers, so looking up a class creates no
     * view model until that entry's get() is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so every fragment injected through this field shares one
     * ViewModelFactory for the lifetime of this component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_bonus_program_detail_gmsReleaseProvider;

    private BonusProgramDetailComponentImpl(
        BonusProgramDetailDependencies bonusProgramDetailDependenciesParam) {

      initialize(bonusProgramDetailDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final BonusProgramDetailDependencies bonusProgramDetailDependenciesParam) {
      // Order matters here. Each create() captures the provider references it is given, so a
      // provider must be assigned before it is passed on. Moving a line above the one that sets
      // its argument would hand null to the factory. Assignments inside argument lists set the
      // field and pass it in one step.
      this.bonusProgramDetailRepositoryImplProvider = BonusProgramDetailRepositoryImpl_Factory.create(bankNetworkProvider = new BankNetworkProvider(bonusProgramDetailDependenciesParam));
      this.getDocumentByUrlUseCaseProvider = new GetDocumentByUrlUseCaseProvider(bonusProgramDetailDependenciesParam);
      this.provideBalanceCacheProvider = BonusProgramDetailBindModule_Companion_ProvideBalanceCacheFactory.create(paymentHelpApiProvider = new PaymentHelpApiProvider(bonusProgramDetailDependenciesParam));
      this.provideOtpDialogProvider = BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider = new OtpVerificationProvider(bonusProgramDetailDependenciesParam));
      this.navigationProvider = new NavigationProvider(bonusProgramDetailDependenciesParam);
      // The raw Provider cast drops the generic type so the repository implementation's provider
      // fits the factory parameter, without a compile-time check. This repository provider feeds
      // this view model, two use cases and the settings view model, and the component adds no
      // caching to it.
      this.transferToOtherProgramViewModelProvider = TransferToOtherProgramViewModel_Factory.create((Provider) bonusProgramDetailRepositoryImplProvider, navigationProvider, provideBalanceCacheProvider);
      this.bonusProgramDetailUseCaseProvider = BonusProgramDetailUseCase_Factory.create((Provider) bonusProgramDetailRepositoryImplProvider);
      this.bonusProgramBalancesUseCaseProvider = BonusProgramBalancesUseCase_Factory.create(provideBalanceCacheProvider);
      // DoubleCheck makes the first operation view model built here the one every later get()
      // returns, so all BonusProgramDetailViewModel instances from this component share it.
      this.bindOperationViewModelProvider = DoubleCheck.provider(BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory.create(productDetailApiProvider = new ProductDetailApiProvider(bonusProgramDetailDependenciesParam)));
      this.prefsManagerProvider = new PrefsManagerProvider(bonusProgramDetailDependenciesParam);
      // Arguments follow the factory's parameter order: the two use cases, then navigation, the
      // cached operation view model and the prefs manager.
      this.bonusProgramDetailViewModelProvider = BonusProgramDetailViewModel_Factory.create(bonusProgramDetailUseCaseProvider, bonusProgramBalancesUseCaseProvider, navigationProvider, bindOperationViewModelProvider, prefsManagerProvider);
      this.bonusProgramSettingsViewModelProvider = BonusProgramSettingsViewModel_Factory.create((Provider) bonusProgramDetailRepositoryImplProvider, navigationProvider, getDocumentByUrlUseCaseProvider);
      this.bonusProgramFormUseCaseProvider = BonusProgramFormUseCase_Factory.create((Provider) bonusProgramDetailRepositoryImplProvider);
      this.bonusProgramCreateUseCaseProvider = BonusProgramCreateUseCase_Factory.create((Provider) bonusProgramDetailRepositoryImplProvider);
      this.bonusProgramConnectViewModelProvider = BonusProgramConnectViewModel_Factory.create(bonusProgramFormUseCaseProvider, bonusProgramCreateUseCaseProvider, navigationProvider);
      // Keys are the concrete view-model classes, and the capacity of 4 matches the four entries
      // put. Adding a view model means adding an entry both here and in
      // mapOfClassOfAndProviderOfViewModel(), which builds the same map separately.
      this.mapOfClassOfAndProviderOfViewModelProvider = (Provider)MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(TransferToOtherProgramViewModel.class, (Provider) transferToOtherProgramViewModelProvider).put(BonusProgramDetailViewModel.class, (Provider) bonusProgramDetailViewModelProvider).put(BonusProgramSettingsViewModel.class, (Provider) bonusProgramSettingsViewModelProvider).put(BonusProgramConnectViewModel.class, (Provider) bonusProgramConnectViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider)mapOfClassOfAndProviderOfViewModelProvider);
      // Caching comes only from this wrapper; viewModelFactoryProvider by itself is unscoped.
      this.bindViewModelFactory$feature_bonus_program_detail_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Each inject overload forwards to a private method that sets the fragment's members; a
     * fragment has no view-model factory until its inject call has run.
     */
    @Override
    public void inject(BonusProgramDetailFragment fragment) {
      injectBonusProgramDetailFragment(fragment);
    }

    @Override
    public void inject(BonusProgramSettingsFragment fragment) {
      injectBonusProgramSettingsFragment(fragment);
    }

    @Override
    public void inject(TransferToOtherProgramFragment fragment) {
      injectTransferToOtherProgramFragment(fragment);
    }

    @Override
    public void inject(BonusProgramConnectFragment fragment) {
      injectBonusProgramConnectFragment(fragment);
    }

    /**
     * Returns a new starter on every call; nothing from the graph is injected into it.
     */
    @Override
    public BonusProgramDetailStarter starter() {
      return new BonusProgramDetailStarterImpl();
    }

    private BonusProgramDetailFragment injectBonusProgramDetailFragment(
        BonusProgramDetailFragment instance) {
      // Receives the shared ViewModelFactory cached by DoubleCheck.
      BonusProgramDetailFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_bonus_program_detail_gmsReleaseProvider.get());
      return instance;
    }

    private BonusProgramSettingsFragment injectBonusProgramSettingsFragment(
        BonusProgramSettingsFragment instance) {
      // Unlike the detail and transfer fragments, this fragment gets a freshly built
      // ViewModelFactory on each injection, made from mapOfClassOfAndProviderOfViewModel() rather
      // than from the cached provider.
      BonusProgramSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private TransferToOtherProgramFragment injectTransferToOtherProgramFragment(
        TransferToOtherProgramFragment instance) {
      // The provider itself is injected, not a dialog, so the fragment decides when to call get(),
      // and each call goes through the unscoped module factory again.
      TransferToOtherProgramFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      TransferToOtherProgramFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_bonus_program_detail_gmsReleaseProvider.get());
      return instance;
    }

    private BonusProgramConnectFragment injectBonusProgramConnectFragment(
        BonusProgramConnectFragment instance) {
      BonusProgramConnectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Same OTP dialog provider as the transfer fragment receives, so both fragments obtain
      // dialogs through one unscoped binding.
      BonusProgramConnectFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds the same four class-to-provider entries as the map provider in initialize(), typed
      // with javax.inject providers. It is rebuilt on every call, so each call returns a new map
      // backed by the same view-model providers.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4).put(TransferToOtherProgramViewModel.class, (javax.inject.Provider) transferToOtherProgramViewModelProvider).put(BonusProgramDetailViewModel.class, (javax.inject.Provider) bonusProgramDetailViewModelProvider).put(BonusProgramSettingsViewModel.class, (javax.inject.Provider) bonusProgramSettingsViewModelProvider).put(BonusProgramConnectViewModel.class, (javax.inject.Provider) bonusProgramConnectViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Each call constructs a new ViewModelFactory; nothing on this path is cached.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Stores only the dependencies object and reads bankNetwork() on every get(), so the component
     * never keeps its own copy of the value.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      BankNetworkProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependencies return null,
        // at first use rather than at build().
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.bankNetwork());
      }
    }

    /**
     * Like the other dependency providers in this class, it defers the lookup to get() instead of
     * reading the value at construction.
     */
    private static final class GetDocumentByUrlUseCaseProvider implements Provider<GetDocumentByFullUrlUseCase> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      GetDocumentByUrlUseCaseProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public GetDocumentByFullUrlUseCase get() {
        // Read only by the settings view model's factory in this component.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.getDocumentByUrlUseCase());
      }
    }

    private static final class PaymentHelpApiProvider implements Provider<PaymentHelpApi> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      PaymentHelpApiProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        // Its only consumer here is the balance cache module factory, which calls this on each of
        // its own get() calls.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.paymentHelpApi());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      OtpVerificationProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Reached only through the OTP dialog factory, so this runs whenever a fragment asks its
        // injected dialog provider for a dialog.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.otpVerification());
      }
    }

    private static final class NavigationProvider implements Provider<BonusProgramDetailNavDependencies> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      NavigationProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public BonusProgramDetailNavDependencies get() {
        // All four view models read navigation through this provider, and each get() returns
        // whatever navigation() yields at that moment.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.navigation());
      }
    }

    private static final class ProductDetailApiProvider implements Provider<ProductDetailApi> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      ProductDetailApiProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public ProductDetailApi get() {
        // Its only consumer in this component is the cached operation view-model binding, so this
        // get() runs when that binding builds its first instance.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.productDetailApi());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final BonusProgramDetailDependencies bonusProgramDetailDependencies;

      PrefsManagerProvider(BonusProgramDetailDependencies bonusProgramDetailDependencies) {
        this.bonusProgramDetailDependencies = bonusProgramDetailDependencies;
      }

      @Override
      public PrefsManager get() {
        // Its only consumer here is the BonusProgramDetailViewModel factory.
        return Preconditions.checkNotNullFromComponent(bonusProgramDetailDependencies.prefsManager());
      }
    }
  }
}
