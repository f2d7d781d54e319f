/*
 * Lists the experiment definitions that DoshExperimentDataStore turns into variables, and maps the
 * onboarding variant strings to an enum.
 */
package com.solsaren.client.configuration

import android.content.Context
import com.solsaren.client.model.DoshExperiment

class DoshExperiments(context: Context) {

    companion object {

        //Variables used to access values from leanplum console
        const val ONBOARDING_FLOW_EXPERIMENT = "onboardingFlow"
    }

    enum class OnboardingVariant(val variantName: String) {
        DEFAULT("Unbucketed"),
        NORMAL("Onboarding Control"),
        VARIANT_A("Onboarding Variant A"),
        VARIANT_B("Onboarding Variant B");

        companion object {

            /**
             * Matching ignores case, so "onboarding variant a" gives VARIANT_A. A null or unknown
             * name gives DEFAULT.
             */
            fun parse(variantName: String?) : OnboardingVariant {
                return OnboardingVariant.values().find{
                    it.variantName.equals(variantName, ignoreCase = true)
                } ?: DEFAULT
            }
        }
    }

    /**
     * Its default is DEFAULT's name, so an unchanged variable parses back to DEFAULT.
     */
    private val onboardingFlowExperiment = DoshExperiment(ONBOARDING_FLOW_EXPERIMENT, OnboardingVariant.DEFAULT.variantName)

    val experiments : Array<DoshExperiment<*>> = arrayOf(
        onboardingFlowExperiment
    )
}
