/*
 * Maps string keys to experiments, empty by default and exposed as a read-only Map.
 */
package dosh.core.redux.appstate

import dosh.core.model.Experiment

data class ExperimentsAppState(val experimentsMap: Map<String, Experiment> = mapOf())
