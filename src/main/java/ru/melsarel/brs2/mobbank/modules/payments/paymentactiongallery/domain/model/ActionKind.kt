/*
 * Lists the actions a payment screen can offer and maps each one to display text. For EXECUTE,
 * title and buttonCaption return the caller's text; every other kind has a fixed Russian label,
 * and SCHEDULE and REPEAT share one caption. hint reads a string resource only for AUTOPAY and
 * TEMPLATE and is empty otherwise. NULL is a placeholder shown as an ellipsis.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model

import android.content.Context

import ru.melsarel.brs2.mobbank.R

enum class ActionKind {
    EXECUTE, SCHEDULE, REPEAT, TEMPLATE, AUTOPAY, NULL;

    fun title(executeTitle: String) = when (this) {
        EXECUTE -> executeTitle
        SCHEDULE -> "Отложить"
        REPEAT -> "Повторять"
        TEMPLATE -> "Сохранить"
        AUTOPAY -> "Автоплатёж"
        NULL -> "..."
    }

    fun buttonCaption(executeCaption: String) = when (this) {
        EXECUTE -> executeCaption
        SCHEDULE, REPEAT -> "Запланировать"
        TEMPLATE -> "Сохранить шаблон"
        AUTOPAY -> "Создать автоплатёж"
        NULL -> "..."
    }

    fun hint(context: Context) = when (this) {
        AUTOPAY -> context.getString(R.string.recurring_autopayment_hint)
        TEMPLATE -> context.getString(R.string.template_button_hint)
        else -> ""
    }
}
