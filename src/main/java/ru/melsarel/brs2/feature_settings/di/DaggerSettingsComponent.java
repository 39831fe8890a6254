/*
 * Builds the settings feature's object graph from one SettingsDependencies instance, then uses it
 * to fill settings fragments and to hand out a SettingsStarter. The Builder checks that the
 * dependencies were given, and the component constructor wires providers in two passes, initialize
 * and then initialize2, each provider receiving ones assigned before it. Outside values arrive
 * through small adapter providers that call SettingsDependencies on every get() and reject null.
 * Three bindings are wrapped in DoubleCheck: the starter, the settings repository and the
 * ViewModel factory. Each of these is made once per component and shared, while every other
 * binding builds a new object on each request.
 */
package ru.melsarel.brs2.feature_settings.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.core_resource.theme.ThemeColors;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_settings.domain.CreateReceiptsViewSwitchingUseCase;
import ru.melsarel.brs2.feature_settings.domain.CreateReceiptsViewSwitchingUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.GetReceiptsViewIsEnabledUseCase;
import ru.melsarel.brs2.feature_settings.domain.GetReceiptsViewIsEnabledUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.SettingsRepository;
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.CurrentPaymentOrderUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.CurrentPaymentOrderUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.SavePaymentsOrderUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.SavePaymentsOrderUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.GetCardsFromDbUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.GetCardsFromDbUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.ReorderProductsUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.ReorderProductsUseCase_Factory;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.UpdateCardsInDbUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.UpdateCardsInDbUseCase_Factory;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;
import ru.melsarel.brs2.feature_settings.presenter.SettingsViewModel;
import ru.melsarel.brs2.feature_settings.presenter.SettingsViewModel_Factory;
import ru.melsarel.brs2.feature_settings.presenter.access_rights.AccessRightsViewModel;
import ru.melsarel.brs2.feature_settings.presenter.access_rights.AccessRightsViewModel_Factory;
import ru.melsarel.brs2.feature_settings.presenter.auto_update.AutoUpdateViewModel;
import ru.melsarel.brs2.feature_settings.presenter.auto_update.AutoUpdateViewModel_Factory;
import ru.melsarel.brs2.feature_settings.presenter.reorder_payments.ReorderPaymentsViewModel;
import ru.melsarel.brs2.feature_settings.presenter.reorder_payments.ReorderPaymentsViewModel_Factory;
import ru.melsarel.brs2.feature_settings.presenter.reorder_products.ReorderProductsViewModel;
import ru.melsarel.brs2.feature_settings.presenter.reorder_products.ReorderProductsViewModel_Factory;
import ru.melsarel.brs2.feature_settings.presenter.total_balance.TotalBalanceViewModel;
import ru.melsarel.brs2.feature_settings.presenter.total_balance.TotalBalanceViewModel_Factory;
import ru.melsarel.brs2.feature_settings.repository.SettingsRepositoryImpl;
import ru.melsarel.brs2.feature_settings.repository.SettingsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_settings.starter.SettingsStarterImpl_Factory;
import ru.melsarel.brs2.feature_settings.ui.SettingsFragment;
import ru.melsarel.brs2.feature_settings.ui.SettingsFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings.ui.access_rights.AccessRightsFragment;
import ru.melsarel.brs2.feature_settings.ui.access_rights.AccessRightsFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings.ui.auto_update.AutoUpdateFragment;
import ru.melsarel.brs2.feature_settings.ui.auto_update.AutoUpdateFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings.ui.reorder_payments.ReorderPaymentsFragment;
import ru.melsarel.brs2.feature_settings.ui.reorder_payments.ReorderPaymentsFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings.ui.reorder_products.ReorderProductsFragment;
import ru.melsarel.brs2.feature_settings.ui.reorder_products.ReorderProductsFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings.ui.total_balance.TotalBalanceFragment;
import ru.melsarel.brs2.feature_settings.ui.total_balance.TotalBalanceFragment_MembersInjector;
import ru.melsarel.brs2.feature_settings_api.SettingsStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * The only entry point is builder(). The private constructor below keeps this outer class from
 * being instantiated, since it only holds the Builder and the component implementation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SettingsDependencies settingsDependencies;

    private Builder() {
    }

    /**
     * Stores the single required input. A null argument fails here with a NullPointerException
     * rather than later in build(), and calling this again replaces the earlier value.
     */
    public Builder settingsDependencies(SettingsDependencies settingsDependencies) {
      this.settingsDependencies = Preconditions.checkNotNull(settingsDependencies);
      return this;
    }

    /**
     * Throws an IllegalStateException if settingsDependencies(...) was never called. Each call
     * creates a separate component, so scoped objects such as the repository and the ViewModel
     * factory are not shared between two built components.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(settingsDependencies, SettingsDependencies.class);
      return new SettingsComponentImpl(settingsDependencies);
    }
  }

  // Holds one provider field per binding. The fields are assigned only during construction,
  // through initialize and initialize2, and are read afterwards by the inject methods and by
  // starter().
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<SettingsStarter> bindSettingsStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<SettingsNavDependencies> getNavigationProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ProductsClientDb> dbProvider;

    /**
     * Unscoped factory for the repository implementation. It is read only when
     * bindSettingsRepositoryProvider is created, and that provider wraps it so that one instance
     * is shared.
     */
    private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    /**
     * The single SettingsRepository of this component. Every repository-based use case below
     * receives this same provider, so their reads and writes go to one object built from
     * bankRestApiProvider and dbProvider.
     */
    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<GetReceiptsViewIsEnabledUseCase> getReceiptsViewIsEnabledUseCaseProvider;

    private Provider<CreateReceiptsViewSwitchingUseCase> createReceiptsViewSwitchingUseCaseProvider;

    private Provider<NfcReader> nfcReaderProvider;

    private Provider<Context> contextProvider;

    private Provider<ThemeColors> provideThemeColorsProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ReorderProductsUseCase> reorderProductsUseCaseProvider;

    private Provider<GetCardsFromDbUseCase> getCardsFromDbUseCaseProvider;

    private Provider<UpdateCardsInDbUseCase> updateCardsInDbUseCaseProvider;

    private Provider<ReorderProductsViewModel> reorderProductsViewModelProvider;

    private Provider<CurrentPaymentOrderUseCase> currentPaymentOrderUseCaseProvider;

    private Provider<SavePaymentsOrderUseCase> savePaymentsOrderUseCaseProvider;

    private Provider<ReorderPaymentsViewModel> reorderPaymentsViewModelProvider;

    private Provider<TotalBalanceViewModel> totalBalanceViewModelProvider;

    private Provider<AutoUpdateViewModel> autoUpdateViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw-typed provider of the map from ViewModel class to that ViewModel's provider. It is
     * filled with six entries in initialize2 and is the only input of viewModelFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped provider that returns the same ViewModelFactory instance to every fragment injected
     * by this component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_settings_gmsReleaseProvider;

    /**
     * initialize must run before initialize2, because the second pass reads providers assigned in
     * the first, such as prefsManagerProvider and the ViewModel providers. Swapping the two calls
     * would hand null providers to the map and to AutoUpdateViewModel_Factory.
     */
    private SettingsComponentImpl(SettingsDependencies settingsDependenciesParam) {

      initialize(settingsDependenciesParam);
      initialize2(settingsDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsDependencies settingsDependenciesParam) {
      // DoubleCheck memoizes the first get(), so starter() returns the same SettingsStarter for
      // the lifetime of this component. The factory takes no inputs.
      this.bindSettingsStarterProvider = DoubleCheck.provider((Provider) SettingsStarterImpl_Factory.create());
      this.otpVerificationProvider = new OtpVerificationProvider(settingsDependenciesParam);
      // Not scoped. Each get() asks SettingsDependencies for the OTP API again and builds a new
      // OtpDialog through SettingsModule.Companion.
      this.provideOtpDialogProvider = SettingsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getNavigationProvider = new GetNavigationProvider(settingsDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(settingsDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(settingsDependenciesParam);
      this.dbProvider = new DbProvider(settingsDependenciesParam);
      // Order matters inside this method as well. A factory such as the Companion ones keeps the
      // provider references it is given at creation, so bankRestApiProvider and dbProvider must
      // already be assigned here.
      this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(bankRestApiProvider, dbProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
      this.getReceiptsViewIsEnabledUseCaseProvider = GetReceiptsViewIsEnabledUseCase_Factory.create(bindSettingsRepositoryProvider);
      this.createReceiptsViewSwitchingUseCaseProvider = CreateReceiptsViewSwitchingUseCase_Factory.create(bindSettingsRepositoryProvider);
      this.nfcReaderProvider = new NfcReaderProvider(settingsDependenciesParam);
      this.contextProvider = new ContextProvider(settingsDependenciesParam);
      // Not scoped, so the theme colors are rebuilt from the context and the preferences manager
      // each time a SettingsViewModel is created.
      this.provideThemeColorsProvider = SettingsModule_Companion_ProvideThemeColorsFactory.create(contextProvider, prefsManagerProvider);
      // Each get() builds a new SettingsViewModel with fresh use cases. Those use cases still
      // share the one repository held by bindSettingsRepositoryProvider.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(getNavigationProvider, prefsManagerProvider, getReceiptsViewIsEnabledUseCaseProvider, createReceiptsViewSwitchingUseCaseProvider, nfcReaderProvider, provideThemeColorsProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(settingsDependenciesParam);
      // The balance cache comes from the payments-help API on each get(). Both
      // ReorderProductsViewModel and TotalBalanceViewModel use this provider, and each receives
      // whatever provideBalanceCache returns for that call.
      this.provideBalanceCacheProvider = SettingsModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.reorderProductsUseCaseProvider = ReorderProductsUseCase_Factory.create(bindSettingsRepositoryProvider);
      this.getCardsFromDbUseCaseProvider = GetCardsFromDbUseCase_Factory.create(bindSettingsRepositoryProvider);
      this.updateCardsInDbUseCaseProvider = UpdateCardsInDbUseCase_Factory.create(bindSettingsRepositoryProvider);
      this.reorderProductsViewModelProvider = ReorderProductsViewModel_Factory.create(provideBalanceCacheProvider, reorderProductsUseCaseProvider, getCardsFromDbUseCaseProvider, updateCardsInDbUseCaseProvider);
      // The two payment-order use cases work only through the preferences manager, not through the
      // settings repository.
      this.currentPaymentOrderUseCaseProvider = CurrentPaymentOrderUseCase_Factory.create(prefsManagerProvider);
      this.savePaymentsOrderUseCaseProvider = SavePaymentsOrderUseCase_Factory.create(prefsManagerProvider);
      this.reorderPaymentsViewModelProvider = ReorderPaymentsViewModel_Factory.create(currentPaymentOrderUseCaseProvider, savePaymentsOrderUseCaseProvider);
      this.totalBalanceViewModelProvider = TotalBalanceViewModel_Factory.create(prefsManagerProvider, provideBalanceCacheProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SettingsDependencies settingsDependenciesParam) {
      this.autoUpdateViewModelProvider = AutoUpdateViewModel_Factory.create(prefsManagerProvider);
      // The builder size 6 matches the six put calls below. AccessRightsViewModel has no
      // dependencies, so its factory is created inline instead of being stored in a field. A new
      // ViewModel needs its own put here, or the map holds no provider for its class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(6)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(ReorderProductsViewModel.class, (Provider) reorderProductsViewModelProvider)
          .put(ReorderPaymentsViewModel.class, (Provider) reorderPaymentsViewModelProvider)
          .put(TotalBalanceViewModel.class, (Provider) totalBalanceViewModelProvider)
          .put(AccessRightsViewModel.class, (Provider) AccessRightsViewModel_Factory.create())
          .put(AutoUpdateViewModel.class, (Provider) autoUpdateViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wrapping in DoubleCheck makes the ViewModelFactory a per-component singleton, even though
      // viewModelFactoryProvider alone would build a new factory on each get().
      this.bindViewModelFactory$feature_settings_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Each inject overload delegates to a private method that sets the fragment's fields. The
     * static type of the argument selects the overload.
     */
    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ReorderProductsFragment fragment) {
      injectReorderProductsFragment(fragment);
    }

    @Override
    public void inject(TotalBalanceFragment fragment) {
      injectTotalBalanceFragment(fragment);
    }

    @Override
    public void inject(AccessRightsFragment fragment) {
      injectAccessRightsFragment(fragment);
    }

    @Override
    public void inject(ReorderPaymentsFragment fragment) {
      injectReorderPaymentsFragment(fragment);
    }

    @Override
    public void inject(AutoUpdateFragment fragment) {
      injectAutoUpdateFragment(fragment);
    }

    /**
     * Creates the SettingsStarter on the first call and returns that same object on later calls.
     */
    @Override
    public SettingsStarter starter() {
      return bindSettingsStarterProvider.get();
    }

    /**
     * The fragment receives the OtpDialog provider itself, not an instance, so each get() made on
     * it later creates a new dialog. The ViewModel factory, by contrast, is resolved now and is
     * the shared scoped instance.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      SettingsFragment_MembersInjector.injectSettingsViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Like the four injectors after it, this sets only the shared ViewModel factory.
     */
    private ReorderProductsFragment injectReorderProductsFragment(ReorderProductsFragment instance) {
      ReorderProductsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    private TotalBalanceFragment injectTotalBalanceFragment(TotalBalanceFragment instance) {
      TotalBalanceFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    private AccessRightsFragment injectAccessRightsFragment(AccessRightsFragment instance) {
      AccessRightsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    private ReorderPaymentsFragment injectReorderPaymentsFragment(ReorderPaymentsFragment instance) {
      ReorderPaymentsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    private AutoUpdateFragment injectAutoUpdateFragment(AutoUpdateFragment instance) {
      AutoUpdateFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_settings_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts one SettingsDependencies accessor to a Provider. Like the other adapter classes
     * below, it calls the accessor on every get() with no caching, and it throws a
     * NullPointerException if the accessor returns null.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final SettingsDependencies settingsDependencies;

      OtpVerificationProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public OtpVerificationApi get() {
        // Reached each time an OtpDialog is built, because provideOtpDialogProvider is not scoped.
        return Preconditions.checkNotNullFromComponent(settingsDependencies.otpVerification());
      }
    }

    private static final class GetNavigationProvider implements Provider<SettingsNavDependencies> {
      private final SettingsDependencies settingsDependencies;

      GetNavigationProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public SettingsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.getNavigation());
      }
    }

    /**
     * Shared by the theme colors, both payment-order use cases, SettingsViewModel,
     * TotalBalanceViewModel and AutoUpdateViewModel. Each of their constructions calls
     * prefsManager() again.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final SettingsDependencies settingsDependencies;

      PrefsManagerProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.prefsManager());
      }
    }

    /**
     * Only read by SettingsRepositoryImpl_Factory. Because the repository is scoped, in practice
     * this is resolved when the single repository is first built.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final SettingsDependencies settingsDependencies;

      BankRestApiProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.bankRestApi());
      }
    }

    /**
     * Like BankRestApiProvider, this feeds only the scoped repository.
     */
    private static final class DbProvider implements Provider<ProductsClientDb> {
      private final SettingsDependencies settingsDependencies;

      DbProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public ProductsClientDb get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.db());
      }
    }

    private static final class NfcReaderProvider implements Provider<NfcReader> {
      private final SettingsDependencies settingsDependencies;

      NfcReaderProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public NfcReader get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.nfcReader());
      }
    }

    /**
     * Only used for theme colors, so it is resolved each time a SettingsViewModel is created.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final SettingsDependencies settingsDependencies;

      ContextProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.context());
      }
    }

    /**
     * Source of the balance cache for the product-reorder and total-balance screens.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final SettingsDependencies settingsDependencies;

      PaymentsHelpProvider(SettingsDependencies settingsDependenciesParam) {
        this.settingsDependencies = settingsDependenciesParam;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(settingsDependencies.paymentsHelp());
      }
    }
  }
}
