/*
 * Builds the product-detail dependency graph with Dagger. A Builder takes the external
 * ProductDetailDependencies, and the component turns each of its accessors into a Provider.
 * Factories combine these providers into view models, a repository and a view-model factory, which
 * are then handed to fragments and callers. Providers wrapped in DoubleCheck cache one instance
 * per component, so the starter, the repository, the two operation view-model APIs, the three
 * mapped ViewModels and the ViewModelFactory are shared by every call on the same component.
 * External dependencies are read only when a provider's get runs, never during construction.
 */
package ru.melsarel.brs2.feature_product_detail.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ExternalUrlNetwork;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.ProductDetailRepository;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailStarterImpl_Factory;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestInfoFragment;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestListBottomSheetFragment;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestListBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.ConditionsFragment;
import ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.ConditionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestInfoViewModel;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestInfoViewModel_Factory;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestListBottomSheetViewModel;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestListBottomSheetViewModel_Factory;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ProductDetailViewModel;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ProductDetailViewModel_Factory;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModel;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModel_Factory;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModel;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModel_Factory;
import ru.melsarel.brs2.feature_product_detail.repository.ProductDetailRepositoryImpl;
import ru.melsarel.brs2.feature_product_detail.repository.ProductDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailStarter;
import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase;
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Only the static builder entry point is public; the private constructor stops callers from
 * creating instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProductDetailComponent {
  private DaggerProductDetailComponent() {
  }

  // Returns a new Builder on each call, so separate builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input; build refuses to run until it has been supplied.
  public static final class Builder {
    private ProductDetailDependencies productDetailDependencies;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null argument here, at the call, instead of later at build; returns
     * this so calls can be chained.
     */
    public Builder productDetailDependencies(ProductDetailDependencies productDetailDependencies) {
      this.productDetailDependencies = Preconditions.checkNotNull(productDetailDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if productDetailDependencies was never
     * set. Each call creates an independent graph, so calling build twice yields two components
     * with separate cached instances.
     */
    public ProductDetailComponent build() {
      Preconditions.checkBuilderRequirement(productDetailDependencies, ProductDetailDependencies.class);
      return new ProductDetailComponentImpl(productDetailDependencies);
    }
  }

  // Holds the wired providers. Every public method reads fields that initialize has already filled
  // in.
  private static final class ProductDetailComponentImpl implements ProductDetailComponent {
    private final ProductDetailComponentImpl productDetailComponentImpl = this;

    private Provider<ProductDetailStarter> bindProductDetailStarterProvider;

    private Provider<ProductDetailNavDependencies> navigationProvider;

    private Provider<ProductOperationViewModel> productOperationViewModelProvider;

    private Provider<CardOperationUseCase> operationsUseCaseProvider;

    private Provider<ProductOperationViewModelApi> bindOperationViewModelProvider;

    private Provider<BonusProgramOperationViewModel> bonusProgramOperationViewModelProvider;

    private Provider<BonusProgramOperationsUseCase> bonusProgramOperationUseCaseProvider;

    private Provider<BonusProgramOperationViewModelApi> bindBonusProgramOperationViewModelApiProvider;

    private Provider<ProductDetailRepository> bindProductDetailRepositoryProvider;

    private Provider<ExternalUrlNetwork> externalUrlNetworkProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ProductDetailRepositoryImpl> productDetailRepositoryImplProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ArrestListBottomSheetViewModel> arrestListBottomSheetViewModelProvider;

    private Provider<ArrestInfoViewModel> arrestInfoViewModelProvider;

    /**
     * These three are DoubleCheck wrappers, so each view model is built once per component and
     * then reused by every fragment that asks the factory for it.
     */
    private Provider<ViewModel> bindProductDetailViewModelProvider;

    private Provider<ViewModel> bindArrestListBottomSheetViewModelProvider;

    private Provider<ViewModel> bindArrestInfoViewModelProvider;

    /**
     * Raw-typed provider of the map from view-model class to ViewModel provider; it holds three
     * entries and feeds ViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The single cached factory injected into all three fragment types.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * All wiring happens in initialize here, so no inject or accessor call can see an unset
     * provider field.
     */
    private ProductDetailComponentImpl(ProductDetailDependencies productDetailDependenciesParam) {

      initialize(productDetailDependenciesParam);
    }

    /**
     * Sets the fragment's view-model factory from the cached provider and returns the same
     * instance it was given.
     */
    private ArrestInfoFragment injectArrestInfoFragment(ArrestInfoFragment instance) {
      ArrestInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private ArrestListBottomSheetFragment injectArrestListBottomSheetFragment(
        ArrestListBottomSheetFragment instance) {
      ArrestListBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private ConditionsFragment injectConditionsFragment(ConditionsFragment instance) {
      ConditionsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Order matters: each provider must be assigned before a later factory captures it. For
     * example, navigationProvider must exist before ProductOperationViewModel_Factory.create, and
     * the three bind ViewModel providers must exist before the map is built. Reordering these
     * steps would capture null fields.
     */
    private void initialize(final ProductDetailDependencies productDetailDependenciesParam) {
      // The starter needs no inputs and is cached, so starter() always returns one instance per
      // component.
      this.bindProductDetailStarterProvider = DoubleCheck.provider((Provider) ProductDetailStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(productDetailDependenciesParam);
      this.operationsUseCaseProvider = new OperationsUseCaseProvider(productDetailDependenciesParam);
      // This factory is unscoped and would build a new view model on every get. The next line
      // caches it, so operationsViewModelApi returns a single instance.
      this.productOperationViewModelProvider = ProductOperationViewModel_Factory.create(navigationProvider, operationsUseCaseProvider);
      this.bindOperationViewModelProvider = DoubleCheck.provider((Provider) productOperationViewModelProvider);
      this.bonusProgramOperationUseCaseProvider = new BonusProgramOperationUseCaseProvider(productDetailDependenciesParam);
      // Same pattern as the card operations: an unscoped factory whose result is then cached
      // behind the API type.
      this.bonusProgramOperationViewModelProvider = BonusProgramOperationViewModel_Factory.create(bonusProgramOperationUseCaseProvider);
      this.bindBonusProgramOperationViewModelApiProvider = DoubleCheck.provider((Provider) bonusProgramOperationViewModelProvider);
      this.externalUrlNetworkProvider = new ExternalUrlNetworkProvider(productDetailDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(productDetailDependenciesParam);
      // The repository takes both network providers, which are read from the dependencies when the
      // cached repository is first created.
      this.productDetailRepositoryImplProvider = ProductDetailRepositoryImpl_Factory.create(externalUrlNetworkProvider, bankNetworkProvider);
      this.bindProductDetailRepositoryProvider = DoubleCheck.provider((Provider) productDetailRepositoryImplProvider);
      // All three view models take the same navigation provider. Because NavigationProvider caches
      // nothing, navigation() is queried again each time one of them is created.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(navigationProvider);
      this.arrestListBottomSheetViewModelProvider = ArrestListBottomSheetViewModel_Factory.create(navigationProvider);
      this.arrestInfoViewModelProvider = ArrestInfoViewModel_Factory.create(navigationProvider);
      this.bindProductDetailViewModelProvider = DoubleCheck.provider((Provider) productDetailViewModelProvider);
      this.bindArrestListBottomSheetViewModelProvider = DoubleCheck.provider((Provider) arrestListBottomSheetViewModelProvider);
      this.bindArrestInfoViewModelProvider = DoubleCheck.provider((Provider) arrestInfoViewModelProvider);
      // Example: when ViewModelFactory is asked for ArrestInfoViewModel.class, it finds
      // bindArrestInfoViewModelProvider. The first get builds the view model from
      // navigationProvider, and later gets return that same object. A class absent from these
      // three keys has no entry here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(3).put(ProductDetailViewModel.class, ((Provider) bindProductDetailViewModelProvider)).put(ArrestListBottomSheetViewModel.class, ((Provider) bindArrestListBottomSheetViewModelProvider)).put(ArrestInfoViewModel.class, ((Provider) bindArrestInfoViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached so every fragment injection receives the same ViewModelFactory instance.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(ConditionsFragment fragment) {
      injectConditionsFragment(fragment);
    }

    @Override
    public void inject(ArrestListBottomSheetFragment fragment) {
      injectArrestListBottomSheetFragment(fragment);
    }

    @Override
    public void inject(ArrestInfoFragment fragment) {
      injectArrestInfoFragment(fragment);
    }

    /**
     * Builds a new use case on each call, but every one of them wraps the same cached repository.
     */
    @Override
    public GetArrestInfoUseCase getArrestInfoUseCase() {
      return new GetArrestInfoUseCase(bindProductDetailRepositoryProvider.get());
    }

    /**
     * Like the arrest-info accessor, this returns a fresh use case over the shared repository.
     */
    @Override
    public GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase() {
      return new GetDocumentByFullUrlUseCase(bindProductDetailRepositoryProvider.get());
    }

    /**
     * Again a new use case instance per call, backed by the one cached repository.
     */
    @Override
    public GetDocumentByIdUseCase getDocumentByIdUseCase() {
      return new GetDocumentByIdUseCase(bindProductDetailRepositoryProvider.get());
    }

    @Override
    public ProductDetailStarter starter() {
      return bindProductDetailStarterProvider.get();
    }

    /**
     * ProductOperationViewModel is not in the ViewModelFactory map, so callers reach this cached
     * instance through this accessor.
     */
    @Override
    public ProductOperationViewModelApi operationsViewModelApi() {
      return bindOperationViewModelProvider.get();
    }

    @Override
    public BonusProgramOperationViewModelApi bonusProgramOperationViewModelApi() {
      // Returns the cached BonusProgramOperationViewModel under its API type.
      return bindBonusProgramOperationViewModelApiProvider.get();
    }

    /**
     * Adapts one accessor of the dependencies to a Provider. checkNotNullFromComponent throws
     * NullPointerException if navigation() returns null, and this check repeats on every get
     * because nothing is cached.
     */
    private static final class NavigationProvider implements Provider<ProductDetailNavDependencies> {
      private final ProductDetailDependencies productDetailDependencies;

      NavigationProvider(ProductDetailDependencies productDetailDependencies) {
        this.productDetailDependencies = productDetailDependencies;
      }

      @Override
      public ProductDetailNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(productDetailDependencies.navigation());
      }
    }

    /**
     * Fetches the card operation use case from the dependencies on each get, rejecting null.
     */
    private static final class OperationsUseCaseProvider implements Provider<CardOperationUseCase> {
      private final ProductDetailDependencies productDetailDependencies;

      OperationsUseCaseProvider(ProductDetailDependencies productDetailDependencies) {
        this.productDetailDependencies = productDetailDependencies;
      }

      @Override
      public CardOperationUseCase get() {
        return Preconditions.checkNotNullFromComponent(productDetailDependencies.operationsUseCase());
      }
    }

    /**
     * Fetches the bonus program use case from the dependencies on each get, rejecting null.
     */
    private static final class BonusProgramOperationUseCaseProvider implements Provider<BonusProgramOperationsUseCase> {
      private final ProductDetailDependencies productDetailDependencies;

      BonusProgramOperationUseCaseProvider(ProductDetailDependencies productDetailDependencies) {
        this.productDetailDependencies = productDetailDependencies;
      }

      @Override
      public BonusProgramOperationsUseCase get() {
        return Preconditions.checkNotNullFromComponent(productDetailDependencies.bonusProgramOperationUseCase());
      }
    }

    /**
     * Supplies ExternalUrlNetwork to the repository factory, failing on a null result from the
     * dependencies.
     */
    private static final class ExternalUrlNetworkProvider implements Provider<ExternalUrlNetwork> {
      private final ProductDetailDependencies productDetailDependencies;

      ExternalUrlNetworkProvider(ProductDetailDependencies productDetailDependencies) {
        this.productDetailDependencies = productDetailDependencies;
      }

      @Override
      public ExternalUrlNetwork get() {
        return Preconditions.checkNotNullFromComponent(productDetailDependencies.externalUrlNetwork());
      }
    }

    /**
     * Supplies BankNetwork to the repository factory, failing on a null result from the
     * dependencies.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final ProductDetailDependencies productDetailDependencies;

      BankNetworkProvider(ProductDetailDependencies productDetailDependencies) {
        this.productDetailDependencies = productDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(productDetailDependencies.bankNetwork());
      }
    }
  }
}
