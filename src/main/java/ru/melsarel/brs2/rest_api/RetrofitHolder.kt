package ru.melsarel.brs2.rest_api

/**
 * Relative endpoint paths that BankRestApi names through constants instead of literals. Where the
 * server has a create/confirm pair, the confirm path sits beside its create path.
 */
object RetrofitHolder {
    const val P2P_CONFIRM = "rest/biz/transfer/p2p/confirm"

    const val RATA_CATEGORIES = "rest/biz/rata/categories"
    const val RATA_CATEGORIES_V2 = "rest/biz/rata/v2/categories"
    const val RATA_CREATE = "rest/biz/rata/create"
    const val RATA_SEARCH_MOBILE = "rest/biz/rata/search/mobile"
    const val RATA_SEARCH = "rest/biz/rata/search"
    const val RATA_COMMISSION = "rest/biz/rata/commission"
    const val RATA_PAY = "rest/biz/rata/pay"

    const val PROTOCOL_FAVOURITE = "rest/biz/protocol/favourite"

    const val TRANSFER_FASTPAYMENT_CREATE_KG = "rest/biz/transfer/fast-payment/kg/create"
    const val TRANSFER_FASTPAYMENT_CONFIRM_KG = "rest/biz/transfer/fast-payment/kg/confirm"
    const val TRANSFER_FASTPAYMENT_CREATE_COMMISSION = "rest/biz/transfer/fast-payment/kg/commission"

    const val EXTERNAL_TRANSFER_GET_DETAIL = "rest/biz/transfer/external/qr/detail"
    const val EXTERNAL_BALANCE_CONFIRM = "rest/biz/foreign/transfer/c2g/confirm"

    const val PAYMENT_ONETIME_CONFIRM = "rest/biz/provider/payment/onetime/confirm"

    const val VIRTUAL_ORDER_CREATE = "rest/biz/virtualcard/order/create"

    /** Retrofit fills {operationCode} from the @Path parameter of statusUniversal. */
    const val UNIVERSAL_OPERATION_STATUS = "rest/biz/operation/{operationCode}/status"

    const val EXT_TRANSFERS_BANKS = "rest/biz/transfer/external/banks"
    const val EXT_TRANSFERS_CREATE = "rest/biz/transfer/external/create"
    const val EXT_TRANSFERS_CONFIRM = "rest/biz/transfer/external/confirm"

    const val CARD_EXTERNAL_TRANSFERS = "rest/biz/card/external/transfers"
}
