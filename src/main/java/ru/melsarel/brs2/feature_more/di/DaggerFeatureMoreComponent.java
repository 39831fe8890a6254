/*
 * Builds the object graph for the "more" feature from one FeatureMoreDependencies instance.
 * Builder holds that instance and refuses to build without it, then FeatureMoreComponentImpl wires
 * every provider once in initialize. After that, starter() hands out one memoized
 * FeatureMoreStarter per component, and the two inject methods give MoreFragment and
 * ContactsFragment lazily created view-model factories. External objects (news, exchange rates,
 * navigation, session) are always read through the dependencies on demand rather than copied at
 * build time.
 */
package ru.melsarel.brs2.feature_more.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_more.api_impl.FeatureMoreStarterImpl_Factory;
import ru.melsarel.brs2.feature_more.domain.ApiInteractor;
import ru.melsarel.brs2.feature_more.domain.ApiInteractor_Factory;
import ru.melsarel.brs2.feature_more.presentation.ContactsFragment;
import ru.melsarel.brs2.feature_more.presentation.ContactsFragment_MembersInjector;
import ru.melsarel.brs2.feature_more.presentation.MoreFragment;
import ru.melsarel.brs2.feature_more.presentation.MoreFragment_MembersInjector;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;
import ru.melsarel.brs2.feature_more.presentation.viewmodel.ContactsViewModel;
import ru.melsarel.brs2.feature_more.presentation.viewmodel.ContactsViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_more.presentation.viewmodel.MoreFragmentViewModel;
import ru.melsarel.brs2.feature_more.presentation.viewmodel.MoreFragmentViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_more_api.FeatureMoreStarter;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DaggerFeatureMoreComponent {
    private DaggerFeatureMoreComponent() {
    }

    // Every call returns a fresh, empty Builder, so state never leaks between builds.
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FeatureMoreDependencies featureMoreDependencies;

        private Builder() {
        }

        /**
         * Null is rejected here immediately, so a bad argument fails at the call site rather than
         * later in build().
         */
        public Builder featureMoreDependencies(FeatureMoreDependencies featureMoreDependencies) {
            this.featureMoreDependencies = Preconditions.checkNotNull(featureMoreDependencies);
            return this;
        }

        public FeatureMoreComponent build() {
            // Throws if featureMoreDependencies was never set; this is the only required input.
            Preconditions.checkBuilderRequirement(featureMoreDependencies, FeatureMoreDependencies.class);
            return new FeatureMoreComponentImpl(featureMoreDependencies);
        }
    }

    private static final class FeatureMoreComponentImpl implements FeatureMoreComponent {
        private final FeatureMoreComponentImpl featureMoreComponentImpl = this;

        /**
         * Holds the DoubleCheck-wrapped starter provider, so this component creates at most one
         * FeatureMoreStarter.
         */
        private Provider<FeatureMoreStarter> provideFeatureMoreStarterProvider;

        private Provider<NewsApi> getNewsApiProvider;

        private Provider<ExchangeRatesApi> getExchangeRatesApiProvider;

        private Provider<ApiInteractor> apiInteractorProvider;

        private Provider<MoreNavigationDependencies> getNavCommandProvider;

        private Provider<MoreFragmentViewModel.Factory> moreFragmentViewModelFactoryProvider;

        private Provider<SessionManager> sessionManagerProvider;

        private Provider<ContactsViewModel.Factory> contactsViewModelFactoryProvider;

        private FeatureMoreComponentImpl(FeatureMoreDependencies featureMoreDependenciesParam) {
            initialize(featureMoreDependenciesParam);
        }

        /**
         * Order matters: each provider must be assigned before a later factory captures it,
         * otherwise create() would receive null. For example, apiInteractorProvider needs both API
         * providers already set, and both view-model factories share getNavCommandProvider.
         */
        private void initialize(FeatureMoreDependencies featureMoreDependenciesParam) {
            this.provideFeatureMoreStarterProvider = DoubleCheck.provider((Provider) FeatureMoreStarterImpl_Factory.create());
            this.getNewsApiProvider = new GetNewsApiProvider(featureMoreDependenciesParam);
            this.getExchangeRatesApiProvider = new GetExchangeRatesApiProvider(featureMoreDependenciesParam);
            // Unscoped, so each get() builds a new ApiInteractor from freshly fetched NewsApi and
            // ExchangeRatesApi.
            this.apiInteractorProvider = ApiInteractor_Factory.create(getNewsApiProvider, getExchangeRatesApiProvider);
            this.getNavCommandProvider = new GetNavCommandProviderProvider(featureMoreDependenciesParam);
            this.moreFragmentViewModelFactoryProvider = MoreFragmentViewModel_Factory_Factory.create(apiInteractorProvider, getNavCommandProvider);
            this.sessionManagerProvider = new SessionManagerProvider(featureMoreDependenciesParam);
            this.contactsViewModelFactoryProvider = ContactsViewModel_Factory_Factory.create(getNavCommandProvider, sessionManagerProvider);
        }

        @Override
        public FeatureMoreStarter starter() {
            // The first call creates the starter; every later call on this component returns that
            // same instance.
            return provideFeatureMoreStarterProvider.get();
        }

        @Override
        public void inject(MoreFragment fragment) {
            injectMoreFragment(fragment);
        }

        @Override
        public void inject(ContactsFragment fragment) {
            injectContactsFragment(fragment);
        }

        /**
         * DoubleCheck.lazy defers building the factory until the fragment first calls get(). Each
         * injection gets its own Lazy, so two fragment instances receive separate factories.
         */
        private MoreFragment injectMoreFragment(MoreFragment instance) {
            MoreFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(moreFragmentViewModelFactoryProvider));
            return instance;
        }

        private ContactsFragment injectContactsFragment(ContactsFragment instance) {
            ContactsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(contactsViewModelFactoryProvider));
            return instance;
        }

        /**
         * Adapts getNewsApi() to a Provider. Each get() asks the dependencies again and throws if
         * they return null.
         */
        private static final class GetNewsApiProvider implements Provider<NewsApi> {
            private final FeatureMoreDependencies featureMoreDependencies;

            GetNewsApiProvider(FeatureMoreDependencies featureMoreDependencies) {
                this.featureMoreDependencies = featureMoreDependencies;
            }

            @Override
            public NewsApi get() {
                return Preconditions.checkNotNullFromComponent(featureMoreDependencies.getNewsApi());
            }
        }

        private static final class GetExchangeRatesApiProvider implements Provider<ExchangeRatesApi> {
            private final FeatureMoreDependencies featureMoreDependencies;

            GetExchangeRatesApiProvider(FeatureMoreDependencies featureMoreDependencies) {
                this.featureMoreDependencies = featureMoreDependencies;
            }

            @Override
            public ExchangeRatesApi get() {
                return Preconditions.checkNotNullFromComponent(featureMoreDependencies.getExchangeRatesApi());
            }
        }

        /**
         * Adapts getNavCommandProvider(); its result feeds both the More and Contacts view-model
         * factories.
         */
        private static final class GetNavCommandProviderProvider implements Provider<MoreNavigationDependencies> {
            private final FeatureMoreDependencies featureMoreDependencies;

            GetNavCommandProviderProvider(FeatureMoreDependencies featureMoreDependencies) {
                this.featureMoreDependencies = featureMoreDependencies;
            }

            @Override
            public MoreNavigationDependencies get() {
                return Preconditions.checkNotNullFromComponent(featureMoreDependencies.getNavCommandProvider());
            }
        }

        /**
         * Reads sessionManager() on each get(); only the Contacts view-model factory uses it.
         */
        private static final class SessionManagerProvider implements Provider<SessionManager> {
            private final FeatureMoreDependencies featureMoreDependencies;

            SessionManagerProvider(FeatureMoreDependencies featureMoreDependencies) {
                this.featureMoreDependencies = featureMoreDependencies;
            }

            @Override
            public SessionManager get() {
                return Preconditions.checkNotNullFromComponent(featureMoreDependencies.sessionManager());
            }
        }
    }
}
