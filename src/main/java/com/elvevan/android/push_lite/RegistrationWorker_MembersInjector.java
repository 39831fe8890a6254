/*
 * Fills the injectable fields of a RegistrationWorker from five providers that are kept for the
 * injector's lifetime. After create builds the injector, injectMembers takes one value from each
 * provider per call and assigns it. The event manager goes through
 * DefaultCoWorker_MembersInjector, and the other four fields go through this class's static
 * setters. No member carries a qualifier, so each field takes the unqualified binding of its type.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.tokens.TokenController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Carries no qualifier names because none of these members is qualified, unlike the push sender
 * injector, which lists Named.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegistrationWorker_MembersInjector implements MembersInjector<RegistrationWorker> {
  /**
   * Providers are final and fixed at construction. Their get() calls are deferred until
   * injectMembers runs.
   */
  private final Provider<EventManager> analyticsEventManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  private final Provider<TokenController> tokenControllerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Reachable only through create. It keeps the providers without invoking them.
   */
  private RegistrationWorker_MembersInjector(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  public static MembersInjector<RegistrationWorker> create(
      Provider<EventManager> analyticsEventManagerProvider,
      Provider<Configuration> configurationProvider, Provider<PushRepo> pushRepoProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new RegistrationWorker_MembersInjector(analyticsEventManagerProvider, configurationProvider, pushRepoProvider, tokenControllerProvider, abTestManagerProvider);
  }

  /**
   * Makes five get() calls per worker and assigns the results, so a second call on the same worker
   * replaces the earlier values.
   */
  @Override
  public void injectMembers(RegistrationWorker instance) {
    DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPushRepo(instance, pushRepoProvider.get());
    injectTokenController(instance, tokenControllerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  /**
   * Static, so code already holding a Configuration can set the field without an injector. The
   * worker's field must be visible from this package.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.configuration")
  public static void injectConfiguration(RegistrationWorker instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.pushRepo")
  public static void injectPushRepo(RegistrationWorker instance, PushRepo pushRepo) {
    instance.pushRepo = pushRepo;
  }

  /**
   * Assigns the controller as given with no check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.tokenController")
  public static void injectTokenController(RegistrationWorker instance,
      TokenController tokenController) {
    instance.tokenController = tokenController;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.RegistrationWorker.abTestManager")
  public static void injectAbTestManager(RegistrationWorker instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
