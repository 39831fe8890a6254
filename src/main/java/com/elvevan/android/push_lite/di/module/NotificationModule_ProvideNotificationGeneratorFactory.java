/*
 * Supplies a NotificationGenerator to Dagger by passing a Context from its provider to
 * NotificationModule.provideNotificationGenerator. create builds the factory from the module and
 * the provider. get resolves the Context and delegates to the static helper, which rejects a null
 * result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {
  // The module instance whose provide method does the actual construction; it is held for the
  // factory's whole life.
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private NotificationModule_ProvideNotificationGeneratorFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationGenerator get() {
    // The Context is fetched on every call and nothing is cached here, so each get runs the module
    // method again.
    return provideNotificationGenerator(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationGeneratorFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationGeneratorFactory(module, contextProvider);
  }

  public static NotificationGenerator provideNotificationGenerator(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGenerator(context));
  }
}
