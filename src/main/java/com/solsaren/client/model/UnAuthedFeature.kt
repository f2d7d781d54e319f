/*
 * Holds the feature used for unauthenticated onboarding.
 */
package com.solsaren.client.model

import dosh.core.model.Feature

data class UnAuthedFeature(
    val unauthenticatedOnboarding: Feature
)
