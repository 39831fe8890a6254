package ru.melsarel.brs2.mobbank.utils

import android.content.Context
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import org.jetbrains.anko.textColor

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPhoneField
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPlainField
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterField

/**
 * Хелпер для отображения ошибки у view
 * В целом отрисовка ошибка у вьюх, если вьюха не поддерживает ошибку нативно
 */
class ErrorViewHelper(private val context: Context) {

    private val defaultNoErrorTextColor = ContextCompat.getColor(context, R.color.grey_3)
    private val errorTextColor = ContextCompat.getColor(context, R.color.background_red)

    //todo можно подумать как сделать ошибку более универсальный, так как тут много куда придется лезть при добавлении
    // ошибок в новые компоненты
    /**
     * Установить ошибку [error] на вьюху [view]
                      @param error - сообщение об ошибке (если сообщение пустое (null) ошибка не показывается)
     */

    fun showViewError(view: View, error: String? = null, noErrorTextColor: Int? = null) {

        // Order matters: Switch and SwitchCompat extend TextView, so they must be checked before
        // TextView. Unlisted views are ignored.
        when (view) {

            is AmountEnterPanel -> view.showError(error)

            is ContractorParameterField -> view.showError(error)

            is ValueEditPhoneField -> view.error = error

            is ValueEditPlainField -> view.error = error

            is SwitchCompat -> view.textColor = if (error == null) {
                // noErrorTextColor is a color resource id, not a color value.
                getNoErrorTextColor(noErrorTextColor)
            } else {
                errorTextColor
            }

            is Switch -> view.textColor = if (error == null) {
                getNoErrorTextColor(noErrorTextColor)
            } else {
                errorTextColor
            }

            is TextInputLayout -> view.error = error

            is TextView -> view.error = error

        }
    }

    private fun getNoErrorTextColor(noErrorTextColor: Int?): Int {
        return if (noErrorTextColor == null) {
            defaultNoErrorTextColor
        } else {
            // This resolves the resource id to a color int.
            ContextCompat.getColor(context, noErrorTextColor)
        }
    }
}
