/*
 * A base fragment that logs every lifecycle callback under a per-instance name and keeps flags for
 * the started, resumed, view-destroyed and state-saved phases. It ties an RxJava
 * CompositeSubscription to the view's lifetime: onCreateView creates a fresh composite and clears
 * the view-destroyed flag, and onDestroyView unsubscribes everything added through addSubscription
 * and sets that flag. isViewDestroyed and screenWidth then check the flag. Dependencies are read
 * lazily from the application's components, so the first access needs an attached context. It also
 * implements IntentStarter by launching activities from the fragment, and offers toast, message
 * dialog and operation confirmation helpers.
 */
package ru.melsarel.brs2.mobbank.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.RequestManager

import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity.ConfirmOperationDialog
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.push.PushFacade

import rx.Subscription
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Базовый класс для фрагментов, используемых в приложении.
 */
open class BaseFragment : Fragment(), IntentStarter {

    protected var hasFragmentResumeError = false
    /**
     * Set true in onStart and false in onStop; isFragmentResumed follows onResume and onPause the
     * same way.
     */
    private var isFragmentStarted = false
    private var isFragmentResumed = false
    /**
     * Set at the end of onDestroyView and cleared in onCreateView, so a view recreated from the
     * back stack reads false again.
     */
    var isViewDestroyCalled = false
        private set
    /**
     * Only this class can write it and nothing resets it, so once onSaveInstanceState runs it
     * stays true for this instance.
     */
    protected var onSaveInstanceStateWasCalled = false
        private set
    protected val instanceName = "${javaClass.simpleName} @${Integer.toHexString(hashCode())}"
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * that thread must have one.
     */
    val handler = Handler()
    /**
     * requireContext throws if this is first read before attach; the cast expects the application
     * object to be a BrsMobileApp.
     */
    protected val brsMobileApp by lazy { requireContext().applicationContext as BrsMobileApp }
    val appComponent: AppComponent by lazy { brsMobileApp.appComponent }
    /**
     * The !! throws if the application has no bank user component when this is first read; after
     * that the value is cached.
     */
    protected val bankUserComponent: BankUserComponent by lazy { brsMobileApp.bankUserComponent!! }
    private val sessionManager: SessionManager by lazy { appComponent.sessionManager() }
    protected val analyticsHelper: AnalyticsHelper by lazy { appComponent.analyticsHelper }

    protected val imageUrlBuilder: ImageUrlBuilder by lazy {
        appComponent.imageUrlBuilder
    }
    /**
     * A var because an unsubscribed CompositeSubscription immediately unsubscribes anything added
     * later, so each new view needs a new composite.
     */
    protected var compositeSubscription = CompositeSubscription()
    val requestManager: RequestManager by lazy {
        // Glide requests made through this manager follow this fragment's lifecycle.
        GlideApp.with(this)
    }
    /**
     * Cleared only while setObservableValue runs its action.
     */
    protected var isSubscriptionActive = true


    override fun context(): Context {
        return requireContext()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.v("$instanceName: onCreate")
        Timber
            .tag(this.javaClass.simpleName)
            .i("${this.javaClass.simpleName} on create")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v("$instanceName: onAttach")
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.v("$instanceName: onCreateView")
        compositeSubscription = CompositeSubscription()
        isViewDestroyCalled = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.v("$instanceName: onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        Timber.v("$instanceName: onStart")
        isFragmentStarted = true
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        Timber.v("$instanceName: onResume")
        isFragmentResumed = true
    }

    @CallSuper
    override fun onPause() {
        Timber.v("$instanceName: onPause")
        super.onPause()
        isFragmentResumed = false
    }

    @CallSuper
    override fun onStop() {
        Timber.v("$instanceName: onStop")
        super.onStop()
        isFragmentStarted = false
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        Timber.v("$instanceName: onSaveInstanceState")
        super.onSaveInstanceState(outState)
        onSaveInstanceStateWasCalled = true
    }

    @CallSuper
    override fun onDetach() {
        Timber.v("$instanceName: onDetach")
        super.onDetach()
    }

    @CallSuper
    override fun onDestroyView() {
        // Unsubscribes before the superclass tears down the view, so callbacks stop first; the
        // flag is set only after super returns.
        compositeSubscription.unsubscribe()
        Timber.v("$instanceName: onDestroyView")
        super.onDestroyView()
        isViewDestroyCalled = true
    }

    @CallSuper
    override fun onDestroy() {
        Timber.v("$instanceName: onDestroy")
        super.onDestroy()
    }

    override fun createIntent(targetActivityClass: Class<out Activity>): Intent {
        return Intent(activity, targetActivityClass)
    }

    override fun start(intent: Intent, bundle: Bundle?) {
        startActivity(intent, bundle)
    }

    override fun start(intent: Intent, requestCode: Int, bundle: Bundle?) {
        startActivityForResult(intent, requestCode, bundle)
    }

    override fun start(targetActivityClass: Class<out Activity>, requestCode: Int, bundle: Bundle?) {
        // Goes through createIntent and startActivityForResult, so the result returns to this
        // fragment.
        start(createIntent(targetActivityClass), requestCode, bundle)
    }

    fun showToast(message: String) {
        activity?.toast(message)

    }

    /**
     * Показывает диалог с сообщением, заголовок опционален
     */
    fun showMessageDialog(message: String, title: String? = null) {
        // Does nothing when the fragment is not attached to a context.
        val context = this.context ?: return

        MaterialDialog(context).apply {
            message(text = message)
            positiveButton(text = "Закрыть")
            if (title != null) {
                title(text = title)
            }
        }.show()

    }

    /**
     * Выполняет [action], на время которого [isSubscriptionActive] сброшен в false
     */
    protected fun setObservableValue(action: () -> Unit) {
        isSubscriptionActive = false
        // If the action throws, the flag is not set back to true.
        action()
        isSubscriptionActive = true
    }

    fun confirmOperation(
        confirmationData: ConfirmOperationData,
        listener: ConfirmOperationListener
    ) {
        // Throws if the fragment is not attached to an activity.
        val sharedElementsActivity = requireActivity()
        val emptySharedElements = emptySharedElements()
        // Builds a scene transition with an empty shared-element list and passes its options
        // bundle to the dialog.
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(sharedElementsActivity, *emptySharedElements).toBundle()
        ConfirmOperationDialog.show(this, confirmationData, listener, options)
    }

    fun screenWidth(): Int {
        if (isViewDestroyed()) {
            // After onDestroyView it returns 1 without touching the activity, so callers still get
            // a positive width.
            return 1
        }
        val metrics = DisplayMetrics()
        // Reads the width in pixels of the activity window's default display.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * Добавляет сабскрайб в композит сабскрайб этого фрагмента
     */
    protected fun addSubscription(subscription: Subscription) {
        // Added subscriptions are unsubscribed in onDestroyView; one added after that is
        // unsubscribed at once until onCreateView replaces the composite.
        compositeSubscription.add(subscription)
    }

    fun showOperationConfirmSettings() {
        PushFacade.showOperationConfirmSettings(this, 10003, null)
    }


    /**
     * Проверка на то, что у фрагмента уже был вызван onDestroyView
     */
    protected fun isViewDestroyed(): Boolean {
        val result = isViewDestroyCalled
        if (result) {
            // Logs each time a destroyed view blocks a call.
            Timber.d("*** destroyView was called, do nothing")
        }
        return result
    }

}
