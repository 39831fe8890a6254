/*
 * A stateless singleton Item; every reference is the same instance.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.ui_base.Item

object HeaderWithInstallmentIcon : Item
