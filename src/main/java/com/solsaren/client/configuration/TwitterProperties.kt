/*
 * Holds a Twitter consumer key and secret as dependency properties.
 */
package com.solsaren.client.configuration

import dosh.core.DependencyProperties

data class TwitterProperties(val consumerKey: String, val consumerSecret: String) : DependencyProperties
