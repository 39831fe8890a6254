/*
 * Wires the news feature's object graph from one NewsDependencies instance supplied from outside.
 * The Builder checks that dependency and hands it to NewsComponentImpl, whose initialize links the
 * providers in dependency order. Network, database and navigation values come from that dependency
 * through small adapter providers. The repository, interactor, starter and router are wrapped in
 * DoubleCheck, so each is made once per component, while use cases and view-model factories are
 * built fresh on each request. Fragments receive lazy view-model factories through inject, and
 * starter and getInteractor return the cached instances.
 */
package ru.melsarel.brs2.feature_news.feature_news.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.NewsDb;
import ru.melsarel.brs2.api.NewsNetwork;
import ru.melsarel.brs2.feature_news.feature_news.api_impl.NewsInteractorImpl;
import ru.melsarel.brs2.feature_news.feature_news.api_impl.NewsInteractorImpl_Factory;
import ru.melsarel.brs2.feature_news.feature_news.data.NewsMapper_Factory;
import ru.melsarel.brs2.feature_news.feature_news.data.NewsRepositoryImpl;
import ru.melsarel.brs2.feature_news.feature_news.data.NewsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase;
import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase_Factory;
import ru.melsarel.brs2.feature_news.feature_news.domain.MarkNewsAsReadUseCase;
import ru.melsarel.brs2.feature_news.feature_news.domain.MarkNewsAsReadUseCase_Factory;
import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository;
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsDetailFragment;
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsFragment;
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsFragment_MembersInjector;
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsDetailFragmentViewModel;
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsDetailFragmentViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsFragmentViewModel;
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsFragmentViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_news.feature_news.starter.NewsStarterImpl_Factory;
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor;
import ru.melsarel.brs2.feature_news.news_api.NewsStarter;

@DaggerGenerated
public final class DaggerNewsComponent {
  private DaggerNewsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewsDependencies newsDependencies;

    private Builder() {
    }

    public Builder newsDependencies(NewsDependencies newsDependencies) {
      // Rejects null at once, so a bad argument fails in this setter rather than later in build.
      this.newsDependencies = Preconditions.checkNotNull(newsDependencies);
      return this;
    }

    public NewsComponent build() {
      // Throws if newsDependencies was never set, because every external adapter provider below
      // reads from it.
      Preconditions.checkBuilderRequirement(newsDependencies, NewsDependencies.class);
      return new NewsComponentImpl(newsDependencies);
    }
  }

  private static final class NewsComponentImpl implements NewsComponent {
    private final NewsComponentImpl newsComponentImpl = this;

    private Provider<NewsNetwork> newsRestApiProvider;

    private Provider<NewsDb> newsDbProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<NewsInteractorImpl> newsInteractorImplProvider;

    private Provider<NewsInteractor> provideNewsInteractorProvider;

    private Provider<NewsStarter> bindsNewsStarterProvider;

    private Provider<GetNewsUseCase> getNewsUseCaseProvider;

    private Provider<NewsNavigationDependencies> getNavCommandsProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<NewsFragmentViewModel.Factory> factoryProvider;

    private Provider<MarkNewsAsReadUseCase> markNewsAsReadUseCaseProvider;

    private Provider<NewsDetailFragmentViewModel.Factory> factoryProvider2;

    private NewsComponentImpl(NewsDependencies newsDependenciesParam) {
      initialize(newsDependenciesParam);
    }

    /**
     * Order matters because each provider is built from ones assigned on earlier lines. Moving a
     * line above its inputs would pass null into a factory. For example,
     * provideNewsRepositoryProvider must exist before the interactor, GetNewsUseCase and
     * MarkNewsAsReadUseCase factories read it.
     */
    private void initialize(final NewsDependencies newsDependenciesParam) {
      this.newsRestApiProvider = new NewsRestApiProvider(newsDependenciesParam);
      this.newsDbProvider = new NewsDbProvider(newsDependenciesParam);
      // This raw factory builds a new repository on each get; the caching is added on the next
      // line.
      this.newsRepositoryImplProvider = NewsRepositoryImpl_Factory.create(newsRestApiProvider, newsDbProvider, NewsMapper_Factory.create());
      // DoubleCheck keeps the first repository built, so the interactor and both use cases share
      // one repository for the life of this component. The raw cast only changes the declared type
      // from NewsRepositoryImpl to NewsRepository.
      this.provideNewsRepositoryProvider = DoubleCheck.provider((Provider) newsRepositoryImplProvider);
      this.newsInteractorImplProvider = NewsInteractorImpl_Factory.create(provideNewsRepositoryProvider);
      this.provideNewsInteractorProvider = DoubleCheck.provider((Provider) newsInteractorImplProvider);
      // The starter has no inputs and is cached, so every starter call returns the same object.
      this.bindsNewsStarterProvider = DoubleCheck.provider((Provider) NewsStarterImpl_Factory.create());
      // This provider is not wrapped in DoubleCheck, so each request builds a new GetNewsUseCase,
      // though all of them share the cached repository.
      this.getNewsUseCaseProvider = GetNewsUseCase_Factory.create(provideNewsRepositoryProvider);
      this.getNavCommandsProvider = new GetNavCommandsProviderProvider(newsDependenciesParam);
      // The router is cached, so the navigation dependencies are read once, on the first router
      // request, not when the component is created.
      this.provideRouterProvider = DoubleCheck.provider((Provider) NewsModule_Companion_ProvideRouterFactory.create(getNavCommandsProvider));
      this.factoryProvider = NewsFragmentViewModel_Factory_Factory.create(getNewsUseCaseProvider, provideRouterProvider);
      this.markNewsAsReadUseCaseProvider = MarkNewsAsReadUseCase_Factory.create(provideNewsRepositoryProvider);
      // Both view-model factories reuse getNewsUseCaseProvider; only the detail screen also gets
      // the mark-as-read use case.
      this.factoryProvider2 = NewsDetailFragmentViewModel_Factory_Factory.create(getNewsUseCaseProvider, markNewsAsReadUseCaseProvider);
    }

    @Override
    public void inject(NewsFragment target) {
      injectNewsFragment(target);
    }

    @Override
    public void inject(NewsDetailFragment target) {
      injectNewsDetailFragment(target);
    }

    @Override
    public NewsStarter starter() {
      return bindsNewsStarterProvider.get();
    }

    @Override
    public NewsInteractor getInteractor() {
      return provideNewsInteractorProvider.get();
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      // DoubleCheck.lazy delays building the view-model factory until the fragment first calls get
      // on the Lazy. Later calls on that Lazy return the same factory, but each inject creates a
      // new Lazy.
      NewsFragment_MembersInjector.injectNewsViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
      // Uses the same lazy pattern as the list fragment, here with the detail view-model factory.
      NewsDetailFragment_MembersInjector.injectNewsDetailViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    /**
     * Reads newsRestApi from the dependencies on every get and throws if it returns null; any
     * caching happens only in the providers that use it.
     */
    private static final class NewsRestApiProvider implements Provider<NewsNetwork> {
      private final NewsDependencies newsDependencies;

      NewsRestApiProvider(NewsDependencies newsDependencies) {
        this.newsDependencies = newsDependencies;
      }

      @Override
      public NewsNetwork get() {
        return Preconditions.checkNotNullFromComponent(newsDependencies.newsRestApi());
      }
    }

    private static final class NewsDbProvider implements Provider<NewsDb> {
      private final NewsDependencies newsDependencies;

      NewsDbProvider(NewsDependencies newsDependencies) {
        this.newsDependencies = newsDependencies;
      }

      @Override
      public NewsDb get() {
        return Preconditions.checkNotNullFromComponent(newsDependencies.newsDb());
      }
    }

    /**
     * Reads the navigation dependencies through getNavCommandsProvider; the result feeds only the
     * cached router.
     */
    private static final class GetNavCommandsProviderProvider implements Provider<NewsNavigationDependencies> {
      private final NewsDependencies newsDependencies;

      GetNavCommandsProviderProvider(NewsDependencies newsDependencies) {
        this.newsDependencies = newsDependencies;
      }

      @Override
      public NewsNavigationDependencies get() {
        return Preconditions.checkNotNullFromComponent(newsDependencies.getNavCommandsProvider());
      }
    }
  }
}
