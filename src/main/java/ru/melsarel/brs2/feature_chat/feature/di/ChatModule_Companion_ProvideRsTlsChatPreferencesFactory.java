/*
 * Supplies the RsTls-qualified SharedPreferences by passing a Context from contextProvider to
 * ChatModule.Companion.provideRsTlsChatPreferences and rejecting a null result. The Context is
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
@QualifierMetadata("ru.melsarel.brs2.feature_chat.feature.di.RsTlsChat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_Companion_ProvideRsTlsChatPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ChatModule_Companion_ProvideRsTlsChatPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideRsTlsChatPreferences(contextProvider.get());
  }

  // Overload for callers that hold a javax.inject.Provider; it is adapted to Dagger's internal
  // Provider type before it is stored.
  public static ChatModule_Companion_ProvideRsTlsChatPreferencesFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ChatModule_Companion_ProvideRsTlsChatPreferencesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ChatModule_Companion_ProvideRsTlsChatPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ChatModule_Companion_ProvideRsTlsChatPreferencesFactory(contextProvider);
  }

  // Static entry that works without a factory instance; it throws NullPointerException if the
  // module method returns null.
  public static SharedPreferences provideRsTlsChatPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideRsTlsChatPreferences(context));
  }
}
