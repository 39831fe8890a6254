/*
 * Builds PassportChangeViewModelFactory objects from one injected use case and one
 * SavedStateRegistryOwner passed in by the caller. Only the use case comes through a provider,
 * while the owner is supplied at each get call.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCaseContract;

public final class PassportChangeViewModelFactory_Factory {
  private final Provider<PassportChangeUseCaseContract.Input> useCaseProvider;

  public PassportChangeViewModelFactory_Factory(
      Provider<PassportChangeUseCaseContract.Input> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public PassportChangeViewModelFactory get(SavedStateRegistryOwner owner) {
    // The use case provider is read on every call, so two owners get two factories, each holding
    // whatever instance the provider returns at that moment.
    return newInstance(useCaseProvider.get(), owner);
  }

  public static PassportChangeViewModelFactory_Factory create(
      Provider<PassportChangeUseCaseContract.Input> useCaseProvider) {
    return new PassportChangeViewModelFactory_Factory(useCaseProvider);
  }

  public static PassportChangeViewModelFactory newInstance(
      PassportChangeUseCaseContract.Input useCase, SavedStateRegistryOwner owner) {
    return new PassportChangeViewModelFactory(useCase, owner);
  }
}
