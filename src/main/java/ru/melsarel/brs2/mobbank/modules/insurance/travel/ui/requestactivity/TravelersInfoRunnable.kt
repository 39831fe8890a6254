package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

/**
 * Класс-Runnable для выполнения отложенного
 * контроллера в активити заявки
 */
class TravelersInfoRunnable(private val click: TravelersInfoClick) : Runnable {

    override fun run() {
        // Runs later on the handler thread and reads the presenter at that moment, not at click
        // time.
        click.activity.presenter.onTravelerAgeAdded()
    }
}
