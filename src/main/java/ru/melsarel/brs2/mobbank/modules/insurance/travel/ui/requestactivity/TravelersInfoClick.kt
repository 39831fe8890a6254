package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.view.View

/**
 * Класс-контроллер для обработчика события добавления в список
 * отдельных туристов
 */
class TravelersInfoClick(val activity: TravelInsuranceRequestActivity) : Function1<View,Unit> {

    override fun invoke(button: View) {
        // Each tap posts its own runnable, so rapid taps call onTravelerAgeAdded once per tap,
        // each about 150 ms later.
        activity.handler.postDelayed(TravelersInfoRunnable(this), 150)
    }
}
