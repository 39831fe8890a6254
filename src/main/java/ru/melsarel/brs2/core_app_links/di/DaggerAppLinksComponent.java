/*
 * Wires the app-links feature from one external AppLinksDependencies object. Builder collects that
 * object, and build creates AppLinksComponentImpl. Its initialize method connects adapter
 * providers, which read context, navigation, session manager and bank network from the
 * dependencies, to the repository, use case and handler factories. The handler and the menu event
 * state use case are wrapped in DoubleCheck, so each component instance hands out one of each, and
 * the use case given to the handler is the same object returned by showMenuEventStateUseCase.
 */
package ru.melsarel.brs2.core_app_links.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.core_app_links.AppLinkHandlerImpl;
import ru.melsarel.brs2.core_app_links.AppLinkHandlerImpl_Factory;
import ru.melsarel.brs2.core_app_links.domain.ShowMenuEventStateUseCaseImpl;
import ru.melsarel.brs2.core_app_links.domain.ShowMenuEventStateUseCaseImpl_Factory;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.core_app_links.repository.AppLinkRepositoryImpl;
import ru.melsarel.brs2.core_app_links.repository.AppLinkRepositoryImpl_Factory;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase;
import ru.melsarel.brs2.core_session_api.SessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppLinksComponent {
  // No instances; the component is reached only through builder.
  private DaggerAppLinksComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppLinksDependencies appLinksDependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately via checkNotNull, so a missing dependency fails here rather than
     * later inside a provider.
     */
    public Builder appLinksDependencies(AppLinksDependencies appLinksDependencies) {
      this.appLinksDependencies = Preconditions.checkNotNull(appLinksDependencies);
      return this;
    }

    public AppLinksComponent build() {
      // Throws if appLinksDependencies was never set, so build cannot produce a component without
      // its only input.
      Preconditions.checkBuilderRequirement(appLinksDependencies, AppLinksDependencies.class);
      return new AppLinksComponentImpl(appLinksDependencies);
    }
  }

  private static final class AppLinksComponentImpl extends AppLinksComponent {
    private final AppLinksComponentImpl appLinksComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<AppLinksNavDependencies> navigationProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<AppLinkRepositoryImpl> appLinkRepositoryImplProvider;

    private Provider<ShowMenuEventStateUseCaseImpl> showMenuEventStateUseCaseImplProvider;

    private Provider<AppLinkHandlerImpl> appLinkHandlerImplProvider;

    private Provider<AppLinkHandler> bindAppLinkHandlerProvider;

    private AppLinksComponentImpl(AppLinksDependencies appLinksDependencies) {

      initialize(appLinksDependencies);
    }

    /**
     * Order matters: every provider must exist before a factory that takes it is created, since
     * create captures the field values at that moment; the handler factory, for example, would
     * otherwise receive null providers.
     */
    private void initialize(AppLinksDependencies appLinksDependenciesParam) {
      this.contextProvider = new ContextProvider(appLinksDependenciesParam);
      this.navigationProvider = new NavigationProvider(appLinksDependenciesParam);
      this.sessionManagerProvider = new SessionManagerProvider(appLinksDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(appLinksDependenciesParam);
      // Unscoped, but in this component it is resolved only through the handler factory, and that
      // result is memoized below, so one repository is created per component.
      this.appLinkRepositoryImplProvider = AppLinkRepositoryImpl_Factory.create(bankNetworkProvider);
      this.showMenuEventStateUseCaseImplProvider = DoubleCheck.provider(ShowMenuEventStateUseCaseImpl_Factory.create());
      // Raw casts let the implementation-typed providers stand in for the interface-typed
      // parameters of the factory.
      this.appLinkHandlerImplProvider = AppLinkHandlerImpl_Factory.create(contextProvider, navigationProvider, sessionManagerProvider, (Provider) appLinkRepositoryImplProvider, (Provider) showMenuEventStateUseCaseImplProvider);
      // DoubleCheck memoizes the first handler, so every appLinkHandler call returns the same
      // AppLinkHandlerImpl.
      this.bindAppLinkHandlerProvider = DoubleCheck.provider((Provider) appLinkHandlerImplProvider);
    }

    @Override
    public AppLinkHandler appLinkHandler() {
      return bindAppLinkHandlerProvider.get();
    }

    @Override
    public ShowMenuEventStateUseCase showMenuEventStateUseCase() {
      return showMenuEventStateUseCaseImplProvider.get();
    }

    /**
     * Reads the context from the dependencies on each get without caching;
     * checkNotNullFromComponent throws if the dependency method returns null. The other three
     * adapters below follow the same pattern.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppLinksDependencies appLinksDependencies;

      ContextProvider(AppLinksDependencies appLinksDependencies) {
        this.appLinksDependencies = appLinksDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appLinksDependencies.context());
      }
    }

    private static final class NavigationProvider implements Provider<AppLinksNavDependencies> {
      private final AppLinksDependencies appLinksDependencies;

      NavigationProvider(AppLinksDependencies appLinksDependencies) {
        this.appLinksDependencies = appLinksDependencies;
      }

      @Override
      public AppLinksNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(appLinksDependencies.navigation());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final AppLinksDependencies appLinksDependencies;

      SessionManagerProvider(AppLinksDependencies appLinksDependencies) {
        this.appLinksDependencies = appLinksDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(appLinksDependencies.sessionManager());
      }
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final AppLinksDependencies appLinksDependencies;

      BankNetworkProvider(AppLinksDependencies appLinksDependencies) {
        this.appLinksDependencies = appLinksDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(appLinksDependencies.bankNetwork());
      }
    }
  }
}
