/*
 * Generic pair of an experiment name and a value of any type VALUE.
 */
package com.solsaren.client.model

data class DoshExperiment<VALUE>(
        val name: String,
        val value: VALUE)
