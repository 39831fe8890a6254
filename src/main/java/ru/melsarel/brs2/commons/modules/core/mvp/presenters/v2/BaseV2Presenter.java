package ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.melsarel.brs2.commons.modules.core.Action;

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
    private Function0<Unit> onResumeHandler;
    @Nullable
    private Function0<Unit> onUpHandler;
    @Nullable
    private Function0<Unit> onGoBackHandler;

    @Nullable
    public V getView() {
        return view;
    }

    /** True between onResume and onPause of the attached view. */
    public boolean isResumed() {
        return resumed;
    }

    /** Runs on onResume after the presenter is marked resumed; null removes it. */
    public void setOnResumeHandler(@Nullable Function0<Unit> handler) {
        onResumeHandler = handler;
    }

    /** Runs on onUp in place of leaving the screen; null gives the default back. */
    public void setOnUpHandler(@Nullable Function0<Unit> handler) {
        onUpHandler = handler;
    }

    /** Runs on onBack in place of leaving the screen; null gives the default back. */
    public void setOnGoBackHandler(@Nullable Function0<Unit> handler) {
        onGoBackHandler = handler;
    }

    /** Leaves the screen (back or up). */
    public abstract void exitView();

    /** The "close" action of error panels: leaves the screen through exitView(). */
    public Action getDefaultCloseAction() {
        return Action.Companion.closeAction(() -> {
            exitView();
            return Unit.INSTANCE;
        });
    }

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
        if (onResumeHandler != null) {
            onResumeHandler.invoke();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onUp() {
        if (onUpHandler != null) {
            onUpHandler.invoke();
        } else {
            exitView();
        }
    }

    @Override
    public void onBack() {
        if (onGoBackHandler != null) {
            onGoBackHandler.invoke();
        } else {
            exitView();
        }
    }
}
