package app.network

import java.util.Hashtable

/**
 * Defines a generic precondition which also declares an ordered priority.
 *
 * Precondition completion is defined as notifying via interaction
 * with the `handlers` instance.
 *
 * For example:
 *
 * Given a function definition containing a precondition which must be satisfied
 * in order to proceed:
 *
 * class Foo() {
 *
 *      val myPreconditionSatisfied = MutableList<Boolean>(1, { _ -> false })
 *
 *      private fun doWork() {
 *          val myPrecondition = object : Precondition() {
 *              override val priority = 1
 *
 *              override fun isSatisfied(handlerHashCode: Int): Boolean {
 *                  return myPreconditionSatisfied[0]
 *              }
 *
 *              override fun onPreconditionUnsatisfied(handlerHashCode: Int) {
 *                  // Use this hashcode to signal success.
 *              }
 *
 *          }
 *
 *          val myPreconditionChecker = PreconditionChecker(listOf(myPrecondition))
 *          if (!myPreconditionChecker.checkPreconditions()) {
 *              // The precondition wasn't satisfied within the defined timeout
 *              return
 *          }
 *
 *          // My precondition was satisfied - work as normal...
 *      }
 *
 *      // This may be required to signal a precondition was satisfied.
 *      private fun onPrecondition...() {
 *          myPreconditionSatisfied[0] = true
 *
 *          myPrecondition.handlers.get(hashCode).invoke()
 *      }
 *
 *
 * }
 */
abstract class Precondition {

    companion object

    /**
     * Keyed by the checker's hash code. A checker stores its wake-up callback here, and invoking
     * it ends that checker's wait. Hashtable is synchronized, so the signalling thread may differ
     * from the waiting one.
     */
    open val handlers = Hashtable<Int, () -> Unit>()

    /**
     * Lower values sort towards the head of the checker's queue.
     */
    abstract val priority: Int

    @Throws(InterruptedException::class)
    abstract fun isSatisfied(handlerHashCode: Int): Boolean
    /**
     * The checker registers its handler before calling this, so a signal sent from inside this
     * call still wakes it.
     */
    abstract fun onPreconditionUnsatisfied(handlerHashCode: Int)
}
