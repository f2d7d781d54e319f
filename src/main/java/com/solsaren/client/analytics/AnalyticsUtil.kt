package com.solsaren.client.analytics

class AnalyticsUtil {
    companion object {
        /**
         * A repeated key keeps its last value and a null value leaves its key out. The HashMap does
         * not keep the input order.
         */
        fun getMapFromListOfPairs(arrayOfPairs: Array<out Pair<String, Any?>>): MutableMap<String, Any> {
            val mapOfProps = hashMapOf<String, Any>()
            arrayOfPairs.forEach { pair ->
                pair.second?.let { mapOfProps[pair.first] = it }
            }
            return mapOfProps
        }
    }
}
