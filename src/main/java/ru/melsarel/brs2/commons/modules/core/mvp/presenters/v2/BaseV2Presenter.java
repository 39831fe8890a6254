package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2;

import androidx.annotation.Nullable;

/**
 * Base of IBaseV2Presenter: holds the attached view (null once it is destroyed) and leaves the
 * screen through exitView() on back and up. Java, because the screens use both getView() and the
 * view property.
 */
public abstract class BaseV2Presenter<V> implements IBaseV2Presenter<V> {

    @Nullable
    private V view;

    private boolean resumed;

    @Nullable
    public V getView() {
        return view;
    }

    /** True between onResume and onPause of the attached view. */
    public boolean isResumed() {
        return resumed;
    }

    /** Leaves the screen (back or up). */
    public abstract void exitView();

    @Override
    public void onViewCreate(V view) {
        this.view = view;
    }

    @Override
    public void onViewDestroy() {
        resumed = false;
        view = null;
    }

    @Override
    public void onResume() {
        resumed = true;
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onUp() {
        exitView();
    }

    @Override
    public void onBack() {
        exitView();
    }
}
