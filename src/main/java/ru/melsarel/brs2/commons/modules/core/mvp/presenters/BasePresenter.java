package ru.melsarel.brs2.commons.modules.core.mvp.presenters;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.melsarel.brs2.commons.functions.FunctionsKt;
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState;
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter of the older screens: holds the attached view, drives the screen through its
 * current ViewState and keeps the subscriptions to drop with unsubscribeAll().
 * The presenter outlives a view re-creation (PresenterManager keeps it by presenterId).
 * Java, because the screens use both getView() and the view property.
 */
public abstract class BasePresenter<V> implements IBasePresenter<V> {

    private final String presenterId = UUID.randomUUID().toString();

    @Nullable
    private V view;

    @Nullable
    private ViewState currentState;

    private long viewResumeMoment;

    private boolean viewResumed;

    @Nullable
    private Object lastShownEventId;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Nullable
    private Function0<Unit> onResumeHandler;

    @Nullable
    private Function0<Unit> onPauseHandler;

    @Nullable
    private Function0<Unit> onUpHandler;

    @Nullable
    private Function0<Unit> onGoBackHandler;

    @Nullable
    private Handler handler;

    /** Toast text while a running operation blocks leaving the screen (NoBackState's default message). */
    protected final String exitDisabledMessageValue = NoBackState.DEFAULT_MESSAGE;

    @Override
    public String getPresenterId() {
        return presenterId;
    }

    /** Label for logs: simple class name and identity hash, as BaseFragment's instanceName. */
    public String getInstanceName() {
        return getClass().getSimpleName() + " @" + Integer.toHexString(hashCode());
    }

    @Nullable
    public V getView() {
        return view;
    }

    @Nullable
    public ViewState getCurrentState() {
        return currentState;
    }

    /** Leaves the current state (onExit) and enters the new one. */
    public void setCurrentState(@Nullable ViewState state) {
        if (currentState != null) {
            currentState.onExit();
        }
        currentState = state;
        if (state != null) {
            state.enter();
        }
    }

    public void setState(@Nullable ViewState state) {
        setCurrentState(state);
    }

    /** Leaves the screen (back or up that no state handled). */
    public abstract void exitView();

    @Override
    public void onViewCreate(V view) {
        this.view = view;
        if (currentState != null) {
            currentState.updateView();
        }
    }

    @Override
    public void onViewDestroy(boolean isFinishing) {
        view = null;
        if (isFinishing) {
            if (currentState != null) {
                currentState.onExit();
            }
            unsubscribeAll();
        }
    }

    /** Runs on onResume in place of the current state's handling; null gives it back to the state. */
    public void setOnResumeHandler(@Nullable Function0<Unit> handler) {
        onResumeHandler = handler;
    }

    /** Runs on onPause in place of the current state's handling; null gives it back to the state. */
    public void setOnPauseHandler(@Nullable Function0<Unit> handler) {
        onPauseHandler = handler;
    }

    /** Runs on onUp in place of the current state's handling; null gives it back to the state. */
    public void setOnUpHandler(@Nullable Function0<Unit> handler) {
        onUpHandler = handler;
    }

    /** Runs on onBack in place of the current state's handling; null gives it back to the state. */
    public void setOnGoBackHandler(@Nullable Function0<Unit> handler) {
        onGoBackHandler = handler;
    }

    /** Handler of the main looper, for posting work to the UI thread. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onResume() {
        viewResumeMoment = FunctionsKt.now();
        viewResumed = true;
        if (onResumeHandler != null) {
            onResumeHandler.invoke();
        } else if (currentState != null) {
            currentState.onResume();
        }
    }

    @Override
    public void onPause() {
        viewResumed = false;
        if (onPauseHandler != null) {
            onPauseHandler.invoke();
        } else if (currentState != null) {
            currentState.onPause();
        }
    }

    @Override
    public void onUp() {
        if (onUpHandler != null) {
            onUpHandler.invoke();
        } else if (currentState == null || !currentState.onUp()) {
            exitView();
        }
    }

    @Override
    public void onBack() {
        if (onGoBackHandler != null) {
            onGoBackHandler.invoke();
        } else if (currentState == null || !currentState.goBack()) {
            exitView();
        }
    }

    /**
     * Runs the block only while the view is resumed and when the event differs from the last one
     * shown, then remembers it: a replayed event is not shown twice.
     */
    public void doIfResumedAndWasNotShown(Object eventId, Function0<Unit> block) {
        if (viewResumed && !eventId.equals(lastShownEventId)) {
            lastShownEventId = eventId;
            block.invoke();
        }
    }

    /** Forgets the last shown event, so the next one is shown (before a reload). */
    public void resetLastShownId() {
        lastShownEventId = null;
    }

    /** Moment the view was last resumed (0 before the first resume). */
    public long getViewResumeMoment() {
        return viewResumeMoment;
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void unsubscribeAll() {
        subscriptions.clear();
    }
}
