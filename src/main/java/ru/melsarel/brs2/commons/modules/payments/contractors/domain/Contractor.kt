/*
 * Describes a payment recipient that Gson fills from server JSON and Realm stores, with some
 * fields derived locally afterwards. The order of calls matters: updateCalculatedFields turns the
 * raw server values into the upper-case name, the colon-delimited region string, the space-free
 * currencies and the threshold list. Only after that does checkForRegionsFilter give a useful
 * answer, because it reads formattedRegions and stores its verdict in isValidForRegionsFilter.
 * Nullable flags are read through getters that treat null as false. The companion object supplies
 * a shared empty instance, a sort order and a built-in phone payment contractor that does not come
 * from the server.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter

open class Contractor : RealmObject(), ServerObject<Contractor> {
    /**
     * Realm ignores this field. When currencies is set and the backing list is empty, the getter
     * returns a new list split on commas, for example "RUR,USD" gives [RUR, USD]; otherwise it
     * returns the backing list.
     */
    @Ignore
    @LocalData
    val currenciesList: List<String> = ArrayList()
        get()=if (currencies != null && field.isEmpty()) {
            ArrayList<String>().apply {
                addAll(currencies!!.split(","))
            }
        } else field

    @PrimaryKey
    var id : String? = null
        private set
    var name : String? = null
        private set
    var hint : String? = null
        private set
    var groupId : String? = null
        private set
    var allowCreditCards : Boolean? = null
        private set
    private var currencies : String? = null
    private var className : String? = "Contractor"
    @LocalData
    private var nameUpperCase : String? = null
    private var subscribable : Boolean? = false
    private var allowDebtRequest : Boolean? = false
    private var inn : String? = null
    var logo : String? = null
        private set
    private var allowsAutoPayment : Boolean? = false
    @Ignore
    private var regions : String? = null
    @LocalData
    var type: Int? = null
    @LocalData var isMobileContractorsGroup: Boolean? = null
    @LocalData
    var isValidForRegionsFilter = true
    private var allowBonusesPayment : Boolean? = false
    private var thresholdValues : RealmList<Long> = RealmList()
    private var minAmount : Long? = null
    private var maxAmount : Long? = null
    // Region codes in the form ":code1:code2:" for substring lookup
    @LocalData
    private var formattedRegions : String? = null
    var groupName : String? = null
    var groupIcon : String? = null
    var groupCode : String? = null
    var groupOrder : Int? = null
    var groupIsVisbleToUser : Boolean? = null
    var order : Int = 0
        private set
    var parameters : RealmList<ContractorParameter> = RealmList()
        private set
    @Ignore
    @SerializedName("thresholdAmountList")
    private var thresholdAmountServerList : List<Long>? = null

    /**
     * Sets the flags to false and gives the lists fresh RealmLists, so a new unmanaged instance
     * starts with non-null values.
     */
    init {
        isMobileContractorsGroup = false
        allowCreditCards = false
        allowBonusesPayment = false
        subscribable = false
        allowDebtRequest = false
        allowsAutoPayment = false
        thresholdValues = RealmList()
        parameters = RealmList()
    }

     /**
      * A null type never matches any ContractorType.
      */
     fun ist(contractorType: ContractorType) : Boolean {
        return (type != null && type == contractorType.code)
    }

    /**
     * A contractor is accepted only when id, name and groupId are all present.
     */
    override fun isServerObjectValid(): Boolean {
        return id != null && name != null && groupId != null
    }


    override fun updateCalculatedFields(): Contractor {
        nameUpperCase = name?.toUpperCase()
        // For example, regions " 77, 50" loses its spaces to become "77,50", is split and joined
        // as "77:50", then is wrapped as ":77:50:". Null or empty regions give null.
        formattedRegions = if (regions == null || regions!!.isEmpty())
            null
        else
            ":" + regions!!.replace(" ", "").split(",").joinToString(":") + ":"
        currencies = currencies?.replace(" ", "")
        // Server thresholds are converted to minor units
        val longList = RealmList<Long>()
        // Each server amount is multiplied by 100, so 150 becomes 15000. The stored list is always
        // replaced, so a missing server list leaves thresholdValues empty.
        thresholdAmountServerList?.forEach { item ->
            longList.add(item * 100)
        }
        thresholdValues = longList
        return this
    }

    fun isAnyPhonePaymentContractor(): Boolean {
        return MAGIC_MOBILE_CONTRACTOR_ID == id
    }

    fun isSubscribable(): Boolean {
        return subscribable ?: false
    }

    fun isDebtRequestAllowed(): Boolean {
        return allowDebtRequest ?: false
    }

    fun isPaymentByBonusesAllowed() : Boolean {
        return allowBonusesPayment ?: false
    }

    /**
     * The check passes when the filter has no codes or the contractor has no regions. Otherwise it
     * passes if any code occurs as a plain substring of formattedRegions, so "7" also matches
     * ":77:". An empty code list gives false.
     */
    fun checkForRegionsFilter(filter: RegionsFilter?) : Contractor {
        val regionCodes = filter?.regionCodes
        var result = false
        if (regionCodes == null || formattedRegions == null || formattedRegions!!.isEmpty()) {
            result = true
        } else {
            regionCodes.forEach { code ->
                result = result || formattedRegions!!.contains(code)
            }
        }
        isValidForRegionsFilter = result
        return this
    }

    fun supportsAutoPayments(): Boolean {
        // Auto payment needs both the flag and at least one threshold from updateCalculatedFields.
        return (allowsAutoPayment ?: false) && !thresholdValues.isEmpty()
    }

    /**
     * Returns a copy, so callers cannot change the stored RealmList through it.
     */
    fun getThresholdValues(): List<Long> {
        val list: ArrayList<Long> = ArrayList()
        list.addAll(thresholdValues)
        return list
    }

    /**
     * Nulls become defaults: empty strings, group order 0 and the REGULAR type code.
     */
    fun toShortInfo(): ContractorShortInfo {
        return ContractorShortInfo(
            this.id?: "",
            name ?: "",
            groupName ?: "",
            groupIcon,
            groupOrder ?: 0,
            type ?: ContractorType.REGULAR.code,
            logo,
            inn
        )
    }

    fun isVisibleToUser(): Boolean {
        // A missing visibility value counts as visible.
        return groupIsVisbleToUser ?: true
    }

    companion object {
        /**
         * A shared blank instance; isServerObjectValid returns false for it because id, name and
         * groupId are null.
         */
        val NULL: Contractor = Contractor()
        /**
         * Sorts by groupOrder, then groupName, order and name; compareBy puts null values first.
         */
        private val DEFAULT_COMPARATOR: Comparator<Contractor> = compareBy(Contractor::groupOrder,
            Contractor::groupName,
            Contractor::order, Contractor::name)
        private const val MAGIC_MOBILE_CONTRACTOR_ID = "MAGIC_MOBILE"

        /**
         * Its id equals the constant that isAnyPhonePaymentContractor checks. Its single parameter
         * accepts exactly ten digits, enforced by both the check pattern and maxLength.
         */
        val PAY_ANY_MOBILE_CONTRACTOR: Contractor = Contractor().apply {
            id = MAGIC_MOBILE_CONTRACTOR_ID
            currencies = "RUR"
            name = "\u041e\u043f\u043b\u0430\u0442\u0438\u0442\u044c \u043b\u044e\u0431\u0443\u044e \u0441\u043e\u0442\u043e\u0432\u0443\u044e \u0441\u0432\u044f\u0437\u044c"
            isMobileContractorsGroup = true
            groupId = "1"
            allowCreditCards = true
            allowsAutoPayment = true
            parameters.add(ContractorParameter().apply {
                id = "MAGIC_MOBILE_phone"
                title = "\u041d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430"
                name = "phone"
                paramType = "PHONE"
                keyboardType = "DIGITS"
                setMask("(<!^\\d+3>)<!^\\d+3>-<!^\\d+2>-<!^\\d+2>")
                check = "^\\d{10}$"
                maxLength = 10
                order = 1
                hint = "10 \u0446\u0438\u0444\u0440"
                required = true
            })
        }
    }
}
