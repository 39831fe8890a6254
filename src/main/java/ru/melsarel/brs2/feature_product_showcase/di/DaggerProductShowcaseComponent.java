/*
 * Builds the object graph for the product showcase feature from one ProductShowcaseDependencies
 * instance supplied through Builder. build checks that the dependencies were set and creates
 * ProductShowcaseComponentImpl, whose initialize wires the providers in dependency order. The
 * outside services (network, suggestions database, navigation, passport check) are read from the
 * dependencies on each get. The repository is wrapped so all use cases and view-model factories
 * share one instance. Each fragment receives a lazy view-model factory through inject, and starter
 * returns one cached instance per component.
 */
package ru.melsarel.brs2.feature_product_showcase.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.SuggestionsDb;
import ru.melsarel.brs2.feature_product_showcase.data.ProductMapper_Factory;
import ru.melsarel.brs2.feature_product_showcase.data.ProductShowcaseRepositoryImpl;
import ru.melsarel.brs2.feature_product_showcase.data.ProductShowcaseRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_product_showcase.data.SuggestionMapper_Factory;
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventProductShowcaseUseCase;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventProductShowcaseUseCase_Factory;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionOpenUseCase;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionOpenUseCase_Factory;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionShowUseCase;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionShowUseCase_Factory;
import ru.melsarel.brs2.feature_product_showcase.presentation.ProductShowcaseFragment;
import ru.melsarel.brs2.feature_product_showcase.presentation.ProductShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_showcase.presentation.RejectionFragment;
import ru.melsarel.brs2.feature_product_showcase.presentation.RejectionFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment;
import ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.ProductShowcaseViewModel;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.ProductShowcaseViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.RejectionViewModel;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.RejectionViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.SavingsShowcaseViewModel;
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.SavingsShowcaseViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_product_showcase.starter.ProductShowcaseStarterImpl_Factory;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseStarter;

@DaggerGenerated
public final class DaggerProductShowcaseComponent {
  private DaggerProductShowcaseComponent() {
  }

  /**
   * Set productShowcaseDependencies, then call build; calling build without it throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductShowcaseDependencies productShowcaseDependencies;

    private Builder() {
    }

    public Builder productShowcaseDependencies(
        ProductShowcaseDependencies productShowcaseDependencies) {
      // Null is rejected here with a NullPointerException, so build only has to check that the
      // setter was called.
      this.productShowcaseDependencies = Preconditions.checkNotNull(productShowcaseDependencies);
      return this;
    }

    public ProductShowcaseComponent build() {
      Preconditions.checkBuilderRequirement(productShowcaseDependencies, ProductShowcaseDependencies.class);
      return new ProductShowcaseComponentImpl(productShowcaseDependencies);
    }
  }

  private static final class ProductShowcaseComponentImpl implements ProductShowcaseComponent {
    private final ProductShowcaseComponentImpl productShowcaseComponentImpl = this;

    /**
     * Wrapped by DoubleCheck, so every starter() call on this component returns the same instance.
     */
    private Provider<ProductShowcaseStarter> provideFeatureMoreStarterProvider;

    /**
     * This provider and the other three built from productShowcaseDependencies cache nothing: each
     * get calls the matching dependencies method again.
     */
    private Provider<BankNetwork> networkProvider;

    private Provider<SuggestionsDb> suggestionsDbProvider;

    /**
     * This factory is not cached and would build a new repository on each get; initialize only
     * uses it through the cached provider below.
     */
    private Provider<ProductShowcaseRepositoryImpl> productShowcaseRepositoryImplProvider;

    /**
     * Shared repository: the first get builds it and later gets return the same object, so the
     * three use cases and all view-model factories work on one instance.
     */
    private Provider<ProductShowcaseRepository> provideProductShowcaseRepositoryProvider;

    private Provider<ProductShowcaseNavigationDependencies> navCommandProvider;

    private Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider;

    private Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider;

    private Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider;

    private Provider<ProductShowcaseViewModel.Factory> productShowcaseFactoryProvider;

    private Provider<RejectionViewModel.Factory> rejectionFactoryProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<SavingsShowcaseViewModel.Factory> savingsShowcaseFactoryProvider;

    private ProductShowcaseComponentImpl(ProductShowcaseDependencies productShowcaseDependencies) {

      initialize(productShowcaseDependencies);
    }

    /**
     * Each provider must be assigned before it is passed to a factory, because the factory keeps
     * the value it receives. Moving the repository line below the use-case lines, for example,
     * would hand them null.
     */
    private void initialize(final ProductShowcaseDependencies productShowcaseDependencies) {
      // The starter needs nothing from the dependencies, so its factory takes no arguments.
      this.provideFeatureMoreStarterProvider = DoubleCheck.provider((Provider) ProductShowcaseStarterImpl_Factory.create());
      this.networkProvider = new NetworkProvider(productShowcaseDependencies);
      this.suggestionsDbProvider = new SuggestionsDbProvider(productShowcaseDependencies);
      // Network and database come from the dependencies; the two mappers are supplied by their own
      // factories, not by the dependencies.
      this.productShowcaseRepositoryImplProvider = ProductShowcaseRepositoryImpl_Factory.create(networkProvider, suggestionsDbProvider, ProductMapper_Factory.create(), SuggestionMapper_Factory.create());
      this.provideProductShowcaseRepositoryProvider = DoubleCheck.provider((Provider) productShowcaseRepositoryImplProvider);
      this.navCommandProvider = new NavCommandProviderProvider(productShowcaseDependencies);
      this.userActivityEventProductShowcaseUseCaseProvider = UserActivityEventProductShowcaseUseCase_Factory.create(provideProductShowcaseRepositoryProvider);
      this.userActivityEventSuggestionOpenUseCaseProvider = UserActivityEventSuggestionOpenUseCase_Factory.create(provideProductShowcaseRepositoryProvider);
      this.userActivityEventSuggestionShowUseCaseProvider = UserActivityEventSuggestionShowUseCase_Factory.create(provideProductShowcaseRepositoryProvider);
      // Receives the shared repository, navigation and the three event use-case providers, none of
      // which is cached here.
      this.productShowcaseFactoryProvider = ProductShowcaseViewModel_Factory_Factory.create(provideProductShowcaseRepositoryProvider, navCommandProvider, userActivityEventProductShowcaseUseCaseProvider, userActivityEventSuggestionOpenUseCaseProvider, userActivityEventSuggestionShowUseCaseProvider);
      this.rejectionFactoryProvider = RejectionViewModel_Factory_Factory.create(provideProductShowcaseRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(productShowcaseDependencies);
      // Of the three view-model factories, only the savings one receives the passport check.
      this.savingsShowcaseFactoryProvider = SavingsShowcaseViewModel_Factory_Factory.create(provideProductShowcaseRepositoryProvider, navCommandProvider, checkPassportProvider);
    }

    @Override
    public ProductShowcaseStarter starter() {
      return provideFeatureMoreStarterProvider.get();
    }

    @Override
    public void inject(ProductShowcaseFragment productShowcaseFragment) {
      injectProductShowcaseFragment(productShowcaseFragment);
    }

    @Override
    public void inject(RejectionFragment rejectionFragment) {
      injectRejectionFragment(rejectionFragment);
    }

    @Override
    public void inject(SavingsShowcaseFragment savingsShowcaseFragment) {
      injectSavingsShowcaseFragment(savingsShowcaseFragment);
    }

    /**
     * DoubleCheck.lazy delays building the view-model factory until the fragment first calls get,
     * then reuses it for that Lazy. Each inject call gets a new Lazy over a provider that is not
     * cached, so two fragments do not share a factory instance.
     */
    private ProductShowcaseFragment injectProductShowcaseFragment(
        ProductShowcaseFragment instance) {
      ProductShowcaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(productShowcaseFactoryProvider));
      return instance;
    }

    private RejectionFragment injectRejectionFragment(RejectionFragment instance) {
      RejectionFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(rejectionFactoryProvider));
      return instance;
    }

    private SavingsShowcaseFragment injectSavingsShowcaseFragment(SavingsShowcaseFragment instance) {
      SavingsShowcaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(savingsShowcaseFactoryProvider));
      return instance;
    }

    private static final class NetworkProvider implements Provider<BankNetwork> {
      private final ProductShowcaseDependencies productShowcaseDependencies;

      NetworkProvider(ProductShowcaseDependencies productShowcaseDependencies) {
        this.productShowcaseDependencies = productShowcaseDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws a NullPointerException when network() returns null, so
        // the failure happens at get instead of passing null on.
        return Preconditions.checkNotNullFromComponent(productShowcaseDependencies.network());
      }
    }

    private static final class SuggestionsDbProvider implements Provider<SuggestionsDb> {
      private final ProductShowcaseDependencies productShowcaseDependencies;

      SuggestionsDbProvider(ProductShowcaseDependencies productShowcaseDependencies) {
        this.productShowcaseDependencies = productShowcaseDependencies;
      }

      @Override
      public SuggestionsDb get() {
        return Preconditions.checkNotNullFromComponent(productShowcaseDependencies.suggestionsDb());
      }
    }

    /**
     * Reads navCommandProvider() from the dependencies; no navigation object is created in this
     * component.
     */
    private static final class NavCommandProviderProvider implements Provider<ProductShowcaseNavigationDependencies> {
      private final ProductShowcaseDependencies productShowcaseDependencies;

      NavCommandProviderProvider(ProductShowcaseDependencies productShowcaseDependencies) {
        this.productShowcaseDependencies = productShowcaseDependencies;
      }

      @Override
      public ProductShowcaseNavigationDependencies get() {
        return Preconditions.checkNotNullFromComponent(productShowcaseDependencies.navCommandProvider());
      }
    }

    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final ProductShowcaseDependencies productShowcaseDependencies;

      CheckPassportProvider(ProductShowcaseDependencies productShowcaseDependencies) {
        this.productShowcaseDependencies = productShowcaseDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        // Used only by the savings view-model factory; a null from checkPassport() throws here.
        return Preconditions.checkNotNullFromComponent(productShowcaseDependencies.checkPassport());
      }
    }
  }
}
