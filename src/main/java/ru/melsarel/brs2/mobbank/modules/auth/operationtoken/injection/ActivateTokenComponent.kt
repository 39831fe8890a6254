/*
 * Declares the injection entry point that fills an ActivateTokenActivity's @Inject fields.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenActivity

interface ActivateTokenComponent {

    fun inject(activity: ActivateTokenActivity)

}
