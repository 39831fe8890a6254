/*
 * Sets the Configuration and CrashPreventer fields of a NotificationHandlingActivity from two
 * providers captured by create. injectMembers takes one value from each provider, configuration
 * first, and passes it to a static setter that assigns the field directly. No EventManager is set
 * here.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.preventer.CrashPreventer;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationHandlingActivity_MembersInjector implements MembersInjector<NotificationHandlingActivity> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<CrashPreventer> crashPreventerProvider;

  /**
   * Private so that create is the only entry point; the providers are stored and not called until
   * injectMembers.
   */
  private NotificationHandlingActivity_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<CrashPreventer> crashPreventerProvider) {
    this.configurationProvider = configurationProvider;
    this.crashPreventerProvider = crashPreventerProvider;
  }

  public static MembersInjector<NotificationHandlingActivity> create(
      Provider<Configuration> configurationProvider,
      Provider<CrashPreventer> crashPreventerProvider) {
    return new NotificationHandlingActivity_MembersInjector(configurationProvider, crashPreventerProvider);
  }

  @Override
  public void injectMembers(NotificationHandlingActivity instance) {
    // If configurationProvider throws, crashPreventer is left untouched. A second injectMembers
    // call asks both providers again and overwrites both fields.
    injectConfiguration(instance, configurationProvider.get());
    injectCrashPreventer(instance, crashPreventerProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.NotificationHandlingActivity.configuration")
  public static void injectConfiguration(NotificationHandlingActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.NotificationHandlingActivity.crashPreventer")
  public static void injectCrashPreventer(NotificationHandlingActivity instance,
      CrashPreventer crashPreventer) {
    instance.crashPreventer = crashPreventer;
  }
}
