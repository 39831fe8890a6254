/*
 * Builds the image viewer's Dagger component from an ImageViewerDependencies object supplied
 * through the Builder. initialize wires providers in dependency order: the navigation dependency
 * feeds the ImageViewerViewModel factory, that factory goes into a one-entry map keyed by the view
 * model class, and the map backs a ViewModelFactory. inject writes that factory into an
 * ImageViewerFragment and starter returns the starter; both the starter and the ViewModelFactory
 * are wrapped in DoubleCheck, so each component instance hands out one of each.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerStarter;
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies;
import ru.melsarel.brs2.feature_image_viewer.feature.presenter.ImageViewerViewModel;
import ru.melsarel.brs2.feature_image_viewer.feature.presenter.ImageViewerViewModel_Factory;
import ru.melsarel.brs2.feature_image_viewer.feature.starter.ImageViewerStarterImpl_Factory;
import ru.melsarel.brs2.feature_image_viewer.feature.ui.ImageViewerFragment;
import ru.melsarel.brs2.feature_image_viewer.feature.ui.ImageViewerFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerImageViewerComponent {
  private DaggerImageViewerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ImageViewerDependencies imageViewerDependencies;

    private Builder() {
    }

    public Builder imageViewerDependencies(ImageViewerDependencies imageViewerDependencies) {
      this.imageViewerDependencies = Preconditions.checkNotNull(imageViewerDependencies);
      return this;
    }

    public ImageViewerComponent build() {
      // build fails if imageViewerDependencies was never set, so the setter must be called before
      // build.
      Preconditions.checkBuilderRequirement(imageViewerDependencies, ImageViewerDependencies.class);
      return new ImageViewerComponentImpl(imageViewerDependencies);
    }
  }

  private static final class ImageViewerComponentImpl implements ImageViewerComponent {
    private final ImageViewerComponentImpl imageViewerComponentImpl = this;

    private Provider<ImageViewerStarter> bindImageViewerStarterProvider;

    private Provider<ImageViewerNavDependencies> getNavigationProvider;

    private Provider<ImageViewerViewModel> imageViewerViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private ImageViewerComponentImpl(ImageViewerDependencies imageViewerDependencies) {

      initialize(imageViewerDependencies);
    }

    /**
     * Assignments run in dependency order because each create call captures the provider fields
     * set before it; moving a line above its inputs would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ImageViewerDependencies imageViewerDependencies) {
      // DoubleCheck caches the first starter created, so every starter() call on this component
      // returns the same object.
      this.bindImageViewerStarterProvider = DoubleCheck.provider((Provider) ImageViewerStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(imageViewerDependencies);
      // Not cached: each get builds a new ImageViewerViewModel, reading navigation from the
      // dependencies at that moment.
      this.imageViewerViewModelProvider = ImageViewerViewModel_Factory.create(getNavigationProvider);
      // The map's only entry ties ImageViewerViewModel.class to its provider; another view model
      // needs its own put, with the size given to builder raised to match.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ImageViewerViewModel.class, (Provider) imageViewerViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(ImageViewerFragment fragment) {
      injectImageViewerFragment(fragment);
    }

    @Override
    public ImageViewerStarter starter() {
      return bindImageViewerStarterProvider.get();
    }

    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private static final class GetNavigationProvider implements Provider<ImageViewerNavDependencies> {
      private final ImageViewerDependencies imageViewerDependencies;

      GetNavigationProvider(ImageViewerDependencies imageViewerDependencies) {
        this.imageViewerDependencies = imageViewerDependencies;
      }

      @Override
      public ImageViewerNavDependencies get() {
        // getNavigation is called on every get rather than once, and checkNotNullFromComponent
        // throws if the dependencies return null.
        return Preconditions.checkNotNullFromComponent(imageViewerDependencies.getNavigation());
      }
    }
  }
}
