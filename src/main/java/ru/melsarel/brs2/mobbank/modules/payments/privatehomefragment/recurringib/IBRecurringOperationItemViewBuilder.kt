/*
 * Builds a clickable row for a recurring operation through view binding. The row shows the title,
 * a subtitle of hints, an optional amount and an icon. The icon comes from the server through
 * Glide when the operation has a logo, and otherwise a default icon is shown. A click hands the
 * operation to the callback.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.PeriodHintProvider
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.mobbank.databinding.RecurringOperationItemBinding

@SuppressLint("CheckResult")
object IBRecurringOperationItemViewBuilder {

    fun createView(
        operation: IBRecurringOperation, container: ViewGroup,
        appProperties: AppProperties,
        requestManager: RequestManager,
        onSelected: (IBRecurringOperation) -> Unit
    ): View {
        val inflater = container.context.layoutInflater
        // attachToRoot is false, so the caller adds the returned root to the container.
        val binding = RecurringOperationItemBinding.inflate(inflater, container, false)
        binding.title.text = operation.title
        // Hints are joined with newlines. Only the period hint can be added here, so the subtitle
        // is either empty or a single line.
        val hints = mutableListOf<String>()

        val periodHintProvider = PeriodHintProvider.getProviderFor(operation.period)
        // A null hint from the period's provider becomes an empty string and is skipped.
        val periodHint = periodHintProvider.getPeriodHint(
            date = LocalDate(operation.startDate)
        ) ?: ""
        if (periodHint.isNotEmpty()) {
            hints += periodHint
        }

        val subtitle = hints.joinToString("\n")
        binding.text2.text = subtitle
        val amountText = binding.amountValue
        // The AmountValue.NULL sentinel hides the amount view entirely; any other value is shown
        // formatted in bold.
        when (operation.amountValue) {
            AmountValue.NULL -> {
                amountText.gone()
            }
            else -> {
                amountText.show(CurrencyAndNumbers.formatCurrencyAmountBold(operation.amountValue))
            }
        }
        val logo: String? = operation.logo
        if (logo.isNullOrEmpty()) {
            showDefaultIcon(binding)
        } else {
            // The requested size is 40 dp converted to pixels for the screen density. For example,
            // at density 2.0 the URL asks for 80 px.
            val iconUrl = buildIconUrl(
                appProperties.SERVER_BASE_URL, logo, container.context.dip(IMAGES_SIZE_CVC)
            )
            loadIcon(iconUrl, requestManager, binding)
        }
        binding.root.onClick {
            onSelected.invoke(operation)
        }
        return binding.root
    }

    /**
     * Icon size in dp, converted to pixels before it goes into the icon URL.
     */
    private const val IMAGES_SIZE_CVC = 40

    /**
     * The default icon and the loaded icon are mutually exclusive; only one of them is visible.
     */
    private fun showDefaultIcon(binding: RecurringOperationItemBinding) {
        binding.defaultIcon.show()
        binding.icon.gone()
    }

    private fun loadIcon(
        iconUrl: String,
        manager: RequestManager,
        binding: RecurringOperationItemBinding
    ) {
        // The icon view is shown before the bitmap arrives. If the load fails or is cleared, the
        // row reverts to the default icon.
        binding.defaultIcon.gone()
        binding.icon.show()
        manager
            .asBitmap()
            .load(iconUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Glide calls this when the target is cleared, after which the bitmap must no
                // longer be displayed, so the default icon comes back.
                override fun onLoadCleared(placeholder: Drawable?) {
                    showDefaultIcon(binding)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.icon.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showDefaultIcon(binding)
                }
            })
    }

}
