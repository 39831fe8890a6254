/*
 * Wires the notifications feature's object graph from one NotificationsDependencies object
 * supplied through a builder. The builder checks that the dependency was set. The component
 * constructor then runs initialize once to chain providers: small adapters read the context, prefs
 * and database from the dependencies, factories build the helper and repository implementations
 * from those adapters, and DoubleCheck wraps each so it is created once per component. Accessor
 * methods and activity injection then read from these providers or call the dependencies directly.
 */
package ru.elletix.core_notifications.feature.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

import presenter.RsbPushHelperImpl;
import presenter.RsbPushHelperImpl_Factory;

import ru.elletix.core_notifications.api.ChannelHelper;
import ru.elletix.core_notifications.api.NotificationHelper;
import ru.elletix.core_notifications.api.RsbPushHelper;
import ru.elletix.core_notifications.feature.domain.NotificationsRepository;
import ru.elletix.core_notifications.feature.presenter.ChannelHelperImpl;
import ru.elletix.core_notifications.feature.presenter.ChannelHelperImpl_Factory;
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl;
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl_Factory;
import ru.elletix.core_notifications.feature.presenter.vm.NotReadsNotificationsViewModel;
import ru.elletix.core_notifications.feature.repository.NotificationsRepositoryImpl;
import ru.elletix.core_notifications.feature.repository.NotificationsRepositoryImpl_Factory;
import ru.elletix.core_notifications.feature.ui.NotificationsActivity;
import ru.elletix.core_notifications.feature.ui.NotificationsActivity_MembersInjector;
import ru.elletix.core_notifications.utils.SipPushHandler;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.PushNotificationDb;

/**
 * Dagger implementation of {@link NotificationsComponent}.
 */
@DaggerGenerated
public final class DaggerNotificationsComponent {
  private DaggerNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationsDependencies notificationsDependencies;

    private Builder() {
    }

    public Builder notificationsDependencies(NotificationsDependencies notificationsDependencies) {
      // Rejects null right away with a NullPointerException, so a bad argument fails here rather
      // than later at build().
      this.notificationsDependencies = Preconditions.checkNotNull(notificationsDependencies);
      return this;
    }

    public NotificationsComponent build() {
      // Throws IllegalStateException if notificationsDependencies was never set, since every
      // provider created in initialize reads from it.
      Preconditions.checkBuilderRequirement(notificationsDependencies, NotificationsDependencies.class);
      return new NotificationsComponentImpl(notificationsDependencies);
    }
  }

  private static final class NotificationsComponentImpl implements NotificationsComponent {
    private final NotificationsDependencies notificationsDependencies;

    private final NotificationsComponentImpl notificationsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<RsbPushHelperImpl> rsbPushHelperImplProvider;

    /**
     * Memoized view of rsbPushHelperImplProvider, exposed under the RsbPushHelper interface, so
     * one object serves this component for its whole life.
     */
    private Provider<RsbPushHelper> bindRsbPushHelperProvider;

    private Provider<NotificationHelperImpl> notificationHelperImplProvider;

    private Provider<NotificationHelper> bindNotificationHelperProvider;

    private Provider<ChannelHelperImpl> channelHelperImplProvider;

    private Provider<ChannelHelper> bindChannelHelperProvider;

    private Provider<PushNotificationDb> databaseProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<NotificationsRepository> bindNotificationsRepositoryProvider;

    private NotificationsComponentImpl(NotificationsDependencies notificationsDependenciesParam) {
      this.notificationsDependencies = notificationsDependenciesParam;
      initialize(notificationsDependenciesParam);

    }

    private void initialize(final NotificationsDependencies notificationsDependenciesParam) {
      // Order matters: the context, prefs and database adapters must be assigned before the
      // factories that take them are created, or those factories would capture null providers.
      this.getContextProvider = new GetContextProvider(notificationsDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(notificationsDependenciesParam);
      this.rsbPushHelperImplProvider = RsbPushHelperImpl_Factory.create(getContextProvider, prefsManagerProvider);
      // The raw cast lets a provider of the implementation type be stored as a provider of its
      // interface. DoubleCheck memoizes it, so the first get() builds the object and later calls
      // return that same one.
      this.bindRsbPushHelperProvider = DoubleCheck.provider((Provider) rsbPushHelperImplProvider);
      this.notificationHelperImplProvider = NotificationHelperImpl_Factory.create(getContextProvider);
      this.bindNotificationHelperProvider = DoubleCheck.provider((Provider) notificationHelperImplProvider);
      this.channelHelperImplProvider = ChannelHelperImpl_Factory.create(getContextProvider);
      this.bindChannelHelperProvider = DoubleCheck.provider((Provider) channelHelperImplProvider);
      this.databaseProvider = new DatabaseProvider(notificationsDependenciesParam);
      // The repository depends only on the database adapter, not on the context.
      this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create(databaseProvider);
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    }

    @Override
    public RsbPushHelper rsbPushHelper() {
      // The first call runs RsbPushHelperImpl_Factory, which pulls the context and PrefsManager
      // from the dependencies; a second call returns that same instance.
      return bindRsbPushHelperProvider.get();
    }

    @Override
    public NotificationHelper notificationHelper() {
      return bindNotificationHelperProvider.get();
    }

    @Override
    public ChannelHelper channelHelper() {
      return bindChannelHelperProvider.get();
    }

    @Override
    public PushNotificationDb getNotificationDb() {
      // Bypasses databaseProvider and asks the dependencies on each call; a null result throws
      // NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(notificationsDependencies.database());
    }

    @Override
    public NotificationHelper getNotificationHelper() {
      // Shares bindNotificationHelperProvider with notificationHelper(), so both methods return
      // the same instance.
      return bindNotificationHelperProvider.get();
    }

    @Override
    public PrefsManager getPrefsManager() {
      return Preconditions.checkNotNullFromComponent(notificationsDependencies.prefsManager());
    }

    @Override
    public SipPushHandler getSipPushHandler() {
      return Preconditions.checkNotNullFromComponent(notificationsDependencies.sipPushHandler());
    }

    @Override
    public StateFlow<Boolean> isChatOpenedState() {
      // Not memoized: each call reads the dependency's StateFlow, null-checks it, and passes it
      // through the module's isChatOpenedState function.
      return NotificationsModule_Companion_IsChatOpenedStateFactory.isChatOpenedState(Preconditions.checkNotNullFromComponent(notificationsDependencies.isChatOpenedState()));
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    private NotReadsNotificationsViewModel.Factory notReadsNotificationsViewModelFactory() {
      // Builds a new Factory for each injection, but each one receives the same memoized
      // repository provider.
      return new NotReadsNotificationsViewModel.Factory(bindNotificationsRepositoryProvider);
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      // Sets only the view model factory on the activity; the instance is returned, but inject()
      // ignores the return value.
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, notReadsNotificationsViewModelFactory());
      return instance;
    }

    /**
     * Adapts the dependency's getContext() to a Provider so the factories can take it; every get()
     * reads it again with a null check.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final NotificationsDependencies notificationsDependencies;

      GetContextProvider(NotificationsDependencies notificationsDependenciesParam) {
        this.notificationsDependencies = notificationsDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(notificationsDependencies.getContext());
      }
    }

    /**
     * Same adapter pattern for PrefsManager, queried afresh and null-checked on each get().
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final NotificationsDependencies notificationsDependencies;

      PrefsManagerProvider(NotificationsDependencies notificationsDependenciesParam) {
        this.notificationsDependencies = notificationsDependenciesParam;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(notificationsDependencies.prefsManager());
      }
    }

    /**
     * Same adapter pattern for the database, used only by the repository factory.
     */
    private static final class DatabaseProvider implements Provider<PushNotificationDb> {
      private final NotificationsDependencies notificationsDependencies;

      DatabaseProvider(NotificationsDependencies notificationsDependenciesParam) {
        this.notificationsDependencies = notificationsDependenciesParam;
      }

      @Override
      public PushNotificationDb get() {
        return Preconditions.checkNotNullFromComponent(notificationsDependencies.database());
      }
    }
  }
}
