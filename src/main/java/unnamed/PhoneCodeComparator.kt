package unnamed

import live.vopa.base.bean.PhoneCodeBean

/** Orders the country code list (kind 2, as CountryCodeDialog creates it) by English name, nulls last. */
class PhoneCodeComparator(val kind: Int) : Comparator<PhoneCodeBean?> {
    override fun compare(a: PhoneCodeBean?, b: PhoneCodeBean?): Int =
        compareValues(a?.name_en?.lowercase() ?: "\uffff", b?.name_en?.lowercase() ?: "\uffff")
}
