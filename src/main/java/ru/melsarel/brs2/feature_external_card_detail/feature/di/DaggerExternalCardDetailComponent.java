/*
 * Builds the object graph for the external card detail screen from one supplied dependencies
 * object, then hands out a starter and fills a fragment's view model factory. The Builder must
 * receive the dependencies object before build. The component then wires its providers once, in
 * this chain: bank network, cached repository, hide and delete use cases, view model, a one-entry
 * map keyed by view model class, and a cached view model factory. Navigation and bank network are
 * read from the dependencies object on every request, and a null result is rejected.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailStarter;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.DeleteProductUseCase;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.DeleteProductUseCase_Factory;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.ExternalCardDetailRepository;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.HideProductUseCase;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.HideProductUseCase_Factory;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;
import ru.melsarel.brs2.feature_external_card_detail.feature.presenter.ExternalCardDetailViewModel;
import ru.melsarel.brs2.feature_external_card_detail.feature.presenter.ExternalCardDetailViewModel_Factory;
import ru.melsarel.brs2.feature_external_card_detail.feature.repository.ExternalCardDetailRepositoryImpl;
import ru.melsarel.brs2.feature_external_card_detail.feature.repository.ExternalCardDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_external_card_detail.feature.starter.ExternalCardDetailStarterImpl_Factory;
import ru.melsarel.brs2.feature_external_card_detail.feature.ui.ExternalCardDetailFragment;
import ru.melsarel.brs2.feature_external_card_detail.feature.ui.ExternalCardDetailFragment_MembersInjector;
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
public final class DaggerExternalCardDetailComponent {
  // Nothing creates this class, so builder() is the only way in.
  private DaggerExternalCardDetailComponent() {
  }

  // Each call returns a new Builder, and each build gives a separate graph with its own cached
  // starter, repository and factory.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs, which build checks.
     */
    private ExternalCardDetailDependencies externalCardDetailDependencies;

    private Builder() {
    }

    /**
     * Passing null throws here rather than at build, and a second call replaces the first value.
     */
    public Builder externalCardDetailDependencies(
        ExternalCardDetailDependencies externalCardDetailDependencies) {
      this.externalCardDetailDependencies = Preconditions.checkNotNull(externalCardDetailDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if the dependencies object was never set; otherwise every call
     * creates a new component.
     */
    public ExternalCardDetailComponent build() {
      Preconditions.checkBuilderRequirement(externalCardDetailDependencies, ExternalCardDetailDependencies.class);
      return new ExternalCardDetailComponentImpl(externalCardDetailDependencies);
    }
  }

  private static final class ExternalCardDetailComponentImpl implements ExternalCardDetailComponent {
    private final ExternalCardDetailComponentImpl externalCardDetailComponentImpl = this;

    private Provider<ExternalCardDetailStarter> bindExternalCardDetailStarterProvider;

    private Provider<ExternalCardDetailNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ExternalCardDetailRepositoryImpl> externalCardDetailRepositoryImplProvider;

    private Provider<ExternalCardDetailRepository> bindExternalCardDetailRepositoryProvider;

    private Provider<HideProductUseCase> hideProductUseCaseProvider;

    private Provider<DeleteProductUseCase> deleteProductUseCaseProvider;

    private Provider<ExternalCardDetailViewModel> externalCardDetailViewModelProvider;

    /**
     * Yields a map from view model class to that model's provider, and is held as a raw type so
     * the cast provider can be stored in it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * DoubleCheck-wrapped, so every fragment injected by this component receives the same factory
     * instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_external_card_detail_gmsReleaseProvider;

    private ExternalCardDetailComponentImpl(
        ExternalCardDetailDependencies externalCardDetailDependenciesParam) {
      initialize(externalCardDetailDependenciesParam);

    }

    /**
     * Order matters: each create call stores the provider it is given, so a provider must be
     * assigned before any later line passes it on, or a null would be captured.
     */
    private void initialize(final ExternalCardDetailDependencies externalCardDetailDependenciesParam) {
      // Cached, so starter() returns the same object on every call.
      this.bindExternalCardDetailStarterProvider = DoubleCheck.provider((Provider) ExternalCardDetailStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(externalCardDetailDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(externalCardDetailDependenciesParam);
      this.externalCardDetailRepositoryImplProvider = ExternalCardDetailRepositoryImpl_Factory.create(bankRestApiProvider);
      // The repository factory itself is unscoped, so wrapping it here makes the hide and delete
      // use cases share one repository instance.
      this.bindExternalCardDetailRepositoryProvider = DoubleCheck.provider((Provider) externalCardDetailRepositoryImplProvider);
      // The use-case providers are not cached, so each view model built gets its own pair of use
      // cases.
      this.hideProductUseCaseProvider = HideProductUseCase_Factory.create(bindExternalCardDetailRepositoryProvider);
      this.deleteProductUseCaseProvider = DeleteProductUseCase_Factory.create(bindExternalCardDetailRepositoryProvider);
      this.externalCardDetailViewModelProvider = ExternalCardDetailViewModel_Factory.create(navigationProvider, hideProductUseCaseProvider, deleteProductUseCaseProvider);
      // The 1 is the expected entry count; registering another view model needs another put and a
      // matching count.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ExternalCardDetailViewModel.class, (Provider) externalCardDetailViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_external_card_detail_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(ExternalCardDetailFragment externalCardDetailFragment) {
      injectExternalCardDetailFragment(externalCardDetailFragment);
    }

    @Override
    public ExternalCardDetailStarter starter() {
      return bindExternalCardDetailStarterProvider.get();
    }

    private ExternalCardDetailFragment injectExternalCardDetailFragment(
        ExternalCardDetailFragment instance) {
      // Each injection calls get on the cached provider, so repeated injections reuse the same
      // factory.
      ExternalCardDetailFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_external_card_detail_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Forwards to navigation() on every get without caching; checkNotNullFromComponent throws
     * NullPointerException if the dependencies object returns null.
     */
    private static final class NavigationProvider implements Provider<ExternalCardDetailNavDependencies> {
      private final ExternalCardDetailDependencies externalCardDetailDependencies;

      NavigationProvider(ExternalCardDetailDependencies externalCardDetailDependencies) {
        this.externalCardDetailDependencies = externalCardDetailDependencies;
      }

      @Override
      public ExternalCardDetailNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(externalCardDetailDependencies.navigation());
      }
    }

    /**
     * Like NavigationProvider, it calls bankRestApi() on every get and rejects a null result.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ExternalCardDetailDependencies externalCardDetailDependencies;

      BankRestApiProvider(ExternalCardDetailDependencies externalCardDetailDependencies) {
        this.externalCardDetailDependencies = externalCardDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(externalCardDetailDependencies.bankRestApi());
      }
    }
  }
}
