/*
 * Runs a one-time tour over three views. Callers register the settings, CVC and expenses views,
 * and each registration retries show. Once needShow is true and all three views are registered, a
 * coroutine in the given scope checks once a second until all three are visible, then runs
 * showAction. The wasShown flag limits the launch to one per instance.
 */
package ru.melsarel.brs2.feature_product_detail.domain

import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Because this is a data class, equality and hashCode use only scope and ignore the view map and
 * flags.
 */
data class TourHandler(private val scope: CoroutineScope) {
    companion object {
        private const val SETTINGS_VIEW_KEY = "settings"
        private const val CVC_VIEW_KEY = "cvc"
        private const val EXPENSES_VIEW_KEY = "expenses"
    }

    private val views = mutableMapOf<String, View>()

    private var wasShown = false
    private var job: Job? = null

    /**
     * Setting this flag does not start anything by itself; show or one of the add methods must run
     * afterwards.
     */
    var needShow: Boolean = false

    var showAction: (() -> Unit)? = null

    fun addSettings(view: View) {
        views[SETTINGS_VIEW_KEY] = view
        show()
    }

    fun addCvc(view: View) {
        views[CVC_VIEW_KEY] = view
        show()
    }

    fun addExpenses(view: View) {
        views[EXPENSES_VIEW_KEY] = view
        show()
    }

    /**
     * Returns the views in the fixed order settings, cvc, expenses and skips any that are not yet
     * added.
     */
    fun getViews() = buildList {
        views[SETTINGS_VIEW_KEY]?.let(::add)
        views[CVC_VIEW_KEY]?.let(::add)
        views[EXPENSES_VIEW_KEY]?.let(::add)
    }

    fun show(): Boolean {
        // Example: with needShow true and only settings and cvc added, the size is 2 and nothing
        // launches. Adding expenses makes it 3 and starts polling. Adding a view again replaces
        // its entry, so the size never goes above 3.
        val valueShow = needShow && wasShown.not() && views.size == 3
        if (valueShow) {
            wasShown = true
            // Poll once a second until all three views are visible, then run the action
            job = scope.launch {
                try {
                    while (true) {
                        if (views[SETTINGS_VIEW_KEY]?.isVisible == true &&
                            views[CVC_VIEW_KEY]?.isVisible == true &&
                            views[EXPENSES_VIEW_KEY]?.isVisible == true
                        ) {
                            showAction?.invoke()
                            break
                        }
                        delay(1000)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return valueShow
    }

    /**
     * Stops the polling job if it is still waiting. wasShown stays true, so show will not launch
     * again.
     */
    fun cancel() {
        job?.cancel()
    }
}
