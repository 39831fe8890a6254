/*
 * Supplies UpdatePersonalAddress instances through Dagger's Factory contract. It stores a provider
 * of PersonalInformationRepository. Each get call takes a repository from it and builds a new
 * UpdatePersonalAddress through newInstance, so this factory never hands back the same instance
 * twice.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePersonalAddress_Factory implements Factory<UpdatePersonalAddress> {
  // Final and assigned only in the constructor.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public UpdatePersonalAddress_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePersonalAddress get() {
    // The repository lookup happens here, at call time, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePersonalAddress_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Adapts a javax.inject provider so both create overloads store the same Provider type.
    return new UpdatePersonalAddress_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdatePersonalAddress_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new UpdatePersonalAddress_Factory(repositoryProvider);
  }

  // Usable directly when a repository is already at hand, without any provider.
  public static UpdatePersonalAddress newInstance(PersonalInformationRepository repository) {
    return new UpdatePersonalAddress(repository);
  }
}
