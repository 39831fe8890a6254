/*
 * Assembles PaymentsNewCombineUseCase objects from four dependencies: a
 * PaymentsCacheWithStructure, a ContactsWithCacheUseCase, a ContactsSortUseCase and a
 * SecondZoneBannerUseCase. Each dependency sits behind its own provider, and get() asks all four
 * in declaration order before calling the constructor, so each call yields a new use case. The
 * public constructor and both create overloads only decide how the providers are stored.
 * newInstance does the actual construction, and its argument order is the one that has to match
 * the use case constructor.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;

/**
 * No scope and no qualifier are recorded, so neither this factory nor its binding caches the built
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsNewCombineUseCase_Factory implements Factory<PaymentsNewCombineUseCase> {
  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  // ContactsWithCacheUseCase and ContactsSortUseCase are used without an import, so they belong to
  // this same package.
  private final Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider;

  private final Provider<ContactsSortUseCase> contactsSortUseCaseProvider;

  private final Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider;

  // Takes the four providers in the same order that get() later reads them and newInstance passes
  // them on.
  public PaymentsNewCombineUseCase_Factory(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // All four fields are assigned without null checks; a missing provider shows up only as a
    // NullPointerException inside get().
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
    this.contactsWithCacheUseCaseProvider = contactsWithCacheUseCaseProvider;
    this.contactsSortUseCaseProvider = contactsSortUseCaseProvider;
    this.secondZoneBannerPaymentsUseCaseProvider = secondZoneBannerPaymentsUseCaseProvider;
  }

  @Override
  public PaymentsNewCombineUseCase get() {
    // The providers are queried left to right: cache, contacts, sort, then banner. If one throws,
    // the later ones are not asked and no use case is created.
    return newInstance(paymentsCacheWithStructureProvider.get(), contactsWithCacheUseCaseProvider.get(), contactsSortUseCaseProvider.get(), secondZoneBannerPaymentsUseCaseProvider.get());
  }

  public static PaymentsNewCombineUseCase_Factory create(
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      javax.inject.Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      javax.inject.Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // Wraps all four javax.inject.Provider arguments with Providers.asDaggerProvider and keeps
    // their order unchanged.
    return new PaymentsNewCombineUseCase_Factory(Providers.asDaggerProvider(paymentsCacheWithStructureProvider), Providers.asDaggerProvider(contactsWithCacheUseCaseProvider), Providers.asDaggerProvider(contactsSortUseCaseProvider), Providers.asDaggerProvider(secondZoneBannerPaymentsUseCaseProvider));
  }

  public static PaymentsNewCombineUseCase_Factory create(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider,
      Provider<ContactsSortUseCase> contactsSortUseCaseProvider,
      Provider<SecondZoneBannerUseCase> secondZoneBannerPaymentsUseCaseProvider) {
    // Given dagger.internal.Provider arguments, stores them directly with no adapter.
    return new PaymentsNewCombineUseCase_Factory(paymentsCacheWithStructureProvider, contactsWithCacheUseCaseProvider, contactsSortUseCaseProvider, secondZoneBannerPaymentsUseCaseProvider);
  }

  public static PaymentsNewCombineUseCase newInstance(
      PaymentsCacheWithStructure paymentsCacheWithStructure,
      ContactsWithCacheUseCase contactsWithCacheUseCase, ContactsSortUseCase contactsSortUseCase,
      SecondZoneBannerUseCase secondZoneBannerPaymentsUseCase) {
    // Static construction for callers holding all four dependencies; the four parameter types all
    // differ, so passing them in the wrong order fails to compile.
    return new PaymentsNewCombineUseCase(paymentsCacheWithStructure, contactsWithCacheUseCase, contactsSortUseCase, secondZoneBannerPaymentsUseCase);
  }
}
