package dosh.core.model

/**
 * Class that holds the data of all the Experiments
 *
 * @property experimentsMap is a map of experiments data
 */
data class Experiments(var experimentsMap: Map<String, Experiment> = emptyMap())
