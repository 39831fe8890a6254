/*
 * Builds the object graph for the document list feature from a single DocumentListDependencies
 * object. Callers call builder(), pass the dependencies, then call build(). The resulting
 * component feeds network and preferences access into a repository, the repository and navigation
 * into a view model, and that view model into a ViewModelProvider.Factory that it hands to the
 * fragment. The repository, the starter and the view model factory are each created once per
 * component and then shared. The small adapter providers read the dependencies again on every
 * request.
 */
package com.example.feature_document_list.feature.di;

import androidx.lifecycle.ViewModelProvider;

import com.example.feature_document_list.api.DocumentListStarter;
import com.example.feature_document_list.feature.domain.DocumentListRepository;
import com.example.feature_document_list.feature.domain.DocumentStickerCounter;
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;
import com.example.feature_document_list.feature.presenter.DocumentListViewModel;
import com.example.feature_document_list.feature.presenter.DocumentListViewModel_Factory;
import com.example.feature_document_list.feature.repository.DocumentListRepositoryImpl;
import com.example.feature_document_list.feature.repository.DocumentListRepositoryImpl_Factory;
import com.example.feature_document_list.feature.starter.DocumentListStarterImpl_Factory;
import com.example.feature_document_list.feature.ui.DocumentListFragment;
import com.example.feature_document_list.feature.ui.DocumentListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * The private constructor allows no instances, so the static builder() is the only way in.
 */
@DaggerGenerated
public final class DaggerDocumentListComponent {
  private DaggerDocumentListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DocumentListDependencies documentListDependencies;

    private Builder() {
    }

    public Builder documentListDependencies(DocumentListDependencies documentListDependencies) {
      // A null argument throws NullPointerException here, so a missing value fails at this call
      // rather than at first use.
      this.documentListDependencies = Preconditions.checkNotNull(documentListDependencies);
      return this;
    }

    public DocumentListComponent build() {
      // Throws IllegalStateException if documentListDependencies() was never called, because every
      // adapter provider below reads from that object.
      Preconditions.checkBuilderRequirement(documentListDependencies, DocumentListDependencies.class);
      return new DocumentListComponentImpl(documentListDependencies);
    }
  }

  /**
   * Each build() call makes a new instance, and the cached objects below live inside it, so two
   * components never share a repository or a view model factory.
   */
  private static final class DocumentListComponentImpl implements DocumentListComponent {
    private final DocumentListComponentImpl documentListComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<DocumentListRepositoryImpl> documentListRepositoryImplProvider;

    private Provider<DocumentListRepository> bindRepositoryProvider;

    private Provider<DocumentListStarter> bindStarterProvider;

    private Provider<DocumentListNavDependencies> getNavigationProvider;

    private Provider<DocumentListViewModel> documentListViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_document_list_gmsReleaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This raw-typed map provider is keyed by view model class; here it holds exactly one entry,
     * for DocumentListViewModel.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private final DocumentListDependencies documentListDependencies;

    private DocumentListComponentImpl(DocumentListDependencies documentListDependencies) {
      this.documentListDependencies = documentListDependencies;
      initialize(documentListDependencies);
    }

    /**
     * Order matters: each factory keeps the provider references it is given at creation, so every
     * provider must be assigned before anything built from it, or that factory would hold null.
     */
    private void initialize(final DocumentListDependencies documentListDependencies) {
      this.bankRestApiProvider = new BankRestApiProvider(documentListDependencies);
      this.prefsManagerProvider = new PrefsManagerProvider(documentListDependencies);
      this.documentListRepositoryImplProvider = DocumentListRepositoryImpl_Factory.create(bankRestApiProvider, prefsManagerProvider);
      // DoubleCheck keeps the first object it gets. The repository factory builds a new
      // DocumentListRepositoryImpl on every call, and this wrapper turns that into one repository
      // shared by the view model, getDocumentRepository and getDocumentSticker.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) documentListRepositoryImplProvider);
      this.bindStarterProvider = DoubleCheck.provider((Provider) DocumentListStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(documentListDependencies);
      // This one is not cached, so each get() builds a new DocumentListViewModel, but every one of
      // them receives the same cached repository.
      this.documentListViewModelProvider = DocumentListViewModel_Factory.create(bindRepositoryProvider, getNavigationProvider);
      // builder(1) sizes the map for its single entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(DocumentListViewModel.class, ((Provider) documentListViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so every fragment injected by this component gets the same factory object.
      this.bindViewModelFactory$feature_document_list_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(DocumentListFragment documentListFragment) {
      injectDocumentListFragment(documentListFragment);
    }

    @Override
    public DocumentListStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public DocumentListRepository getDocumentRepository() {
      return bindRepositoryProvider.get();
    }

    @Override
    public DocumentStickerCounter getDocumentSticker() {
      // Unlike the repository, a new DocumentStickerCounter is built on each call. It reads
      // prefsManager() directly from the dependencies, and a null result throws
      // NullPointerException.
      return new DocumentStickerCounter(bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(documentListDependencies.prefsManager()));
    }

    private DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
      // The fragment's view model factory stays unset until inject runs this.
      DocumentListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_document_list_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts bankRestApi() into a Provider: each get() calls the dependency again with no caching,
     * and throws NullPointerException if it returns null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final DocumentListDependencies documentListDependencies;

      BankRestApiProvider(DocumentListDependencies documentListDependencies) {
        this.documentListDependencies = documentListDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(documentListDependencies.bankRestApi());
      }
    }

    /**
     * Same pattern for prefsManager(): no caching, and a null result throws.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final DocumentListDependencies documentListDependencies;

      PrefsManagerProvider(DocumentListDependencies documentListDependencies) {
        this.documentListDependencies = documentListDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(documentListDependencies.prefsManager());
      }
    }

    /**
     * Same pattern for getNavigation(): no caching, and a null result throws.
     */
    private static final class GetNavigationProvider implements Provider<DocumentListNavDependencies> {
      private final DocumentListDependencies documentListDependencies;

      GetNavigationProvider(DocumentListDependencies documentListDependencies) {
        this.documentListDependencies = documentListDependencies;
      }

      @Override
      public DocumentListNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(documentListDependencies.getNavigation());
      }
    }
  }
}
