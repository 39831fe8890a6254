/*
 * Singleton function-typed handler that opens PushMessagesViewActivity directly through the given
 * IntentStarter, rather than going through a facade as the other handlers do.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity

internal object ShowPushMessagesFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // The activity class is named here, so the caller's requestCode and options go straight to
        // IntentStarter.start with no facade in between.
        intentStarter.start(PushMessagesViewActivity::class.java, requestCode, options)
    }
}
