/*
 * Holds everything the educational alert screen renders: optional left, right and primary buttons,
 * title texts, one content item per card, the button titles, the alert type and optional extra
 * formatted text.
 */
package com.solsaren.poweredby.ui.onboarding.education

import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import dosh.core.model.ActionButton
import dosh.core.model.EducationAlertType
import dosh.core.model.FormattedText

data class EducationalAlertUiModel(
    val leftNavActionButton: ActionButton?,
    val rightNavActionButton: ActionButton?,
    val primaryNavActionButton: ActionButton?,
    val title: String?,
    val subTitle: String?,
    val alertListContent: List<EducationAlertListContentAdapter.ProgramEducationContentItem>,
    val buttonTitles: List<String>,
    val type: EducationAlertType,
    val additionalInfo: FormattedText? = null
)
