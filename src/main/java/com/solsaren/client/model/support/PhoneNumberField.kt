package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import dosh.core.extensions.internationalNumber

open class PhoneNumberField(
    override val id: Long,
    override val title: String,
    override val description: String,
    override var required: Boolean
) : Field<PhoneNumber>() {

    /**
     * Returns null when no number is set, otherwise the number in E164 form.
     */
    override fun serializedValue(): String? {
        return value?.internationalNumber()
    }
}
