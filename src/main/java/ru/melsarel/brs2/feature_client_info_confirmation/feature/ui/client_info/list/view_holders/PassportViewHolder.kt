/*
 * Binds one passport row of the client info list: series and number, issue date, division code and
 * issuer, each pushing edits back through the adapter's helper. The two mask watchers and the
 * issuer job live as long as the holder and are reused on every bind, so each bind first detaches
 * or cancels what the previous bind set up, writes the item's values, and then attaches new
 * listeners that capture the current item. Series/number and date edits are debounced by 300 ms
 * before `elementEdited` is called. The issuer field reports every change as a flow collected in
 * `lifecycleScope`.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener

import androidx.core.view.isInvisible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemPassportBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.MaskWatcher

class PassportViewHolder(
    binding: ItemPassportBinding,
    val helper: ClientInfoAdapter.UiElementsEditedHelper,
    private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ItemPassportBinding, UiElements.Passport>(binding) {

    /**
     * Kept per holder so the same instance can be removed before text is set and added again on
     * the next bind.
     */
    private val dateMaskWatcher: MaskWatcher = MaskWatcher()

    private val seriesAndNumberMaskWatcher: MaskWatcher = MaskWatcher()

    init {
        // Applied once at creation, since the filter does not depend on the bound item.
        binding.passportIssuerTextInput.et.emojiInputFilter()
    }

    override fun onBind(item: UiElements.Passport) {
        with(seriesAndNumberMaskWatcher) {
            val watcher = this
            val mask = "**** ******"

            // Caps input at the mask length, 11 characters: four, a space, six.
            binding.passportTextInput.et.filters = arrayOf(InputFilter.LengthFilter(mask.length))
            binding.passportTextInput.et.inputType = InputType.TYPE_CLASS_NUMBER
            // The space is allowed because the masked text contains one between series and number.
            binding.passportTextInput.et.keyListener =
                DigitsKeyListener.getInstance("0123456789 ")
            // Detached first so that writing the bound value does not fire the previous item's
            // callback.
            binding.passportTextInput.et.removeTextChangedListener(watcher)
            // The separator is added only once there is a number or a full series, so a partial
            // series such as "12" is shown without a trailing space.
            binding.passportTextInput.et.setTextIfNotEquals(
                if (item.passport.number.isNotEmpty() || item.passport.series.length == 4) {
                    "${item.passport.series} ${item.passport.number}"
                } else {
                    item.passport.series
                }
            )
            // Each new change cancels the pending job, so `elementEdited` runs only after 300 ms
            // without further changes.
            var job: Job? = null
            // Debounced: the first four digits are the series, the rest is the number
            watcher.init(mask) { text, series ->
                job?.cancel()
                job = lifecycleScope.launch(Dispatchers.Default) {
                    delay(300L)
                    // The watcher's second argument is split into a series and a number:
                    // "1234567890" gives series "1234" and number "567890", while four characters
                    // or fewer give an empty number.
                    helper.elementEdited(item.copy(item.passport.copy(series = series.take(4), number = series.takeIf { it.length > 4 }?.drop(4) ?: "")))
                }
            }
            binding.passportTextInput.et.addTextChangedListener(watcher)
            binding.passportHelpErrorText.isInvisible = !item.hasSeriesOrNumberError
        }

        with(dateMaskWatcher) {
            val watcher = this
            binding.etEnrollDate.removeTextChangedListener(watcher)
            binding.etEnrollDate.setTextIfNotEquals(item.passport.enrollDate)
            var job: Job? = null
            // Same debounce as the series field, but the whole masked text is stored as the date.
            watcher.init("**.**.****") { text, _ ->
                job?.cancel()
                job = lifecycleScope.launch(Dispatchers.Default) {
                    delay(300L)
                    helper.elementEdited(item.copy(item.passport.copy(enrollDate = text)))
                }
            }
            binding.etEnrollDate.addTextChangedListener(dateMaskWatcher)
            // The end icon opens date selection through the helper instead of typing.
            binding.passportEnrollDate.setEndIconOnClickListener { helper.changeDate(item) }
            binding.passportEnrollDate.setEndIconTintList(
                ColorStateList.valueOf(
                    binding.root.context.getAttributeColor(
                        R.attr.colorAccent
                    )
                )
            )
            binding.enrollDateHelpErrorText.setText(item.enrollDateErrorText)
            binding.enrollDateHelpErrorText.isInvisible = !item.hasEnrollDateError
        }

        // The division code is not typed; tapping the row asks the helper to search for it.
        binding.codeLayout.setOnClickListener {
            helper.searchClick(item)
        }
        binding.tvCode.text = item.passport.divCode
        binding.codeHelpErrorText.isInvisible = !item.hasDivCodeError
        binding.passportIssuerTextInput.et.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.passportIssuerTextInput.et.setTextIfNotEquals(item.passport.issuer)
        // Cancels the issuer collection started by the previous bind, so an old item is no longer
        // updated from this field.
        job?.cancel()
        // Every text change sends a copy of the item with the new issuer, with no debounce.
        job = binding.passportIssuerTextInput.et.textFlowOnEach {
            helper.elementEdited(item.copy(item.passport.copy(issuer = it)))
        }.launchIn(lifecycleScope)
        binding.passportIssuerHelpErrorText.setText(item.issuerHelpText)
        // The same help text is shown in red when there is an issuer error and in gray otherwise.
        binding.passportIssuerHelpErrorText.setTextAppearance(
            if (item.hasIssuerError)
                R.style.Text_13_RedMain
            else
                R.style.Text_13_GrayLight
        )
    }

    /**
     * Holds the issuer flow collection so that the next bind can cancel it.
     */
    private var job: Job? = null

}
