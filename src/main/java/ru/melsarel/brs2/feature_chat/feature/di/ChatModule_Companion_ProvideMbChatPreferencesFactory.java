/*
 * Supplies the MbChat-qualified SharedPreferences by passing a Context from contextProvider to
 * ChatModule.Companion.provideMbChatPreferences and rejecting a null result. The Context is
 * fetched inside get(), not at construction, and nothing is cached here. DaggerChatComponent wraps
 * this factory in DoubleCheck, so the preferences are built once per component.
 */
package ru.melsarel.brs2.feature_chat.feature.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.melsarel.brs2.feature_chat.feature.di.ChatScope")
@QualifierMetadata("ru.melsarel.brs2.feature_chat.feature.di.MbChat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_Companion_ProvideMbChatPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ChatModule_Companion_ProvideMbChatPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMbChatPreferences(contextProvider.get());
  }

  // Overload for callers that hold a javax.inject.Provider; it is adapted to Dagger's internal
  // Provider type before it is stored.
  public static ChatModule_Companion_ProvideMbChatPreferencesFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ChatModule_Companion_ProvideMbChatPreferencesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ChatModule_Companion_ProvideMbChatPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ChatModule_Companion_ProvideMbChatPreferencesFactory(contextProvider);
  }

  // Static entry that works without a factory instance; it throws NullPointerException if the
  // module method returns null.
  public static SharedPreferences provideMbChatPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideMbChatPreferences(context));
  }
}
