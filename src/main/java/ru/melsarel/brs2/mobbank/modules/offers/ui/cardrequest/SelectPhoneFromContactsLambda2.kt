/*
 * Keeps a phone field and the activity so that invoking it, with no arguments, asks the activity
 * to pick a contact phone.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import kotlin.jvm.internal.Lambda
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPhoneField

private class SelectPhoneFromContactsLambda2(
        private val field: ValueEditPhoneField,
        private val activity: CardRequestActivity
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        return activity.selectPhoneFromContacts(field)
    }

}
