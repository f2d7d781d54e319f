package com.solsaren.client.analytics

class AnalyticsUtil {
    companion object {
        /**
         * A repeated key keeps its last value. The HashMap does not keep the input order.
         */
        fun getMapFromListOfPairs(arrayOfPairs: Array<out Pair<String, Any>>): Map<String, Any> {
            val mapOfProps = hashMapOf<String, Any>()
            arrayOfPairs.forEach { pair ->
                mapOfProps[pair.first] = pair.second
            }
            return mapOfProps
        }
    }
}
