/*
 * Implements PassportChangeViewModelAssistedFactory by forwarding each create(owner) call to
 * PassportChangeViewModelFactory_Factory.get, which adds the use case from its provider. The
 * static create wraps one instance in an InstanceFactory, so every request through that provider
 * returns the same object.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class PassportChangeViewModelAssistedFactory_Impl implements PassportChangeViewModelAssistedFactory {
  private final PassportChangeViewModelFactory_Factory delegateFactory;

  PassportChangeViewModelAssistedFactory_Impl(PassportChangeViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PassportChangeViewModelFactory create(SavedStateRegistryOwner owner) {
    return delegateFactory.get(owner);
  }

  public static Provider<PassportChangeViewModelAssistedFactory> create(
      PassportChangeViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PassportChangeViewModelAssistedFactory_Impl(delegateFactory));
  }
}
