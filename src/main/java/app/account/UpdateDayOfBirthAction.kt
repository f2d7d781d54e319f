/*
 * Request action with a date-of-birth string and a flag that decides whether UserMiddleware shows
 * the success toast; it defines value equality, hashing and text form by hand over both fields.
 */
package app.account

class UpdateDayOfBirthAction(val dayOfBirth: String, val showToast: Boolean) : UpdatingDataAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDayOfBirthAction) return false

        if (dayOfBirth != other.dayOfBirth) return false
        if (showToast != other.showToast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfBirth.hashCode()
        // For example, a dayOfBirth hash of 100 with showToast true gives 31 * 100 + 1 = 3101.
        result = 31 * result + if (showToast) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UpdateDayOfBirthAction(dayOfBirth=$dayOfBirth, showToast=$showToast)"
    }


}
