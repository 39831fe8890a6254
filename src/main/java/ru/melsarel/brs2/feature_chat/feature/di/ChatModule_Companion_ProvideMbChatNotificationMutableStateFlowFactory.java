/*
 * Supplies the MbChat-qualified MutableStateFlow<Integer> by calling
 * ChatModule.Companion.provideMbChatNotificationMutableStateFlow() and rejecting a null result.
 * The factory holds no state, so one shared instance serves every caller. It does not cache the
 * flow: each get() asks the module again. A single flow per component comes only from the
 * DoubleCheck wrapper that DaggerChatComponent puts around it.
 */
package ru.melsarel.brs2.feature_chat.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("ru.melsarel.brs2.feature_chat.feature.di.ChatScope")
@QualifierMetadata("ru.melsarel.brs2.feature_chat.feature.di.MbChat")
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ChatModule_Companion_ProvideMbChatNotificationMutableStateFlowFactory implements Factory<MutableStateFlow<Integer>> {
  @Override
  public MutableStateFlow<Integer> get() {
    return provideMbChatNotificationMutableStateFlow();
  }

  public static ChatModule_Companion_ProvideMbChatNotificationMutableStateFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry that works without a factory instance; it throws NullPointerException if the
   * module method returns null.
   */
  public static MutableStateFlow<Integer> provideMbChatNotificationMutableStateFlow() {
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideMbChatNotificationMutableStateFlow());
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the shared instance is
   * created lazily and thread-safely without locking.
   */
  private static final class InstanceHolder {
    static final ChatModule_Companion_ProvideMbChatNotificationMutableStateFlowFactory INSTANCE = new ChatModule_Companion_ProvideMbChatNotificationMutableStateFlowFactory();
  }
}
