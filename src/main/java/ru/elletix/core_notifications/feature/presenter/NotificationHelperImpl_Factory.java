/*
 * Produces a NotificationHelperImpl from a Context, as a Dagger Factory whose only input is a
 * context provider. The two create overloads accept either Dagger or javax.inject providers, and
 * the javax one is adapted first. newInstance is the single construction path, used by get() and
 * callable without any provider.
 */
package ru.elletix.core_notifications.feature.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationHelperImpl_Factory implements Factory<NotificationHelperImpl> {
  private final Provider<Context> contextProvider;

  public NotificationHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelperImpl get() {
    // Returns a fresh NotificationHelperImpl on every call, fetching the context each time;
    // memoization is left to whoever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static NotificationHelperImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NotificationHelperImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NotificationHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationHelperImpl_Factory(contextProvider);
  }

  public static NotificationHelperImpl newInstance(Context context) {
    return new NotificationHelperImpl(context);
  }
}
