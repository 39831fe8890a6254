/*
 * Sets the single view-model factory field of a ChooseCardDesignFragment. The injector keeps one
 * provider from construction. injectMembers wraps it in DoubleCheck.lazy, so the fragment gets a
 * Lazy that calls the provider on its first get and returns that same factory afterwards. The
 * second create takes a javax.inject.Provider and adapts it to Dagger's Provider first.
 */
package ru.melsarel.brs2.feature_card_info.ui.reissue;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_card_info.presenter.ChooseCardDesignViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ChooseCardDesignFragment_MembersInjector implements MembersInjector<ChooseCardDesignFragment> {
  private final Provider<ChooseCardDesignViewModel.Factory> chooseCardDesignViewModelFactoryProvider;

  public ChooseCardDesignFragment_MembersInjector(
      Provider<ChooseCardDesignViewModel.Factory> chooseCardDesignViewModelFactoryProvider) {
    this.chooseCardDesignViewModelFactoryProvider = chooseCardDesignViewModelFactoryProvider;
  }

  public static MembersInjector<ChooseCardDesignFragment> create(
      Provider<ChooseCardDesignViewModel.Factory> chooseCardDesignViewModelFactoryProvider) {
    return new ChooseCardDesignFragment_MembersInjector(chooseCardDesignViewModelFactoryProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment.chooseCardDesignViewModelFactory")
  public static void injectChooseCardDesignViewModelFactory(ChooseCardDesignFragment instance,
      Lazy<ChooseCardDesignViewModel.Factory> chooseCardDesignViewModelFactory) {
    instance.chooseCardDesignViewModelFactory = chooseCardDesignViewModelFactory;
  }

  public static MembersInjector<ChooseCardDesignFragment> create(
      javax.inject.Provider<ChooseCardDesignViewModel.Factory> chooseCardDesignViewModelFactoryProvider) {
    return new ChooseCardDesignFragment_MembersInjector(Providers.asDaggerProvider(chooseCardDesignViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ChooseCardDesignFragment instance) {
    // Nothing is resolved at injection time, so a fragment that never reads the factory never
    // triggers the provider. Building a new Lazy per instance keeps cached factories from being
    // shared between fragments.
    injectChooseCardDesignViewModelFactory(instance, DoubleCheck.lazy(chooseCardDesignViewModelFactoryProvider));
  }
}
