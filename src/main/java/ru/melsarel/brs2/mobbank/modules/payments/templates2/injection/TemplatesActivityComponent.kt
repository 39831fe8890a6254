/*
 * Declares the members-injection entry points for the template screens, one inject overload per
 * activity type. Instances come from TemplatesComponent.plusTemplatesActivityComponent.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.injection

import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.DeleteTemplateActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity

interface TemplatesActivityComponent {
    /*
     * Activities
     */
    fun inject(activity: TemplatesReorder2Activity)

    fun inject(activity: DeleteTemplateActivity)

    fun inject(activity: CreateOrUpdateIbTemplateActivity)

    fun inject(activity: PayTemplateActivity)

    fun inject(activity: TemplatesReorderActivity)

    fun inject(activity: PayByTemplateIdRouterActivity)
}
