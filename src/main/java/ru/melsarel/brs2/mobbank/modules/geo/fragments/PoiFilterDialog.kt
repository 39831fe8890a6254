/*
 * Shows a filter dialog for map points: bank ATMs with currency and opening-hour options, partner
 * ATMs behind a feature flag, and offices. The caller's PoiFilter travels as JSON in the fragment
 * arguments and is decoded in onCreate into a private working copy. onCreateDialog then inflates
 * the layout, sets every checkbox from that copy, and only afterwards subscribes to checkbox
 * changes, which write back into it. The ATM summary text is rebuilt after each ATM-related
 * change. The positive button posts the current filter as a PoiFilterEvent on the default
 * EventBus, the negative button posts nothing, and all subscriptions are released on dismiss.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxCompoundButton

import org.greenrobot.eventbus.EventBus

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilterEvent
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.children

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class PoiFilterDialog : DialogFragment() {


    companion object {
        /**
         * Serializes the filter with Gson into the "filter_json" argument instead of passing the
         * object, so the dialog gets it back from its arguments bundle, which the framework keeps
         * when the fragment is recreated. The dialog is shown under the tag "POI_FILTER_DIALOG".
         */
        fun show(fragmentManager: FragmentManager, poiFilter: PoiFilter) {
            val gson = Gson()
            val filterJson = gson.toJson(poiFilter)
            val bundle = Bundle()
            bundle.putString("filter_json", filterJson)
            val newInstance = PoiFilterDialog()
            newInstance.arguments = bundle
            newInstance.show(fragmentManager, "POI_FILTER_DIALOG")
        }
    }

    /**
     * Collects every checkbox subscription made in initView so that onDismiss can release them
     * together.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Working copy that the checkbox handlers change. onCreate replaces this initial value on
     * every path, and the positive button reads it at press time, so it posts the latest state.
     */
    private var filter = PoiFilter.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filterJson = requireArguments().getString("filter_json")

        // A missing argument or JSON that Gson cannot parse both fall back to a default
        // PoiFilter() rather than failing. Because Gson builds a new object, the in-place edits to
        // bankAtmFilter made later never touch the caller's instance.
        filter = if (filterJson == null) {
            PoiFilter()
        } else {
            try {
                val gson = Gson()
                gson.fromJson<PoiFilter>(filterJson)
            } catch (e: Exception) {
                PoiFilter()
            }
        }
    }

    private lateinit var dialogView: View;

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The layout is inflated with no parent because MaterialDialog attaches it as its custom
        // view; the lint suppression above covers this.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.geo_filter_view, null)
        // initView must run before the dialog is built because it sets up dialogView, which the
        // builder embeds.
        initView()

        return MaterialDialog(requireActivity())
            .customView(view = dialogView, scrollable = false)
            .positiveButton(R.string.yes) {
                EventBus.getDefault().post(PoiFilterEvent(filter))
            }.negativeButton(R.string.no)
    }

    private fun initView() {
        // The partner ATM panel is visible only when the partner feature flag is on; the same flag
        // decides below whether its checkbox is wired up.
        dialogView.findViewById<LinearLayout>(R.id.bankPartnersAtmPanel).showIf(AppBuildConfig.FEATURE_PARTNER_ATM.isActive)
        // Checkbox values must be set before the subscriptions below. checkedChanges emits the
        // current checked state as soon as it is subscribed, so each handler immediately writes
        // the box's value into filter, and unset boxes would overwrite the incoming filter with
        // false.
        initFilterControlValues()
        updateBankAtmFilterText()

        // Toggles the ATM options panel between shown and gone and flips the arrow icon to match.
        // It is attached to both the panel row and the arrow button, so either one expands or
        // collapses the options.
        val clickListener = View.OnClickListener {
            val poiFilterPanel = dialogView.findViewById<LinearLayout>(R.id.bankFilterPanel)


            if (poiFilterPanel.visibility != View.VISIBLE)
            {
                val arrowButton = dialogView.findViewById<ImageButton>(R.id.bankFilterArrow)
                arrowButton.setImageResource(R.drawable.ic_arrow_up)
                poiFilterPanel.show()
            }
            else
            {
                val arrowButton = dialogView.findViewById<ImageButton>(R.id.bankFilterArrow)
                arrowButton.setImageResource(R.drawable.ic_arrow_down)
                poiFilterPanel.gone()
            }
        }
        dialogView.findViewById<LinearLayout>(R.id.bankAtmsFilterPanel).setOnClickListener(clickListener)
        dialogView.findViewById<ImageButton>(R.id.bankFilterArrow).setOnClickListener(clickListener)


        // The master ATM checkbox sets showBankAtm and enables or disables the detailed ATM
        // checkboxes. Disabling does not uncheck them, so their values stay in the filter and come
        // back into effect when the master box is checked again.
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankAtmsFilter)).subscribe {
            filter.bankAtmFilter.showBankAtm = it
            updateBankFilterCheckboxes(it)

            updateBankAtmFilterText()
        })
        dialogView.findViewById<CheckBox>(R.id.bankAtmsFilterNowOnly).show()
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankAtmsFilterNowOnly)).subscribe {
            filter.bankAtmFilter.openNow = it
            updateBankAtmFilterText()
        })

        dialogView.findViewById<CheckBox>(R.id.bankAtmsFilterWeekendOnly).show()
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankAtmsFilterWeekendOnly)).subscribe {
            filter.bankAtmFilter.openWeekend = it
            updateBankAtmFilterText()
        })
        
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheck24H)).subscribe {
            filter.bankAtmFilter.only24H = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckOutRUR)).subscribe {
            filter.bankAtmFilter.onlyOutRUR = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckOutUSD)).subscribe {
            filter.bankAtmFilter.onlyOutUSD = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckOutEUR)).subscribe {
            filter.bankAtmFilter.onlyOutEUR = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckInRUR)).subscribe {
            filter.bankAtmFilter.onlyInRUR = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckInUSD)).subscribe {
            filter.bankAtmFilter.onlyInUSD = it
            updateBankAtmFilterText()
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankFilterCheckInEUR)).subscribe {
            filter.bankAtmFilter.onlyInEUR = it
            updateBankAtmFilterText()
        })

        // When the flag is off no handler is attached, so showPartnerAtm keeps the value the
        // dialog received.
        if (AppBuildConfig.FEATURE_PARTNER_ATM.isActive) {
            compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.bankPartnersFilter)).subscribe {
                filter = filter.copy(showPartnerAtm = it)
            })
        }

        // Handlers for the office sub-options are attached whatever the incoming filter says, so
        // their changes reach the filter even when offices are first enabled inside the dialog.
        dialogView.findViewById<CheckBox>(R.id.officesFilterNowOnly).show()
        dialogView.findViewById<CheckBox>(R.id.officesFilterWeekendOnly).show()
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.officesFilterNowOnly)).subscribe {
            filter = filter.copy(showOfficesNowOnly = it)
        })
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.officesFilterWeekendOnly)).subscribe {
            filter = filter.copy(showOfficesWeekendOnly = it)
        })

        // doOnNext runs before the subscriber for every emission, including the first one made on
        // subscribe, so the office sub-options are made visible whether the box is checked or not.
        compositeSubscription.add(RxCompoundButton.checkedChanges(dialogView.findViewById(R.id.officesFilter)).doOnNext {
            dialogView.findViewById<CheckBox>(R.id.officesFilterNowOnly).show()
            dialogView.findViewById<CheckBox>(R.id.officesFilterWeekendOnly).show()
        }.subscribe {
            filter = filter.copy(showOffices = it)
        })
    }

    /**
     * Builds the summary shown under the ATM row from the current filter. A master box that is off
     * gives a fixed label. If no time or currency option is set, the label means all ATMs.
     * Otherwise the text has up to three lines: the time options joined by "; ", then withdrawal
     * currencies, then deposit currencies, each list joined by ", " in RUR, USD, EUR order.
     * Example: openNow, only24H, onlyOutUSD, onlyOutEUR and onlyInRUR set gives "Работает сейчас;
     * Круглосуточные", "Снятие: USD, EUR", "Внесение: RUR".
     */
    private fun updateBankAtmFilterText() {
        if (!filter.bankAtmFilter.showBankAtm) {
            val bankFilterText = dialogView.findViewById<TextView>(R.id.bankFilterText)
            bankFilterText.text = "Не показывать"
        } else {
            val inOperationsFilter = mutableListOf<String>()
            val outOperationsFilter = mutableListOf<String>()
            val filterParts = mutableListOf<String>()

            if (filter.bankAtmFilter.onlyInRUR) {
                inOperationsFilter.add("RUR")
            }
            if (filter.bankAtmFilter.onlyInUSD) {
                inOperationsFilter.add("USD")
            }
            if (filter.bankAtmFilter.onlyInEUR) {
                inOperationsFilter.add("EUR")
            }

            if (filter.bankAtmFilter.onlyOutRUR) {
                outOperationsFilter.add("RUR")
            }
            if (filter.bankAtmFilter.onlyOutUSD) {
                outOperationsFilter.add("USD")
            }
            if (filter.bankAtmFilter.onlyOutEUR) {
                outOperationsFilter.add("EUR")
            }

            val only24Hours = filter.bankAtmFilter.only24H
            // openNow and openWeekend are nullable, and null counts as not selected here and in
            // initFilterControlValues.
            val openNowValue = filter.bankAtmFilter.openNow ?: false
            val openWeekendValue = filter.bankAtmFilter.openWeekend ?: false

            if (!only24Hours && !openNowValue && !openWeekendValue && inOperationsFilter.isEmpty() && outOperationsFilter.isEmpty()) {
                val bankFilterText = dialogView.findViewById<TextView>(R.id.bankFilterText)
                bankFilterText.text = "Все"
            } else {
                    // Добавляем информацию о времени работы
                    val timeFilters = mutableListOf<String>()
                    if (openNowValue) timeFilters.add("Работает сейчас")
                    if (only24Hours) timeFilters.add("Круглосуточные")
                    if (openWeekendValue) timeFilters.add("Работает в выходные")

                    if (timeFilters.isNotEmpty()) {
                        filterParts.add(timeFilters.joinToString("; "))
                    }
                // The withdrawal line is added before the deposit line, even though deposit
                // currencies are collected first above.
                outOperationsFilter.takeIf { it.isNotEmpty() }?.apply { filterParts.add("Снятие: ${this.joinToString(", ")}") }
                inOperationsFilter.takeIf { it.isNotEmpty() }?.apply { filterParts.add("Внесение: ${this.joinToString(", ")}") }
                val bankFilterText = dialogView.findViewById<TextView>(R.id.bankFilterText)
                bankFilterText.text = filterParts.joinToString("\n")
            }
        }
    }

    /**
     * Copies the filter into the checkboxes one by one, including the partner box even when its
     * panel is hidden. Nullable fields map to unchecked.
     */
    private fun initFilterControlValues() {
        dialogView.findViewById<CheckBox>(R.id.bankPartnersFilter).isChecked =
            filter.showPartnerAtm

        dialogView.findViewById<CheckBox>(R.id.bankAtmsFilter).isChecked =
            filter.bankAtmFilter.showBankAtm

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheck24H).isChecked =
            filter.bankAtmFilter.only24H

        dialogView.findViewById<CheckBox>(R.id.bankAtmsFilterNowOnly).isChecked =
            filter.bankAtmFilter.openNow ?: false

        dialogView.findViewById<CheckBox>(R.id.bankAtmsFilterWeekendOnly).isChecked =
            filter.bankAtmFilter.openWeekend ?: false


        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckOutRUR).isChecked =
            filter.bankAtmFilter.onlyOutRUR

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckOutUSD).isChecked =
            filter.bankAtmFilter.onlyOutUSD

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckOutEUR).isChecked =
            filter.bankAtmFilter.onlyOutEUR

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckInRUR).isChecked =
            filter.bankAtmFilter.onlyInRUR

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckInUSD).isChecked =
            filter.bankAtmFilter.onlyInUSD

        dialogView.findViewById<CheckBox>(R.id.bankFilterCheckInEUR).isChecked =
            filter.bankAtmFilter.onlyInEUR

        dialogView.findViewById<CheckBox>(R.id.officesFilter).isChecked = filter.showOffices

        dialogView.findViewById<CheckBox>(R.id.officesFilterNowOnly).isChecked =
            filter.showOfficesNowOnly ?: false

        dialogView.findViewById<CheckBox>(R.id.officesFilterWeekendOnly).isChecked =
            filter.showOfficesWeekendOnly ?: false
    }

    /**
     * Changes only CheckBox views among what children() returns for bankFilterPanel, and skips the
     * master ATM checkbox by id so it always stays enabled.
     */
    private fun updateBankFilterCheckboxes(enableCheckboxes: Boolean) {
        val bankFilterPanel = dialogView.findViewById<LinearLayout>(R.id.bankFilterPanel)
        val bankFilterMainCheckbox = dialogView.findViewById<CheckBox>(R.id.bankAtmsFilter)

        bankFilterPanel.children()
            .filter{ it.id != bankFilterMainCheckbox.id }
            .forEach {
                if (it is CheckBox) {
                    it.isEnabled = enableCheckboxes
                }
            }

    }

    override fun onCancel(dialog: DialogInterface) {
        Timber.d("*** onCancel")
        super.onCancel(dialog)
    }

    /**
     * Runs on any close, including after onCancel, so the subscriptions are released whichever way
     * the dialog ends. The isUnsubscribed check avoids a second unsubscribe.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("*** onDismiss")
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
        super.onDismiss(dialog)
    }

    /**
     * Only delegates to the superclass; subscriptions are released in onDismiss, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
