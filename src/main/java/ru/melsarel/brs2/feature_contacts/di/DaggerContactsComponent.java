/*
 * Builds the contacts feature's object graph from one ContactsDependencies object supplied from
 * outside. The Builder checks that this object was set, and ContactsComponentImpl then wires
 * providers for context, network, transfer-frequency storage, navigation and preferences, each of
 * which reads that object lazily on every get. ContentResolver and Resources are memoized per
 * component through DoubleCheck, while every other object, from the address-book repository
 * through the use cases to ContactsViewModel, is rebuilt on each request. Fragments receive their
 * fields through the inject overloads, and ContactsFragment gets a ViewModelFactory keyed by
 * ContactsViewModel, so the view model is created through the same provider chain.
 */
package ru.melsarel.brs2.feature_contacts.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_contacts.api_impl.ContactsUtilsImpl;
import ru.melsarel.brs2.feature_contacts.api_impl.ContactsUtilsImpl_Factory;
import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow;
import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow_Factory;
import ru.melsarel.brs2.feature_contacts.domain.ContactsUseCase;
import ru.melsarel.brs2.feature_contacts.domain.ContactsUseCase_Factory;
import ru.melsarel.brs2.feature_contacts.domain.LoadContactsUseCase;
import ru.melsarel.brs2.feature_contacts.domain.LoadContactsUseCase_Factory;
import ru.melsarel.brs2.feature_contacts.domain.SortContactsUseCase_Factory;
import ru.melsarel.brs2.feature_contacts.domain.UserContactUseCase;
import ru.melsarel.brs2.feature_contacts.domain.UserContactUseCase_Factory;
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;
import ru.melsarel.brs2.feature_contacts.presenter.ContactsViewModel;
import ru.melsarel.brs2.feature_contacts.presenter.ContactsViewModel_Factory;
import ru.melsarel.brs2.feature_contacts.repository.AddressBookContactInfoRepositoryImpl;
import ru.melsarel.brs2.feature_contacts.repository.AddressBookContactInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_contacts.starter.ContactsStarterImpl;
import ru.melsarel.brs2.feature_contacts.ui.ContactsFragment;
import ru.melsarel.brs2.feature_contacts.ui.ContactsFragment_MembersInjector;
import ru.melsarel.brs2.feature_contacts.ui.SetPhoneNumberFragment;
import ru.melsarel.brs2.feature_contacts.ui.SetPhoneNumberFragment_MembersInjector;
import ru.melsarel.brs2.feature_contacts_api.ContactsStarter;
import ru.melsarel.brs2.feature_contacts_api.ContactsUtils;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerContactsComponent {
  private DaggerContactsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required input until build; calling build before contactsDependencies has
  // been set throws IllegalStateException.
  public static final class Builder {
    private ContactsDependencies contactsDependencies;

    private Builder() {
    }

    public Builder contactsDependencies(ContactsDependencies contactsDependencies) {
      // A null argument fails here with NullPointerException rather than later inside build.
      this.contactsDependencies = Preconditions.checkNotNull(contactsDependencies);
      return this;
    }

    public ContactsComponent build() {
      Preconditions.checkBuilderRequirement(contactsDependencies, ContactsDependencies.class);
      // Each build returns an independent component, so the memoized ContentResolver and Resources
      // are not shared between two built components.
      return new ContactsComponentImpl(contactsDependencies);
    }
  }

  private static final class ContactsComponentImpl implements ContactsComponent {
    private final ContactsDependencies contactsDependencies;

    private final ContactsComponentImpl contactsComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and then read by the factories and the
     * private helper methods.
     */
    private Provider<Context> contextProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<AddressBookContactInfoRepositoryImpl> addressBookContactInfoRepositoryImplProvider;

    private Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

    private Provider<ContactsUtilsImpl> contactsUtilsImplProvider;

    private Provider<ContactsFlow> contactsFlowProvider;

    private Provider<ContactsUseCase> contactsUseCaseProvider;

    private Provider<UserContactUseCase> userContactUseCaseProvider;

    private Provider<ContactsNavDependencies> navigationProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private ContactsComponentImpl(ContactsDependencies contactsDependencies) {
      this.contactsDependencies = contactsDependencies;

      // Must run before any inject or getter call, because those calls read provider fields that
      // stay null until initialize assigns them.
      initialize(contactsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactsDependencies contactsDependencies) {
      // Assigned first because the ContentResolver and Resources factories below capture this
      // provider object when they are created; a null here would be stored and would fail only on
      // the first get.
      this.contextProvider = new ContextProvider(contactsDependencies);
      // DoubleCheck memoizes the first get, so every repository built by this component shares one
      // ContentResolver and one Resources instance.
      this.provideContentResolverProvider = DoubleCheck.provider(ContactsModuleBinds_Companion_ProvideContentResolverFactory.create(contextProvider));
      this.provideResourcesProvider = DoubleCheck.provider(ContactsModuleBinds_Companion_ProvideResourcesFactory.create(contextProvider));
      this.bankNetworkProvider = new BankNetworkProvider(contactsDependencies);
      this.contactTransferFrequencyDbProvider = new ContactTransferFrequencyDbProvider(contactsDependencies);
      // The repository factory is unscoped: each get builds a new
      // AddressBookContactInfoRepositoryImpl from the current dependency values.
      this.addressBookContactInfoRepositoryImplProvider = AddressBookContactInfoRepositoryImpl_Factory.create(provideContentResolverProvider, provideResourcesProvider, bankNetworkProvider, contactTransferFrequencyDbProvider);
      // The raw Provider cast lets the provider of the concrete repository be passed where the
      // factory's parameter declares a different type argument.
      this.loadContactsUseCaseProvider = LoadContactsUseCase_Factory.create(contextProvider, (Provider) addressBookContactInfoRepositoryImplProvider);
      this.contactsUtilsImplProvider = ContactsUtilsImpl_Factory.create(loadContactsUseCaseProvider);
      this.contactsFlowProvider = ContactsFlow_Factory.create((Provider) contactsUtilsImplProvider, (Provider) addressBookContactInfoRepositoryImplProvider);
      this.contactsUseCaseProvider = ContactsUseCase_Factory.create(contactsFlowProvider);
      this.userContactUseCaseProvider = UserContactUseCase_Factory.create((Provider) addressBookContactInfoRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(contactsDependencies);
      this.prefsManagerProvider = new PrefsManagerProvider(contactsDependencies);
      // SortContactsUseCase_Factory.create takes no providers, so sorting needs nothing from the
      // graph; each ContactsViewModel get builds fresh use cases and a fresh repository chain.
      this.contactsViewModelProvider = ContactsViewModel_Factory.create(contactsUseCaseProvider, userContactUseCaseProvider, SortContactsUseCase_Factory.create(), navigationProvider, prefsManagerProvider);
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @Override
    public void inject(SetPhoneNumberFragment setPhoneNumberFragment) {
      injectSetPhoneNumberFragment(setPhoneNumberFragment);
    }

    @Override
    public ContactsUtils getContactUtils() {
      // Returns a new ContactsUtilsImpl on every call, each with its own LoadContactsUseCase and
      // repository.
      return contactsUtilsImpl();
    }

    @Override
    public ContactsFlow getContactsFlow() {
      // Worked trace: one call creates two separate repositories, one inside LoadContactsUseCase
      // through contactsUtilsImpl and one passed in directly, yet both share the memoized
      // ContentResolver and Resources.
      return new ContactsFlow(contactsUtilsImpl(), addressBookContactInfoRepositoryImpl());
    }

    @Override
    public ContactsStarter starter() {
      // A new starter object is returned on every call, and nothing from the graph is passed to
      // it.
      return new ContactsStarterImpl();
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // A new factory is created for each injection, but its map points at the shared
      // contactsViewModelProvider field.
      ContactsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SetPhoneNumberFragment injectSetPhoneNumberFragment(SetPhoneNumberFragment instance) {
      // Reads navigation straight from the dependencies instead of through navigationProvider; a
      // null value throws NullPointerException here.
      SetPhoneNumberFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(contactsDependencies.navigation()));
      return instance;
    }

    private ContactsUtilsImpl contactsUtilsImpl() {
      return new ContactsUtilsImpl(loadContactsUseCase());
    }

    private LoadContactsUseCase loadContactsUseCase() {
      return new LoadContactsUseCase(Preconditions.checkNotNullFromComponent(contactsDependencies.context()), addressBookContactInfoRepositoryImpl());
    }

    private AddressBookContactInfoRepositoryImpl addressBookContactInfoRepositoryImpl() {
      // Uses the memoized ContentResolver and Resources but reads bankNetwork and
      // contactTransferFrequencyDb straight from the dependencies on every call, and throws if
      // either returns null.
      return new AddressBookContactInfoRepositoryImpl(provideContentResolverProvider.get(), provideResourcesProvider.get(), Preconditions.checkNotNullFromComponent(contactsDependencies.bankNetwork()), Preconditions.checkNotNullFromComponent(contactsDependencies.contactTransferFrequencyDb()));
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds exactly one entry, so ViewModelFactory can resolve only ContactsViewModel; the raw
      // cast widens the typed provider to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(ContactsViewModel.class, (javax.inject.Provider) contactsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Adapts the dependencies accessor to a Provider: the context is fetched on every get rather
     * than captured once, and a null return throws.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ContactsDependencies contactsDependencies;

      ContextProvider(ContactsDependencies contactsDependencies) {
        this.contactsDependencies = contactsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(contactsDependencies.context());
      }
    }

    /**
     * Follows the same lazy pattern as ContextProvider; only the repository factory reads this
     * provider.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final ContactsDependencies contactsDependencies;

      BankNetworkProvider(ContactsDependencies contactsDependencies) {
        this.contactsDependencies = contactsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(contactsDependencies.bankNetwork());
      }
    }

    private static final class ContactTransferFrequencyDbProvider implements Provider<ContactTransferFrequencyDb> {
      private final ContactsDependencies contactsDependencies;

      ContactTransferFrequencyDbProvider(ContactsDependencies contactsDependencies) {
        this.contactsDependencies = contactsDependencies;
      }

      @Override
      public ContactTransferFrequencyDb get() {
        return Preconditions.checkNotNullFromComponent(contactsDependencies.contactTransferFrequencyDb());
      }
    }

    /**
     * Feeds ContactsViewModel, while SetPhoneNumberFragment bypasses this provider and calls the
     * dependencies accessor itself.
     */
    private static final class NavigationProvider implements Provider<ContactsNavDependencies> {
      private final ContactsDependencies contactsDependencies;

      NavigationProvider(ContactsDependencies contactsDependencies) {
        this.contactsDependencies = contactsDependencies;
      }

      @Override
      public ContactsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(contactsDependencies.navigation());
      }
    }

    /**
     * Only the ContactsViewModel factory chain reads this provider.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final ContactsDependencies contactsDependencies;

      PrefsManagerProvider(ContactsDependencies contactsDependencies) {
        this.contactsDependencies = contactsDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(contactsDependencies.prefsManager());
      }
    }
  }
}
