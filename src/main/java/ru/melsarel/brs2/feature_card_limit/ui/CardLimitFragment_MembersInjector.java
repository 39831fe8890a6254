/*
 * Fills the cardLimitViewModelFactory field of a CardLimitFragment from a provider held by the
 * injector. create builds the injector, adapting a javax.inject provider first when needed, and
 * injectMembers pulls a value and hands it to the static field writer.
 */
package ru.melsarel.brs2.feature_card_limit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CardLimitFragment_MembersInjector implements MembersInjector<CardLimitFragment> {
  private final Provider<ViewModelFactory> cardLimitViewModelFactoryProvider;

  public CardLimitFragment_MembersInjector(
      Provider<ViewModelFactory> cardLimitViewModelFactoryProvider) {
    this.cardLimitViewModelFactoryProvider = cardLimitViewModelFactoryProvider;
  }

  public static MembersInjector<CardLimitFragment> create(
      Provider<ViewModelFactory> cardLimitViewModelFactoryProvider) {
    return new CardLimitFragment_MembersInjector(cardLimitViewModelFactoryProvider);
  }

  /**
   * This overload takes plain javax.inject providers and wraps them with
   * Providers.asDaggerProvider, so the stored field keeps the Dagger Provider type.
   */
  public static MembersInjector<CardLimitFragment> create(
      javax.inject.Provider<ViewModelFactory> cardLimitViewModelFactoryProvider) {
    return new CardLimitFragment_MembersInjector(Providers.asDaggerProvider(cardLimitViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CardLimitFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on that provider.
    injectCardLimitViewModelFactory(instance, cardLimitViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_limit.ui.CardLimitFragment.cardLimitViewModelFactory")
  public static void injectCardLimitViewModelFactory(CardLimitFragment instance,
      ViewModelFactory cardLimitViewModelFactory) {
    // This writes the field directly, so the field must be visible from this package; a null value
    // is stored as is.
    instance.cardLimitViewModelFactory = cardLimitViewModelFactory;
  }
}
