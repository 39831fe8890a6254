package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import android.app.Application
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterAmountWithInfoViewTest {

    @Test
    fun readsItsStyleableAttributesFromTheLayout() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            R.style.Theme_RSB_MobileBank_NoActionBar
        )
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Сумма платежа")
            .addAttribute(R.attr.errorText, "Слишком много")
            .addAttribute(R.attr.isEnableEnterAmount, "false")
            .addAttribute(R.attr.currencyTextStyle, "@style/Text.24.OnSurface")
            .addAttribute(R.attr.enterAmountPlacement, "onBackground")
            .build()

        val view = EnterAmountWithInfoView(context, attrs)

        assertEquals("Сумма платежа", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Слишком много", view.errorTextData.getString(context))
        assertFalse(view.isEnableEnterAmount)
        assertFalse(view.findViewById<TextView>(R.id.amount).isClickable)
        val currency = view.findViewById<TextView>(R.id.currency)
        val expected = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 24f, context.resources.displayMetrics
        )
        assertEquals(expected, currency.textSize, 0.01f)
    }
}
