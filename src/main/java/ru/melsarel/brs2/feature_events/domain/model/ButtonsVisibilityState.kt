package ru.melsarel.brs2.feature_events.domain.model

/**
 * Which action buttons of the event detail screen are shown. All are hidden until the details
 * are loaded and constructBy fills them from the loaded flags.
 */
data class ButtonsVisibilityState(
    val repeat: Boolean = false,
    val print: Boolean = false,
    val template: Boolean = false,
    val regular: Boolean = false,
    val customAction: Boolean = false,
) {
    /**
     * The regular button shows when either regular flag of the event is set; the custom action
     * button shows whenever the event offers a custom action.
     */
    fun constructBy(details: EventDetailInfo): ButtonsVisibilityState = copy(
        repeat = details.isRepeatable,
        print = details.printable,
        template = details.templateAllowed,
        regular = details.regularAvailable || details.availableRegularPayment,
        customAction = details.customAction != null,
    )

    /**
     * True when at least one of the row buttons (not the custom action) is shown.
     */
    val hasActions: Boolean
        get() = repeat || print || template || regular
}
