/*
 * Builds the search-result row for a payment contractor entirely in code with Anko: a clickable
 * frame holding a square logo and a column with the contractor's name and group name. The logo is
 * loaded after the layout is built. A non-null logo is tried first through a custom Glide bitmap
 * target, and if that load fails or is cleared, the row falls back to the legacy icon named by the
 * contractor's icon field. Both paths load into the same ImageView, which is captured while the
 * layout is built.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.BriefContractor
import ru.melsarel.brs2.mobbank.R

class ContractorDetailBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener,
    private val requestManager: RequestManager,
    private val appProperties: AppProperties,
) : AppDataItemViewBuilder(context, listener) {
    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // Throws ClassCastException for any item that is not a BriefContractor.
        val contractor = item as BriefContractor
        return buildView(container, contractor) {
            listener.onItemSelected(item)
        }
    }

    private fun buildView(container: ViewGroup, contractor: BriefContractor, action: (BriefContractor) -> Unit): View {
        // This is set inside the Anko block below. The block runs synchronously, so the variable
        // is non-null by the time the later !! dereferences run.
        var logoImageView: ImageView? = null

        val view = container.context.frameLayout {
            setPadding(0, DIP_8, DIP_16, DIP_8)
            background = ContextCompat.getDrawable(context, R.drawable.ui_bg_clickable)
            isClickable = true
            setOnClickListener {
                action(contractor)
            }

            logoImageView = imageView {
                lparams(DIP_36, DIP_36) {
                    horizontalMargin = DIP_16
                }
            }

            verticalLayout {
                // This inset keeps the text column clear of the logo and its horizontal margins,
                // which sit in the same frame.
                leftPadding = DIP_72

                textView {
                    TextViewCompat.setTextAppearance(this, R.style.mobbank_itemDetailHeader)
                    text = contractor.name
                }

                textView {
                    TextViewCompat.setTextAppearance(this, R.style.mobbank_itemDetailBody)
                    text = contractor.groupName
                }
            }
        }

        val logo = contractor.logo
        // A missing icon name becomes an empty string, which is still passed on to buildIconUrl.
        val iconName = contractor.icon ?: ""
        if (logo == null) {
            setIconLegacy(iconName, logoImageView!!)
        } else {
            setLogo(logo, iconName, logoImageView!!)
        }

        return view
    }

    private fun setLogo(logo: String, iconName: String, logoImageView: ImageView) {
        // Falls back to the legacy icon when the logo cannot be loaded
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                logoImageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                setIconLegacy(iconName, logoImageView)
            }

            // This runs when Glide clears the target. It removes the bitmap and starts a legacy
            // icon load into the same view.
            override fun onLoadCleared(placeholder: Drawable?) {
                logoImageView.setImageDrawable(null)
                setIconLegacy(iconName, logoImageView)
            }
        }

        // Passes 48 dp, converted to pixels for this device, as the third argument of
        // buildIconUrl, where legacy icons pass the configured ICON_TYPE.
        val url = buildIconUrl(appProperties.SERVER_BASE_URL, logo, context.dip(48))
        requestManager
            .asBitmap()
            .load(url)
            .into(target)
    }

    private fun setIconLegacy(iconName: String, logoImageView: ImageView) {
        // Loads straight into the view with no error drawable, so a failed legacy load sets no
        // fallback image here.
        val url = buildIconUrl(appProperties.SERVER_BASE_URL, iconName, appProperties.ICON_TYPE)
        requestManager
            .load(url)
            .into(logoImageView)
    }
}
