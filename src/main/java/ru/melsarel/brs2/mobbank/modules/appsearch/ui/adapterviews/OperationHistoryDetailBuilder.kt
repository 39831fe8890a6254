/*
 * Builds one row of the app search results for a payment document: it fills in the title, state,
 * amount and time, and dims operations in unsuccessful states. When menu actions are supplied, the
 * row also gets a popup menu. The public buildView override casts the search item to
 * SimplePaymentDocument and hands it to the private builder, whose click callback reports the same
 * item to the listener. The row's icon comes from a server logo when the document has one.
 * Otherwise, or if that load fails, setIconLegacyAndCrazy picks a tint and glyph from
 * OperationInfoRegistry or from contractorGroupIcons.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

/**
 * contractorGroupIcons maps a document's contractorsGroupId to an icon path on the server, and may
 * itself be null. Every row built by this instance offers the same menuActions.
 */
class OperationHistoryDetailBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener,
    private val requestManager: RequestManager,
    private val appProperties: AppProperties,
    private val contractorGroupIcons: Map<String, String>?,
    private val menuActions: List<Action>
) : AppDataItemViewBuilder(context, listener) {
    /**
     * Inflates a new row for each call without attaching it to itemView, so the caller is
     * responsible for adding it.
     */
    private fun buildView(
        itemView: ViewGroup,
        paymentDocument: SimplePaymentDocument,
        onItemClick: (SimplePaymentDocument) -> Unit
    ): View {
        val view = layoutInflater.inflate(R.layout.row_payment_document, itemView, false)
        // The row is clickable as a whole, and any tap reports this document through onItemClick.
        view.isClickable = true
        view.onClick {
            onItemClick(paymentDocument)
        }
        val titleView = view.findViewById<TextView>(R.id.title)
        val subtitleView = view.findViewById<TextView>(R.id.subtitle)
        val amountView = view.findViewById<TextView>(R.id.amount)
        val iconView = view.findViewById<ImageView>(R.id.icon)
        val icon2View = view.findViewById<ImageView>(R.id.icon2)
        val statusView = view.findViewById<TextView>(R.id.status)
        val title = paymentDocument.title ?: ""
        val subtitle = paymentDocument.destinationTitle ?: ""
        // Shows both lines only when they differ and neither is blank. For example, title
        // "Transfer" with destination "Card" gives "Transfer\nCard", while a blank title shows
        // only the destination.
        titleView.text = when {
            title.isBlank() -> subtitle
            subtitle.isBlank() || title == subtitle -> title
            else -> "$title\n$subtitle"
        }

        subtitleView.text = paymentDocument.operationState.title()
        // A null amount leaves the amount field empty instead of showing a formatted zero.
        amountView.text =
            if (paymentDocument.amount == null) ""
            else CurrencyAndNumbers.formatCurrencyAmountBold(paymentDocument.amount, paymentDocument.currency)
        statusView.text = DateUtils.simpleDateTimeFormatter.format(paymentDocument.time)
        // Unsuccessful operations are shown dimmed
        val alpha = when (paymentDocument.operationState) {
            OperationState.FAILED,
            OperationState.CANCELLED,
            OperationState.REJECTED -> 0.54F
            else -> 1F
        }
        // At 0.54 the status/time text and the iconView glyph stay fully opaque; only these four
        // views fade.
        subtitleView.alpha = alpha
        titleView.alpha = alpha
        amountView.alpha = alpha
        icon2View.alpha = alpha
        val optionsButton = view.findViewById<ImageView>(R.id.btnOptions)
        // With an empty menuActions list the button is hidden and no click handler is attached.
        optionsButton.showIf(menuActions.isNotEmpty())
        if (menuActions.isNotEmpty()) {
            optionsButton.onClick {
                // A new PopupMenu is created on each tap, with one item per action titled by its
                // name. Returning true from an item's listener marks the click as handled.
                val menu = PopupMenu(optionsButton.context, optionsButton)
                menuActions.forEach { action ->
                    menu.menu.add(action.name)
                        .setOnMenuItemClickListener {
                            action.action()
                            true
                        }
                }
                menu.show()
            }
        }
        // A non-null logo is loaded remotely; a null logo goes straight to the registry-based
        // icon.
        val icon = paymentDocument.logo
        if (icon == null) {
            setIconLegacyAndCrazy(paymentDocument, iconView, icon2View)
        } else {
            setLogo(icon, paymentDocument, iconView, icon2View)
        }
        return view
    }

    /**
     * Loads the logo as a bitmap sized for 48dp into icon2View. On success iconView is hidden so
     * only the logo shows, and on failure the registry-based icon is used instead.
     */
    private fun setLogo(
        logo: String,
        paymentDocument: SimplePaymentDocument,
        iconView: ImageView,
        icon2View: ImageView
    ) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // When the request is cleared, Glide's placeholder, which may be null, replaces
                // the bitmap.
                icon2View.setImageDrawable(placeholder)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                iconView.gone()
                // Removes any tint so the logo is drawn in its own colours.
                icon2View.clearColorFilter()
                icon2View.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                setIconLegacyAndCrazy(paymentDocument, iconView, icon2View)
            }
        }
        requestManager.asBitmap()
            .load(
                buildIconUrl(
                    appProperties.SERVER_BASE_URL,
                    logo,
                    context.dip(48)
                )
            ).into(target)
    }

    /**
     * Uses icon2View as a tinted background and iconView as the glyph drawn over it.
     */
    private fun setIconLegacyAndCrazy(
        paymentDocument: SimplePaymentDocument,
        iconView: ImageView,
        icon2View: ImageView
    ) {
        val documentClassName = paymentDocument.documentClassName
        if (documentClassName != null) {
            val documentIconInfo = OperationInfoRegistry.getOperationDocumentIconInfo(documentClassName)
            // Category icon info is looked up only when the class name contains
            // "TemplatePayDocument", ignoring case, and then uses templateCategoryId.
            val categoryIconInfo =
                if (documentClassName.contains("TemplatePayDocument", ignoreCase = true)) {
                    OperationInfoRegistry.getOperationCategoryIconInfo(
                        paymentDocument.templateCategoryId
                    )
                } else {
                    null
                }
            // A contractor group icon takes precedence over both registry glyphs, but only if the
            // group id is present and found in the map.
            val uri = paymentDocument.contractorsGroupId?.let {
                contractorGroupIcons?.get(it)
            }
            // The category colour wins over the document colour. When both are null the tint falls
            // back to colorAccent.
            val backgroundColor = categoryIconInfo?.backgroundColor ?: documentIconInfo.backgroundColor
            icon2View.setColorFilter(backgroundColor ?: ContextCompat.getColor(icon2View.context, R.color.colorAccent))
            if (uri != null) {
                // Clears the current glyph before the asynchronous load starts.
                iconView.setImageResource(0)
                val url = buildIconUrl(
                    appProperties.SERVER_BASE_URL,
                    uri,
                    appProperties.CONTRACTORS_ICON_TYPE
                )
                requestManager.load(url)
                    .fitCenter()
                    .into(iconView)
            } else {
                val iconId = categoryIconInfo?.iconId ?: documentIconInfo.iconId
                if (iconId == null) {
                    // With no glyph id the view is made invisible, which keeps its space so the
                    // row layout does not shift.
                    iconView.invisible()
                } else {
                    iconView.setImageResource(iconId)
                    iconView.show()
                }
            }
        } else {
            // With no document class name there is no registry data, so only the accent tint is
            // applied and no glyph is shown.
            icon2View.setColorFilter(ContextCompat.getColor(icon2View.context, R.color.colorAccent))
            iconView.invisible()
        }
    }

    /**
     * Any item that is not a SimplePaymentDocument makes the cast throw ClassCastException.
     */
    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        return buildView(container, item as SimplePaymentDocument) {
            listener.onItemSelected(item as AppSearchResultItem)
        }
    }
}
