/*
 * Holds a Mixpanel token as dependency properties.
 */
package com.solsaren.client.configuration

import dosh.core.DependencyProperties

data class MixpanelProperties(val token: String) : DependencyProperties
