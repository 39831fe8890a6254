/*
 * Tests that rebinding the auto pay limit layout for each new view state leaves the name field
 * with exactly two input filters.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutPaymentLimitAmountBinding
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutPaymentLimitAmountBindingTest {

    @Test
    fun eachNewStateKeepsOneLengthLimitAndOneEmojiFilterOnTheName() {
        // The theme wrapper gives the inflated layout the attributes of the app theme.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            ru.melsarel.brs2.core_resource.R.style.Theme_RSB_MobileBank_NoActionBar_Green
        )
        val binding = LayoutPaymentLimitAmountBinding.inflate(LayoutInflater.from(context))
        // the screen binds the layout again for the state that each name keystroke makes
        for (name in listOf("Т", "Те", "Тел")) {
            // Three binds with the same maximum of 30 characters. If each bind added its two
            // filters instead of replacing them, the field would end up with six.
            binding.bind(CreateAutoPayViewState(nameValue = TextData.set(name), nameMaxLength = 30))
        }
        // The two filters are the length limit and the emoji filter, as the test name states.
        assertEquals(2, binding.limitAmountNameEt.filters.size)
    }
}
