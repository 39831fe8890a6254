/*
 * Defines the item kinds of a subscriptions list: content rows, section headers, an empty marker
 * and add buttons. Buttons are enabled by default. The document-based buttons keep a mutable count
 * and become disabled once it reaches a limit for their kind. buttonTitleByType picks each
 * button's localized label from its kind.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions

import android.content.Context
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode
import ru.melsarel.brs2.profile.featureProfile.model.ServiceBlock
import ru.melsarel.brs2.utils.ui_base.Item

sealed class SubscriptionModel : Item {
    data class Content(
        val image: String?,
        val backgroundColor: String?,
        val type: ServiceBlock,
        val subtitle: String,
        val value: String
    ) : SubscriptionModel()

    sealed class Header : SubscriptionModel() {
        object Penalties : Header()
        object InternetAndTv : Header()
        object Taxes : Header()
        object LandlinePhone : Header()
        object ZKH : Header()
    }

    object Empty : SubscriptionModel()
    sealed class Button : SubscriptionModel() {
        private val enabled = true
        /**
         * Service buttons and Empty-like defaults report true. Only the Base subclasses override
         * this with a count check.
         */
        open fun isEnable() = enabled
        sealed class Service(open val id: Int) : Button() {
            data class InternetAndTv(override val id: Int) : Service(id)
            data class LandlinePhone(override val id: Int) : Service(id)
            data class ZKH(override val id: Int) : Service(id)
        }

        sealed class Base(open val type: DocumentCode) : Button() {
            /**
             * Each Base subclass shown is a singleton object, so this count is one shared value
             * per button kind. It starts at 0, which keeps every such button enabled until
             * something raises it.
             */
            open var count = 0

            sealed class Penalties(type: DocumentCode) : Base(type) {
                object CarCertificate : Penalties(DocumentCode.CarCertificate) {
                    /**
                     * With count 2 the check is 2 < 3, so the button is enabled. At count 3 it is
                     * disabled.
                     */
                    override fun isEnable() = count < CAR_CERTIFICATE_COUNT
                }

                object DriverLicense : Penalties(DocumentCode.DriverLicense) {
                    override fun isEnable() = count < DRIVER_LICENSE_COUNT
                }

                companion object {
                    const val PENALTIES_LENGTH = 10
                }
            }

            object Taxes : Base(DocumentCode.INN) {
                override fun isEnable(): Boolean {
                    return count < TAXES_MAX_COUNT
                }

                const val INN_LENGTH = 12
            }

            /**
             * A single existing entry disables DriverLicense (1 < 1 is false) and Taxes alike.
             * CarCertificate allows three.
             */
            companion object {
                private const val CAR_CERTIFICATE_COUNT = 3
                private const val DRIVER_LICENSE_COUNT = 1
                private const val TAXES_MAX_COUNT = 1
            }
        }

        /**
         * The Penalties branches test the type and Taxes tests equality. Both work because each
         * target is a singleton. Service buttons fall through to the generic provider text.
         */
        fun buttonTitleByType(context: Context): String = when {
            this is Base.Penalties.CarCertificate -> context.getString(R.string.сar_certificate_add_button_text)
            this is Base.Penalties.DriverLicense -> context.getString(R.string.driver_license_add_button_text)
            this == Base.Taxes -> context.getString(R.string.inn_add_button_text)
            else -> context.getString(R.string.service_provider_add_button_text)
        }
    }

}
