/*
 * Turns attribute pairs into a HashMap, skipping null values; a repeated key keeps its last value.
 */
package analytics

public class AnalyticsMaps {

    companion object {
        public fun toMap(arrayOfPairs: Array<out Pair<String, Any?>>): Map<String, Any> =
            HashMap<String, Any>().apply {
                arrayOfPairs.forEach { if(it.second != null) put(it.first, it.second!!) }
            }
    }
}
