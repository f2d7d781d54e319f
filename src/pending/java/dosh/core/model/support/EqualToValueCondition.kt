package dosh.core.model.support

class EqualToValueCondition(private val field: Field<*>,
                            private val value: Any) :

        Condition {

    override fun met(): Boolean {
        // Compares with equals(); a null field value never matches.
        return field.value == value
    }
}
