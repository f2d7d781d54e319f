package dosh.core.model

/**
 * Class that holds the data of an Experiment
 *
 * @property variant is the identificator of the experiment data
 * @property name is the experiment key
 */
data class Experiment(val name: String, val variant: String)
