/*
 * Builds the dependency graph for the dynamic subscription feature from a single external
 * dependencies object. `Builder` requires that object. The component constructor wires every
 * provider once, in `initialize`, and the inject methods and `starter` read from those providers
 * afterwards. The repository, the view-model factory and the starter are wrapped in DoubleCheck,
 * so each component instance creates them once and reuses them. Use cases, caches and view models
 * are built anew on each get. The three fragments receive the shared view-model factory; the
 * payment fragment also receives a provider of OTP dialogs.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionStarter;
import ru.elletix.feature_dynamic_subscription.feature.domain.CreateDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.CreateDynamicSubscriptionUseCase_Factory;
import ru.elletix.feature_dynamic_subscription.feature.domain.CreatePaymentDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.CreatePaymentDynamicSubscriptionUseCase_Factory;
import ru.elletix.feature_dynamic_subscription.feature.domain.DeleteDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.DeleteDynamicSubscriptionUseCase_Factory;
import ru.elletix.feature_dynamic_subscription.feature.domain.DynamicSubscriptionRepository;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentInfoDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentInfoDynamicSubscriptionUseCase_Factory;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentUtilsDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentUtilsDynamicSubscriptionUseCase_Factory;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.elletix.feature_dynamic_subscription.feature.presenter.AddingDynamicSubscriptionViewModel;
import ru.elletix.feature_dynamic_subscription.feature.presenter.AddingDynamicSubscriptionViewModel_Factory;
import ru.elletix.feature_dynamic_subscription.feature.presenter.DeleteDynamicSubscriptionViewModel;
import ru.elletix.feature_dynamic_subscription.feature.presenter.DeleteDynamicSubscriptionViewModel_Factory;
import ru.elletix.feature_dynamic_subscription.feature.presenter.PaymentDynamicSubscriptionViewModel;
import ru.elletix.feature_dynamic_subscription.feature.presenter.PaymentDynamicSubscriptionViewModel_Factory;
import ru.elletix.feature_dynamic_subscription.feature.repository.DynamicSubscriptionRepositoryImpl;
import ru.elletix.feature_dynamic_subscription.feature.repository.DynamicSubscriptionRepositoryImpl_Factory;
import ru.elletix.feature_dynamic_subscription.feature.starter.DynamicSubscriptionStarterImpl_Factory;
import ru.elletix.feature_dynamic_subscription.feature.ui.AddingDynamicSubscriptionFragment;
import ru.elletix.feature_dynamic_subscription.feature.ui.AddingDynamicSubscriptionFragment_MembersInjector;
import ru.elletix.feature_dynamic_subscription.feature.ui.DeleteDynamicSubscriptionFragment;
import ru.elletix.feature_dynamic_subscription.feature.ui.DeleteDynamicSubscriptionFragment_MembersInjector;
import ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment;
import ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerDynamicSubscriptionComponent {
  private DaggerDynamicSubscriptionComponent() {
  }

  /**
   * Callers must pass a dependencies object to the builder before build, or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DynamicSubscriptionDependencies dynamicSubscriptionDependencies;

    private Builder() {
    }

    public Builder dynamicSubscriptionDependencies(
        DynamicSubscriptionDependencies dynamicSubscriptionDependencies) {
      // A null argument is rejected here with a NullPointerException rather than later at build.
      // Calling this twice keeps the second value.
      this.dynamicSubscriptionDependencies = Preconditions.checkNotNull(dynamicSubscriptionDependencies);
      return this;
    }

    public DynamicSubscriptionComponent build() {
      // Throws IllegalStateException if the dependencies setter was never called.
      Preconditions.checkBuilderRequirement(dynamicSubscriptionDependencies, DynamicSubscriptionDependencies.class);
      // Each build returns a fresh component with its own memoized repository, factory and
      // starter. Two built components share none of them.
      return new DynamicSubscriptionComponentImpl(dynamicSubscriptionDependencies);
    }
  }

  private static final class DynamicSubscriptionComponentImpl implements DynamicSubscriptionComponent {
    private final DynamicSubscriptionComponentImpl dynamicSubscriptionComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<DynamicSubscriptionRepositoryImpl> dynamicSubscriptionRepositoryImplProvider;

    private Provider<DynamicSubscriptionRepository> bindDynamicSubscriptionRepositoryProvider;

    private Provider<DynamicSubscriptionNavDependencies> getNavigationProvider;

    private Provider<CreateDynamicSubscriptionUseCase> createDynamicSubscriptionUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentsCache> providePaymentsCacheProvider;

    private Provider<AddingDynamicSubscriptionViewModel> addingDynamicSubscriptionViewModelProvider;

    private Provider<DeleteDynamicSubscriptionUseCase> deleteDynamicSubscriptionUseCaseProvider;

    private Provider<DeleteDynamicSubscriptionViewModel> deleteDynamicSubscriptionViewModelProvider;

    private Provider<PaymentInfoDynamicSubscriptionUseCase> paymentInfoDynamicSubscriptionUseCaseProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<PaymentUtilsDynamicSubscriptionUseCase> paymentUtilsDynamicSubscriptionUseCaseProvider;

    private Provider<CreatePaymentDynamicSubscriptionUseCase> createPaymentDynamicSubscriptionUseCaseProvider;

    private Provider<PaymentDynamicSubscriptionViewModel> paymentDynamicSubscriptionViewModelProvider;

    /**
     * Provides a Map from view-model class to that class's provider, so the factory can create a
     * view model only when its class is requested.
     */
    private Provider viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_dynamic_subscription_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<DynamicSubscriptionStarter> bindDynamicSubscriptionStarterProvider;

    private DynamicSubscriptionComponentImpl(DynamicSubscriptionDependencies dynamicSubscriptionDependenciesParam) {

      initialize(dynamicSubscriptionDependenciesParam);

    }

    /**
     * Assignment order matters: each factory's create captures the current value of the provider
     * fields it is given. Every provider therefore has to be assigned before any line that passes
     * it on, or a null would be captured.
     */
    private void initialize(final DynamicSubscriptionDependencies dynamicSubscriptionDependenciesParam) {
      // The adapter reads bankRestApi from the dependencies on every get. Because the repository
      // above it is memoized, that read happens only once per component.
      this.bankRestApiProvider = new BankRestApiProvider(dynamicSubscriptionDependenciesParam);
      this.dynamicSubscriptionRepositoryImplProvider = DynamicSubscriptionRepositoryImpl_Factory.create(bankRestApiProvider);
      // DoubleCheck memoizes the provider. The first get builds the repository, and later gets
      // return that same instance, so all four use cases below share one repository.
      this.bindDynamicSubscriptionRepositoryProvider = DoubleCheck.provider((Provider) dynamicSubscriptionRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProvider(dynamicSubscriptionDependenciesParam);
      // Use-case factories are not memoized, so each view model that is created gets its own
      // use-case instance.
      this.createDynamicSubscriptionUseCaseProvider = CreateDynamicSubscriptionUseCase_Factory.create(bindDynamicSubscriptionRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(dynamicSubscriptionDependenciesParam);
      // Not memoized. Each get calls the module's provide method again with a PaymentHelpApi
      // obtained from the dependencies.
      this.providePaymentsCacheProvider = DynamicSubscriptionModule_Companion_ProvidePaymentsCacheFactory.create(paymentsHelpProvider);
      this.addingDynamicSubscriptionViewModelProvider = AddingDynamicSubscriptionViewModel_Factory.create(getNavigationProvider, createDynamicSubscriptionUseCaseProvider, providePaymentsCacheProvider);
      this.deleteDynamicSubscriptionUseCaseProvider = DeleteDynamicSubscriptionUseCase_Factory.create(bindDynamicSubscriptionRepositoryProvider);
      this.deleteDynamicSubscriptionViewModelProvider = DeleteDynamicSubscriptionViewModel_Factory.create(getNavigationProvider, deleteDynamicSubscriptionUseCaseProvider, providePaymentsCacheProvider);
      this.paymentInfoDynamicSubscriptionUseCaseProvider = PaymentInfoDynamicSubscriptionUseCase_Factory.create(bindDynamicSubscriptionRepositoryProvider);
      this.provideBalanceCacheProvider = DynamicSubscriptionModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.paymentUtilsDynamicSubscriptionUseCaseProvider = PaymentUtilsDynamicSubscriptionUseCase_Factory.create(bindDynamicSubscriptionRepositoryProvider, provideBalanceCacheProvider);
      this.createPaymentDynamicSubscriptionUseCaseProvider = CreatePaymentDynamicSubscriptionUseCase_Factory.create(bindDynamicSubscriptionRepositoryProvider);
      this.paymentDynamicSubscriptionViewModelProvider = PaymentDynamicSubscriptionViewModel_Factory.create(getNavigationProvider, paymentInfoDynamicSubscriptionUseCaseProvider, paymentUtilsDynamicSubscriptionUseCaseProvider, createPaymentDynamicSubscriptionUseCaseProvider, provideBalanceCacheProvider, providePaymentsCacheProvider);
      // The capacity of 3 matches the three put calls. The keys are the view-model classes the
      // factory looks up when a fragment asks for one.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(AddingDynamicSubscriptionViewModel.class, (Provider) addingDynamicSubscriptionViewModelProvider)
          .put(DeleteDynamicSubscriptionViewModel.class, (Provider) deleteDynamicSubscriptionViewModelProvider)
          .put(PaymentDynamicSubscriptionViewModel.class, (Provider) paymentDynamicSubscriptionViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(viewModelMapProvider);
      // The factory is memoized, so every fragment injected by this component receives the same
      // ViewModelFactory instance.
      this.bindViewModelFactory$feature_dynamic_subscription_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(dynamicSubscriptionDependenciesParam);
      this.provideOtpDialogProvider = DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      // The starter factory takes no inputs. Memoizing it means `starter` returns one instance per
      // component.
      this.bindDynamicSubscriptionStarterProvider = DoubleCheck.provider((Provider) DynamicSubscriptionStarterImpl_Factory.create());
    }

    @Override
    public DynamicSubscriptionStarter starter() {
      // The first call creates the starter and later calls return it again.
      return bindDynamicSubscriptionStarterProvider.get();
    }

    @Override
    public void inject(final AddingDynamicSubscriptionFragment fragment) {
      injectAddingDynamicSubscriptionFragment(fragment);
    }

    @Override
    public void inject(final DeleteDynamicSubscriptionFragment fragment) {
      injectDeleteDynamicSubscriptionFragment(fragment);
    }

    @Override
    public void inject(final PaymentDynamicSubscriptionFragment fragment) {
      injectPaymentDynamicSubscriptionFragment(fragment);
    }

    private AddingDynamicSubscriptionFragment injectAddingDynamicSubscriptionFragment(
        AddingDynamicSubscriptionFragment instance) {
      // The get runs at injection time, so the shared factory is created on the first inject call
      // of any fragment.
      AddingDynamicSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, this.bindViewModelFactory$feature_dynamic_subscription_gmsReleaseProvider.get());
      return instance;
    }

    private DeleteDynamicSubscriptionFragment injectDeleteDynamicSubscriptionFragment(
        DeleteDynamicSubscriptionFragment instance) {
      DeleteDynamicSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, this.bindViewModelFactory$feature_dynamic_subscription_gmsReleaseProvider.get());
      return instance;
    }

    private PaymentDynamicSubscriptionFragment injectPaymentDynamicSubscriptionFragment(
        PaymentDynamicSubscriptionFragment instance) {
      // Injects the provider itself, not a dialog. Each get on it asks the module for an OtpDialog
      // again, built from a fresh otpVerification read.
      PaymentDynamicSubscriptionFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      PaymentDynamicSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, this.bindViewModelFactory$feature_dynamic_subscription_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Defers to the dependencies object on each get. checkNotNullFromComponent throws
     * NullPointerException if that method returns null. The three adapters below work the same way
     * for their own dependency methods.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final DynamicSubscriptionDependencies dynamicSubscriptionDependencies;

      BankRestApiProvider(DynamicSubscriptionDependencies dynamicSubscriptionDependencies) {
        this.dynamicSubscriptionDependencies = dynamicSubscriptionDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(dynamicSubscriptionDependencies.bankRestApi());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final DynamicSubscriptionDependencies dynamicSubscriptionDependencies;

      PaymentsHelpProvider(DynamicSubscriptionDependencies dynamicSubscriptionDependencies) {
        this.dynamicSubscriptionDependencies = dynamicSubscriptionDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(dynamicSubscriptionDependencies.paymentsHelp());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final DynamicSubscriptionDependencies dynamicSubscriptionDependencies;

      OtpVerificationProvider(DynamicSubscriptionDependencies dynamicSubscriptionDependencies) {
        this.dynamicSubscriptionDependencies = dynamicSubscriptionDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(dynamicSubscriptionDependencies.otpVerification());
      }
    }

    private static final class GetNavigationProvider implements Provider<DynamicSubscriptionNavDependencies> {
      private final DynamicSubscriptionDependencies dynamicSubscriptionDependencies;

      GetNavigationProvider(DynamicSubscriptionDependencies dynamicSubscriptionDependencies) {
        this.dynamicSubscriptionDependencies = dynamicSubscriptionDependencies;
      }

      @Override
      public DynamicSubscriptionNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(dynamicSubscriptionDependencies.getNavigation());
      }
    }
  }
}
