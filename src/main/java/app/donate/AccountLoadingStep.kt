/*
 * Marks the account flow's loading step, with completed telling a finished load from one in
 * progress.
 */
package app.donate

class AccountLoadingStep(val completed: Boolean) : AccountStep() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLoadingStep) return false

        if (completed != other.completed) return false

        return true
    }

    override fun hashCode(): Int {
        // Only two hashes exist: 1 when completed, 0 otherwise.
        return if (completed) 1 else 0
    }

    override fun toString(): String {
        return "LoadingStep(completed=$completed)"
    }
}
