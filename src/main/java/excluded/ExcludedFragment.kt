package excluded

/**
 * Marks a fragment that the activity skips when it looks for the top fragment (error-modal
 * callbacks in BaseDoshActivity).
 */
interface ExcludedFragment
