/*
 * Wires the subscriptions feature's object graph from one SubscriptionsDependencies supplied
 * through the Builder. build() checks that the dependencies were set, and the component
 * constructor then runs initialize once. That call builds a chain of providers: adapters that read
 * each outside dependency on demand, factories for the repository, use cases and view model, and
 * DoubleCheck wrappers that keep the starter and repository single per component. The component
 * then serves the starter and the delete use case and injects the detail fragment. The fragment
 * gets a ViewModelFactory keyed by view-model class and the OTP dialog provider.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsStarter;
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository;
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepositoryImpl;
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase_Factory;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionFastPaymentChangeCreateUseCase;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionFastPaymentChangeCreateUseCase_Factory;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionsFastPaymentProductListUseCase;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionsFastPaymentProductListUseCase_Factory;
import ru.melsarel.brs2.feature_subscriptions.feature.navigation.SubscriptionsStarterImpl_Factory;
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail;
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail_MembersInjector;
import ru.melsarel.brs2.feature_subscriptions.feature.view_model.SubscriptionFastPaymentDetailViewModel;
import ru.melsarel.brs2.feature_subscriptions.feature.view_model.SubscriptionFastPaymentDetailViewModel_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
public final class DaggerSubscriptionsComponent {
  private DaggerSubscriptionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SubscriptionsDependencies subscriptionsDependencies;

    private Builder() {
    }

    public Builder subscriptionsDependencies(SubscriptionsDependencies subscriptionsDependencies) {
      // A null argument is rejected here at once, so the failure points at this call rather than
      // surfacing later in build().
      this.subscriptionsDependencies = Preconditions.checkNotNull(subscriptionsDependencies);
      return this;
    }

    public SubscriptionsComponent build() {
      // Throws if subscriptionsDependencies() was never called, because every adapter provider
      // below reads from this one object.
      Preconditions.checkBuilderRequirement(subscriptionsDependencies, SubscriptionsDependencies.class);
      return new SubscriptionsComponentImpl(subscriptionsDependencies);
    }
  }

  private static final class SubscriptionsComponentImpl implements SubscriptionsComponent {
    private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<SubscriptionsStarter> bindSubscriptionsStarterProvider;

    private Provider<SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;

    private Provider<SubscriptionsRepository> bindRepositoryProvider;

    private Provider<PaymentsCache> getPaymentsCacheProvider;

    private Provider<SubscriptionsNavDependencies> getNavigationProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SubscriptionsFastPaymentProductListUseCase> subscriptionsFastPaymentProductListUseCaseProvider;

    private Provider<SubscriptionFastPaymentChangeCreateUseCase> subscriptionFastPaymentChangeCreateUseCaseProvider;

    private Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteUseCaseProvider;

    private Provider<OtpDialog> otpDialogProvider;

    private Provider<SubscriptionFastPaymentDetailViewModel> subscriptionFastPaymentDetailViewModelProvider;

    private SubscriptionsComponentImpl(SubscriptionsDependencies subscriptionsDependenciesParam) {
      initialize(subscriptionsDependenciesParam);
    }

    /**
     * Order matters: each create call stores the provider references it is given at that moment.
     * Every provider must therefore be assigned before the line that passes it on. For example,
     * moving the repository factory above bankRestApiProvider would hand it a null provider.
     */
    private void initialize(final SubscriptionsDependencies subscriptionsDependenciesParam) {
      // The adapter does not call bankRestApi() here; it calls it on every get(), so the outside
      // dependency is read lazily, each time a repository is built.
      this.bankRestApiProvider = new BankRestApiProvider(subscriptionsDependenciesParam);
      // DoubleCheck memoizes: the first get() creates the starter and later calls return that same
      // instance for this component's lifetime. The raw cast lets the concrete factory be stored
      // as a provider of the interface type.
      this.bindSubscriptionsStarterProvider = DoubleCheck.provider((Provider) SubscriptionsStarterImpl_Factory.create());
      this.subscriptionsRepositoryImplProvider = SubscriptionsRepositoryImpl_Factory.create(bankRestApiProvider);
      // Wrapping the unscoped factory makes one repository shared by all three use cases and by
      // fastPaymentSubscriptionDeleteUseCase(). subscriptionsRepositoryImplProvider is read only
      // through this wrapper.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) subscriptionsRepositoryImplProvider);
      this.getPaymentsCacheProvider = new GetPaymentsCacheProvider(subscriptionsDependenciesParam);
      this.getNavigationProvider = new GetNavigationProvider(subscriptionsDependenciesParam);
      this.paymentsHelpProvider = new PaymentsHelpProvider(subscriptionsDependenciesParam);
      // Not memoized: each get() asks PaymentsHelpProvider for the API again and reruns the module
      // function.
      this.provideBalanceCacheProvider = SubscriptionsBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.subscriptionsFastPaymentProductListUseCaseProvider = SubscriptionsFastPaymentProductListUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.subscriptionFastPaymentChangeCreateUseCaseProvider = SubscriptionFastPaymentChangeCreateUseCase_Factory.create(bindRepositoryProvider);
      this.fastPaymentSubscriptionDeleteUseCaseProvider = FastPaymentSubscriptionDeleteUseCase_Factory.create(bindRepositoryProvider);
      // Unscoped, so each get() builds a new view model with new use-case objects, though they
      // share the memoized repository. The list use case and the view model each get the balance
      // cache through their own get() calls.
      this.subscriptionFastPaymentDetailViewModelProvider = SubscriptionFastPaymentDetailViewModel_Factory.create(getNavigationProvider, subscriptionsFastPaymentProductListUseCaseProvider, subscriptionFastPaymentChangeCreateUseCaseProvider, fastPaymentSubscriptionDeleteUseCaseProvider, provideBalanceCacheProvider, getPaymentsCacheProvider);
      // Assigned last, but nothing else in initialize depends on it; it is first read during
      // fragment injection.
      this.otpDialogProvider = new OtpDialogProvider(subscriptionsDependenciesParam);
    }

    @Override
    public FastPaymentSubscriptionDeleteUseCase fastPaymentSubscriptionDeleteUseCase() {
      // Each call returns a new use case, but its repository comes from the memoized provider and
      // is the shared instance.
      return new FastPaymentSubscriptionDeleteUseCase(bindRepositoryProvider.get());
    }

    @Override
    public void inject(FragmentSubscriptionFastPaymentDetail fragment) {
      injectFragmentSubscriptionFastPaymentDetail(fragment);
    }

    @Override
    public SubscriptionsStarter starter() {
      return bindSubscriptionsStarterProvider.get();
    }

    /**
     * The fragment receives the OTP provider itself, not an OtpDialog, so dependencies.otpDialog()
     * runs only when the fragment calls get(). Both members must be injected before the fragment
     * uses them.
     */
    private FragmentSubscriptionFastPaymentDetail injectFragmentSubscriptionFastPaymentDetail(FragmentSubscriptionFastPaymentDetail instance) {
      FragmentSubscriptionFastPaymentDetail_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FragmentSubscriptionFastPaymentDetail_MembersInjector.injectOtpDialog(instance, otpDialogProvider);
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one key, SubscriptionFastPaymentDetailViewModel.class. Adding a view
      // model to this feature means adding an entry here. The raw cast widens the typed provider
      // to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(SubscriptionFastPaymentDetailViewModel.class, ((Provider) subscriptionFastPaymentDetailViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      // A new ViewModelFactory and map are built per injection, but they wrap the same view-model
      // provider field.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This adapter and the four below share one pattern: hold the dependencies object and forward
     * each get() to one of its accessor methods.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      BankRestApiProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependency method returns
        // null, so a null never enters the graph.
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.bankRestApi());
      }
    }

    private static final class GetPaymentsCacheProvider implements Provider<PaymentsCache> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      GetPaymentsCacheProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public PaymentsCache get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getPaymentsCache());
      }
    }

    private static final class GetNavigationProvider implements Provider<SubscriptionsNavDependencies> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      GetNavigationProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public SubscriptionsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.getNavigation());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      PaymentsHelpProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.paymentsHelp());
      }
    }

    private static final class OtpDialogProvider implements Provider<OtpDialog> {
      private final SubscriptionsDependencies subscriptionsDependencies;

      OtpDialogProvider(SubscriptionsDependencies subscriptionsDependencies) {
        this.subscriptionsDependencies = subscriptionsDependencies;
      }

      @Override
      public OtpDialog get() {
        return Preconditions.checkNotNullFromComponent(subscriptionsDependencies.otpDialog());
      }
    }
  }
}
