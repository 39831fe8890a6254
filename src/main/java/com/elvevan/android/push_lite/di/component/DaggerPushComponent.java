/*
 * Builds and wires the push dependency graph. A caller gets a Builder from builder(), may pass the
 * two modules, must pass a LibComponent, and calls build() to get a PushComponentImpl. That object
 * answers each provision method by calling a module factory method. The arguments come from
 * LibComponent getters or from its own provision methods. Nothing is cached here, so each call
 * runs the factory again. The inject methods fill the fields of objects the caller already
 * created: workers, a dispatcher and a settings manager.
 */
package com.elvevan.android.push_lite.di.component;

import com.elvevan.android.push_lite.DefaultCoWorker_MembersInjector;
import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.PushSenderWorker_MembersInjector;
import com.elvevan.android.push_lite.di.module.HandlerModule;
import com.elvevan.android.push_lite.di.module.HandlerModule_ProvideEventHandlerFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideBundleMapperFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNewPushMessageNotifierFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationDispatcherFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvideNotificationGeneratorFactory;
import com.elvevan.android.push_lite.di.module.NotificationModule_ProvidePushMessagesMapperFactory;
import com.elvevan.android.push_lite.event.EventHandler;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.event.PushSettingsManager_MembersInjector;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher;
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher_MembersInjector;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;
import com.elvevan.android.push_lite.processing.PushReceivedWorker;
import com.elvevan.android.push_lite.processing.PushReceivedWorker_MembersInjector;
import com.elvevan.android.push_lite.processing.TechPushWorker;
import com.elvevan.android.push_lite.processing.TechPushWorker_MembersInjector;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker;
import com.elvevan.android.push_lite.voicepush.VoicePushAudioMessageWorker_MembersInjector;
import com.elvevan.android.push_lite.voicepush.VoicePushEventWorker;
import com.elvevan.android.push_lite.voicepush.VoicePushEventWorker_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPushComponent {
  // Private so that builder() is the only way in.
  private DaggerPushComponent() {
  }

  // Each call returns a separate Builder, so builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless set; build() then falls back to a new HandlerModule.
     */
    private HandlerModule handlerModule;

    private NotificationModule notificationModule;

    /**
     * Has no default, unlike the two modules; build() rejects a builder where this was never set.
     */
    private LibComponent libComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws on null, so passing null cannot reset the module to its default; a
     * second call replaces the first value.
     */
    public Builder handlerModule(HandlerModule handlerModule) {
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder libComponent(LibComponent libComponent) {
      this.libComponent = Preconditions.checkNotNull(libComponent);
      return this;
    }

    /**
     * Defaults are filled in before the LibComponent check, but a failed check throws before
     * anything is returned. Example: builder().libComponent(lib).build() yields an impl with a
     * fresh NotificationModule and HandlerModule, while builder().build() throws from
     * checkBuilderRequirement.
     */
    public PushComponent build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      Preconditions.checkBuilderRequirement(libComponent, LibComponent.class);
      // The argument order (notification, handler, lib) must match the PushComponentImpl
      // constructor, not the field order.
      return new PushComponentImpl(notificationModule, handlerModule, libComponent);
    }
  }

  // Holds the three inputs as final fields for its whole life; every dependency it hands out is
  // derived from them on demand.
  private static final class PushComponentImpl implements PushComponent {
    private final HandlerModule handlerModule;

    private final LibComponent libComponent;

    private final NotificationModule notificationModule;

    private final PushComponentImpl pushComponentImpl = this;

    PushComponentImpl(NotificationModule notificationModuleParam, HandlerModule handlerModuleParam,
        LibComponent libComponentParam) {
      this.notificationModule = notificationModuleParam;
      this.libComponent = libComponentParam;
      this.handlerModule = handlerModuleParam;
    }

    @Override
    public NewPushMessageNotifier newPushMessageNotifier() {
      // Chains through notificationGenerator(), so each notifier gets a generator made by a
      // separate factory call. checkNotNullFromComponent throws if LibComponent returns null for
      // context or imageDownloader.
      return NotificationModule_ProvideNewPushMessageNotifierFactory.provideNewPushMessageNotifier(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()), notificationGenerator(), Preconditions.checkNotNullFromComponent(libComponent.imageDownloader()));
    }

    @Override
    public BundleToNotificationMapper notificationMapper() {
      // The bundle mapper needs only the event manager from LibComponent.
      return NotificationModule_ProvideBundleMapperFactory.provideBundleMapper(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
    }

    @Override
    public NotificationGenerator notificationGenerator() {
      return NotificationModule_ProvideNotificationGeneratorFactory.provideNotificationGenerator(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
    }

    /**
     * Not part of the component interface; only notificationDispatcher() and the voice audio
     * worker injection use it.
     */
    PushMessagesToNotificationMapper pushMessagesToNotificationMapper() {
      return NotificationModule_ProvidePushMessagesMapperFactory.providePushMessagesMapper(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
    }

    @Override
    public NotificationDispatcher notificationDispatcher() {
      // Assembles the dispatcher from eight arguments. The two mappers come from this class's own
      // methods, so each dispatcher gets mappers from fresh factory calls; the other six come from
      // LibComponent and are null-checked.
      return NotificationModule_ProvideNotificationDispatcherFactory.provideNotificationDispatcher(notificationModule, Preconditions.checkNotNullFromComponent(libComponent.context()), Preconditions.checkNotNullFromComponent(libComponent.settingsManager()), notificationMapper(), pushMessagesToNotificationMapper(), Preconditions.checkNotNullFromComponent(libComponent.configuration()), Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(libComponent.audioPushDataStorage()));
    }

    /**
     * Used only when injecting PushSettingsManager; the handler is built from the context alone.
     */
    EventHandler eventHandler() {
      return HandlerModule_ProvideEventHandlerFactory.provideEventHandler(handlerModule, Preconditions.checkNotNullFromComponent(libComponent.context()));
    }

    @Override
    public Configuration configuration() {
      return Preconditions.checkNotNullFromComponent(libComponent.configuration());
    }

    @Override
    public NetworkConfiguration networkConConfiguration() {
      // Returns the LibComponent value itself, after a null check, rather than anything built by a
      // module.
      return Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration());
    }

    /**
     * Sets the fields on the caller's instance and returns that same instance; the dispatcher
     * comes from a new notificationDispatcher() call.
     */
    private LiteProxyDispatcher injectLiteProxyDispatcher(LiteProxyDispatcher instance) {
      LiteProxyDispatcher_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
      LiteProxyDispatcher_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      return instance;
    }

    @Override
    public void inject(LiteProxyDispatcher notificationDispatcher) {
      injectLiteProxyDispatcher(notificationDispatcher);
    }

    private PushSettingsManager injectPushSettingsManager(PushSettingsManager instance) {
      PushSettingsManager_MembersInjector.injectEventHandler(instance, eventHandler());
      return instance;
    }

    @Override
    public void inject(PushSettingsManager settingsManager) {
      injectPushSettingsManager(settingsManager);
    }

    private PushSenderWorker injectPushSenderWorker(PushSenderWorker instance) {
      // Sets the analytics field declared in the DefaultCoWorker base type first; the injectors
      // for the other workers start the same way.
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      PushSenderWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
      PushSenderWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
      PushSenderWorker_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration()));
      PushSenderWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
      PushSenderWorker_MembersInjector.injectAbTestManager(instance, Preconditions.checkNotNullFromComponent(libComponent.abTestManager()));
      // LibComponent's pendingProcessingStore is what fills the worker's waiting-push-ids field.
      PushSenderWorker_MembersInjector.injectWaitingPushIdsStorage(instance, Preconditions.checkNotNullFromComponent(libComponent.pendingProcessingStore()));
      return instance;
    }

    @Override
    public void inject(PushSenderWorker senderWorker) {
      injectPushSenderWorker(senderWorker);
    }

    /**
     * Gets the settings manager straight from LibComponent, plus both mappers made by this class's
     * own methods.
     */
    private VoicePushAudioMessageWorker injectVoicePushAudioMessageWorker(
        VoicePushAudioMessageWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      VoicePushAudioMessageWorker_MembersInjector.injectPushSettingsManager(instance, Preconditions.checkNotNullFromComponent(libComponent.settingsManager()));
      VoicePushAudioMessageWorker_MembersInjector.injectBundleMapper(instance, notificationMapper());
      // This worker and the dispatcher both receive LibComponent's audioPushDataStorage.
      VoicePushAudioMessageWorker_MembersInjector.injectAudioPushDataStorage(instance, Preconditions.checkNotNullFromComponent(libComponent.audioPushDataStorage()));
      VoicePushAudioMessageWorker_MembersInjector.injectPushMapper(instance, pushMessagesToNotificationMapper());
      return instance;
    }

    @Override
    public void inject(VoicePushAudioMessageWorker audioMessageWorker) {
      injectVoicePushAudioMessageWorker(audioMessageWorker);
    }

    /**
     * Like the sender worker, it gets its own new dispatcher, and it adds the voicePushStore. It
     * gets no A/B test manager and no pending store.
     */
    private VoicePushEventWorker injectVoicePushEventWorker(VoicePushEventWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      VoicePushEventWorker_MembersInjector.injectNotificationDispatcher(instance, notificationDispatcher());
      VoicePushEventWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
      VoicePushEventWorker_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration()));
      VoicePushEventWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
      VoicePushEventWorker_MembersInjector.injectVoicePushStore(instance, Preconditions.checkNotNullFromComponent(libComponent.voicePushStore()));
      return instance;
    }

    @Override
    public void inject(VoicePushEventWorker voicePushEventWorker) {
      injectVoicePushEventWorker(voicePushEventWorker);
    }

    /**
     * Receives the same configuration, repo and pending store as the sender worker, but no
     * dispatcher or A/B test manager.
     */
    private TechPushWorker injectTechPushWorker(TechPushWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      TechPushWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
      TechPushWorker_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration()));
      TechPushWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
      TechPushWorker_MembersInjector.injectWaitingPushIdsStorage(instance, Preconditions.checkNotNullFromComponent(libComponent.pendingProcessingStore()));
      return instance;
    }

    @Override
    public void inject(TechPushWorker techPushWorker) {
      injectTechPushWorker(techPushWorker);
    }

    /**
     * The smallest set: analytics, both configurations and the push repo, with no dispatcher or
     * store.
     */
    private PushReceivedWorker injectPushReceivedWorker(PushReceivedWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, Preconditions.checkNotNullFromComponent(libComponent.eventManager()));
      PushReceivedWorker_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.configuration()));
      PushReceivedWorker_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(libComponent.networkConfiguration()));
      PushReceivedWorker_MembersInjector.injectPushRepo(instance, Preconditions.checkNotNullFromComponent(libComponent.pushRepo()));
      return instance;
    }

    @Override
    public void inject(PushReceivedWorker receivedWorker) {
      injectPushReceivedWorker(receivedWorker);
    }
  }
}
