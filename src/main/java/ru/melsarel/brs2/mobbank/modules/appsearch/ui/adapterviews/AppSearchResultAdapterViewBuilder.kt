/*
 * Builds the row view for each entry in the in-app search results. createView wraps each row in a
 * new FrameLayout and dispatches on the item's type. App functions get an inflated function row.
 * Data items get an inflated data row whose content area is filled by an AppDataItemViewBuilder
 * subclass chosen by the item's runtime type, with a new builder created for every data row. Both
 * paths compare the item with the previous one and show a group header only when the group
 * changes, so the caller must pass the real preceding list item for headers to appear once per
 * group.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.BriefContractor
import ru.melsarel.brs2.commons.modules.payments.templates.Template
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchActivity
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * Holds the collaborators that are handed down to the per-type content builders; the listener
 * receives every row click.
 */
class AppSearchResultAdapterViewBuilder(
    private val activity: AppSearchActivity,
    private val requestManager: RequestManager,
    private val iconImageHelper: IconImageHelper,
    private val appProperties: AppProperties,
    private val listener: OnAppSearchResultItemSelectedListener
) {
    /**
     * Inflates both row layouts with attachToRoot false, so each inflated row is added to its
     * wrapper explicitly.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)

    fun createView(
        context: Context,
        item: AppSearchResultItem,
        prevItem: AppSearchResultItem?,
        documentCodeToTitle: Map<String, String>?
    ): View {
        // A new wrapper is built on every call, so no view is reused between rows; it fills the
        // parent's width and wraps its content's height.
        return FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // An item that is neither an AppFunction nor an AppSearchResultDataItem yields null
            // and leaves the wrapper empty.
            val view = when (item) {
                is AppFunction -> {
                    buildAppFunctionView(this, item, prevItem)
                }
                is AppSearchResultDataItem -> {
                    buildAppDataView(this, item, prevItem, documentCodeToTitle)
                }
                else -> null
            }
            // The wrapper is new and rows are inflated without attaching, so this clear only
            // ensures the row ends up as its single child.
            removeAllViews()
            if (view != null) {
                addView(view)
            }
        }
    }

    /**
     * The function's title goes into separatorTextView and the description is hidden.
     */
    private fun buildAppFunctionView(layout: FrameLayout, item: AppFunction, prevItem: AppSearchResultItem?): View {
        val view = layoutInflater.inflate(R.layout.mobbank_search_by_app_content_function_item, layout, false)
        view.find<TextView>(R.id.separatorTextView).apply {
            text = item.title
        }
        view.find<TextView>(R.id.descriptionTextView).apply {
            gone()
        }

        view.find<ImageView>(R.id.functionImageView).apply {
            // Zero means no icon; invisible rather than gone keeps the icon's space in the layout.
            if (item.icon != 0) {
                setImageResource(item.icon)
                show()
            } else {
                invisible()
            }
        }
        // Group header is shown only when the group differs from the previous item's
        if (prevItem !is AppFunction || prevItem.group != item.group) {
            view.find<View>(R.id.separatorLayout).apply {
                show()
                find<TextView>(R.id.separatorTitleTextView).apply {
                    text = item.group.title
                }
            }
        } else {
            view.find<View>(R.id.separatorLayout).gone()
        }
        // Clicks are caught on clickableView, not on the whole row, and pass the AppFunction
        // itself to the listener.
        view.find<View>(R.id.clickableView).apply {
            onClick {
                listener.onItemSelected(item)
            }
        }
        return view
    }

    /**
     * Fills a data row with a group header keyed on groupCode, then with the type-specific content
     * inside contentViewHolder.
     */
    private fun buildAppDataView(
        layout: FrameLayout,
        item: AppSearchResultDataItem,
        prevItem: AppSearchResultItem?,
        documentCodeToTitle: Map<String, String>?
    ): View {
        val view = layoutInflater.inflate(R.layout.mobbank_search_by_app_content_data_item, layout, false)
        val separatorLayout: View = view.find(R.id.separatorLayout)
        // The header title is the raw group code. Example: for two consecutive items with the same
        // groupCode, only the first shows a header. A data item that follows a function item
        // always gets one.
        if (prevItem !is AppSearchResultDataItem || prevItem.groupCode() != item.groupCode()) {
            separatorLayout.show()
            separatorLayout.find<TextView>(R.id.separatorTitleTextView).apply {
                text = item.groupCode()
            }
        } else {
            separatorLayout.gone()
        }
        // Picks the content builder by runtime type. If an item matches several branches, the
        // first match wins. Any other data item falls back to DefaultAppDataViewBuilder.
        val contentViewBuilder: AppDataItemViewBuilder = when (item) {
            is BankProduct -> BankProductItemViewBuilder(
                activity, listener,
                requestManager, appProperties
            )
            is Template -> TemplateViewBuilder(activity, listener)
            is TemplateThrough -> Template2ViewBuilder(activity, appProperties, requestManager, iconImageHelper, false, listener)
            is NewsItem -> NewsItemViewBuilder(activity, listener)
            is CardOffer -> CardOfferViewBuilder(activity, listener, requestManager, appProperties)
            is MobileDeposit -> DepositOfferDetailBuilder(activity, listener)

            is BriefContractor -> ContractorDetailBuilder(activity, listener, requestManager, appProperties)

            is SimplePaymentDocument -> {
                // The repeat action is added only when the document allows repeating; otherwise
                // the action list is passed empty.
                val actions = ArrayList<Action>()
                if (item.isRepeatEnabled()) {
                    actions.add(Action("Повторить") {
                        PaymentsFacade.quickRepeatOperation(activity, 100,
                            null, item)
                    })
                }
                // The code-to-title map given to createView is passed through unchanged as
                // contractorGroupIcons and may be null.
                OperationHistoryDetailBuilder(activity, listener, requestManager, appProperties, contractorGroupIcons = documentCodeToTitle,
                    menuActions = actions)
            }

            is Poi -> PoiDetailBuilder(activity, listener, requestManager, appProperties)
            else -> DefaultAppDataViewBuilder(activity, listener)
        }

        // Nothing is removed from contentViewHolder first; this depends on the row having just
        // been inflated.
        view.find<FrameLayout>(R.id.contentViewHolder).apply {
            addView(contentViewBuilder.buildView(this, item))
        }
        return view
    }
}
