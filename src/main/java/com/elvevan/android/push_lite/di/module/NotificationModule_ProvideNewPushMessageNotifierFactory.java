/*
 * Provides the NewPushMessageNotifier from an Android Context, a NotificationGenerator and an
 * ImageDownloaderRepo through NotificationModule.provideNewPushMessageNotifier. The factory holds
 * one provider per input, resolves them in that order on each get(), and throws if the module
 * returns null. Neither a qualifier nor a scope is recorded, so every request reaches the module
 * method again.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationModule_ProvideNewPushMessageNotifierFactory implements Factory<NewPushMessageNotifier> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  private final Provider<ImageDownloaderRepo> imageDownloaderRepoProvider;

  /**
   * Private; create is the only construction path, and it resolves none of the providers.
   */
  private NotificationModule_ProvideNewPushMessageNotifierFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.imageDownloaderRepoProvider = imageDownloaderRepoProvider;
  }

  @Override
  public NewPushMessageNotifier get() {
    // The context is fetched first, then the generator, then the image repo. All three types
    // differ, so the compiler catches a wrong argument order.
    return Preconditions.checkNotNullFromProvides(
        module.provideNewPushMessageNotifier(contextProvider.get(), notificationGeneratorProvider.get(), imageDownloaderRepoProvider.get()));
  }

  public static NotificationModule_ProvideNewPushMessageNotifierFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<ImageDownloaderRepo> imageDownloaderRepoProvider) {
    return new NotificationModule_ProvideNewPushMessageNotifierFactory(module, contextProvider, notificationGeneratorProvider, imageDownloaderRepoProvider);
  }

  public static NewPushMessageNotifier provideNewPushMessageNotifier(NotificationModule instance,
      Context context, NotificationGenerator notificationGenerator,
      ImageDownloaderRepo imageDownloaderRepo) {
    // Static form for callers that already hold the three dependencies; it follows the same null
    // rule.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewPushMessageNotifier(context, notificationGenerator, imageDownloaderRepo));
  }
}
