/*
 * Builds one page of the bottom app menu as a horizontal LinearLayout of menu tiles. onAttach runs
 * before onCreate, so it clears the function list and keeps the context and listener first.
 * onCreate then fills the list from the colon-joined codes and reads the Gson-encoded layout info
 * from the arguments. createView uses both to size and place the tiles. Each tile's click goes to
 * the host's OnAppFunctionListener, and the novelty subscription is released in onStop and
 * onDestroyView.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppFunctionListener
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.AppFunctionsRegistry
import ru.melsarel.brs2.mobbank.modules.appfunctions.view.AppFunctionMenuItemView
import ru.melsarel.brs2.mobbank.modules.prelogin.domain.AppMenuLayoutInfo

import rx.Subscription

class BottomMenuPageFragment : BaseFragment() {

    companion object {
        /**
         * Argument with function full codes joined by ":" into one string; each code is resolved
         * through AppFunctionsRegistry.
         */
        const val KEY_APP_FUNCTION_CODES = "key: item codes"
        /**
         * Argument holding AppMenuLayoutInfo as JSON, parsed with Gson in getLayoutInfoFromArgs.
         */
        const val KEY_LAYOUT_INFO = "key: layoutinfo"
    }

    /**
     * Cleared in onAttach so that re-attaching the fragment does not add the same functions twice.
     */
    private val functions: MutableList<AppFunction> = mutableListOf()
    private lateinit var ctx: Context
    private lateinit var layoutInfo: AppMenuLayoutInfo
    private lateinit var appFunctionListener: OnAppFunctionListener
    /**
     * Points at the tile whose function code is DISCOUNTS_AND_GIFTS; stays null if this page has
     * no such tile.
     */
    private var discountsAppFunctionView: AppFunctionMenuItemView? = null
    private var noveltyCounterSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        getAppFunctionsFromArgs()
        getLayoutInfoFromArgs()
    }

    override fun onAttach(context: Context) = super.onAttach(context).also {
        functions.clear()
        ctx = context
        // The host context must implement OnAppFunctionListener, or this cast throws
        // ClassCastException on attach.
        appFunctionListener = (context as OnAppFunctionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView()

    override fun onStop() {
        noveltyCounterSubscription?.unsubscribe()
        super.onStop()
    }

    override fun onDestroyView() {
        noveltyCounterSubscription?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Контрукт для сборки внутри на лету нужной нам пееджи с пунктами в бижнем меню приложения как [LinearLayout]
     * @return возвращает созданную страницу пунктов меню
     */
    private fun createView(): View = LinearLayout(ctx).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // A full page keeps the tiles' default layout and is centred. A shorter page gets
        // wrap_content tiles with side padding and left gravity.
        val isEqIcons = functions.size == layoutInfo.itemsPerPage
        val iconSidePadding = if (isEqIcons) {
            0
        } else {
            val availableSpace = requireContext().displayMetrics.widthPixels
            val tileSize = resources.getDimensionPixelSize(R.dimen.app_dimen_84)
            // Example: a 1080 px wide screen, 200 px tiles and 4 per page give dif = 1080 − 800 =
            // 280, so padding = 280 / 8 = 35 px on each side.
            val dif = availableSpace - layoutInfo.itemsPerPage * tileSize

            // Zero items per page would divide by zero, so -1 marks that case and gravity then
            // falls back to centre.
            if (layoutInfo.itemsPerPage != 0) {
                dif / (2 * layoutInfo.itemsPerPage)
            } else {
                -1
            }
        }
        gravity = if (isEqIcons || iconSidePadding == -1) {
            Gravity.CENTER
        } else {
            Gravity.LEFT
        }
        functions.map { createAppFunctionView(it, isEqIcons, iconSidePadding) }
            .forEach { addView(it) }
    }

    /** @return возвращает подвью разметки с пунктом приложения */
    private fun createAppFunctionView(func: AppFunction, isEqIcons: Boolean, iconSidePadding: Int): View =
        AppFunctionMenuItemView(ctx).apply {
            appFunction = func
            onClick {
                appFunctionListener.onAppFunctionSelected(func)
            }
            if (!isEqIcons) {
                setLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(iconSidePadding, 0, iconSidePadding, 0)
            }
            if (func.code == "DISCOUNTS_AND_GIFTS") {
                discountsAppFunctionView = this
            }
        }

    /** Заполняет при старте фрагмента список функций меню приложения */
    private fun getAppFunctionsFromArgs() {
        // A missing or empty string throws. Codes the registry does not know are skipped, and if
        // none resolve, the also-block throws.
        requireArguments().getString(KEY_APP_FUNCTION_CODES)
            ?.takeIf { it.isNotEmpty() }
            ?.split(":")
            ?.forEach { fullCode ->
                AppFunctionsRegistry.functionByFullCode(fullCode)?.apply { functions.add(this) }
            }
            ?.also { if (functions.isEmpty()) throw IllegalArgumentException("Не найдено ни одной функции приложения") }
            ?: throw IllegalArgumentException("Не указано ни одной функции приложения")
    }

    /** Из бендла получает расчитанное количество занимаеемой площади до раскидывания функций по пейжам */
    private fun getLayoutInfoFromArgs() {
        val gson = Gson()
        // If this key is absent, layoutInfo is never set and reading it in createView fails.
        requireArguments().getString(KEY_LAYOUT_INFO)?.apply {
            layoutInfo = gson.fromJson(this)
        }
    }

}
