/*
 * Converts an inline-header filter bar from the schema into the core ContentFeedFilterBar. Each
 * show-by selector has its group size translated into a selector mode and its options built by
 * buildOption. The separately listed selected options pass through the same builder, so both lists
 * carry options of the same shape.
 */
package app.feed.mapper

import app.feed.ContentFeedInlineHeaderDetails
import app.feed.ContentFeedItemFilterBarSelectorOptionDetails
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.schema.model.authed.type.GroupSize

internal object FilterBarMapper {
    fun toFilterBar(filterBar: ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar): ContentFeedFilterBar {
        // Selectors with an unrecognized mode are left out
        val showBy = filterBar.showByOptions.mapNotNull { selector ->
            val mode = toSelectorMode(selector.type) ?: return@mapNotNull null
            // Options keep the order of the schema list.
            val options = selector.options.map { option ->
                buildOption(option.fragments.contentFeedItemFilterBarSelectorOptionDetails)
            }
            ContentFeedFilterBar.Selector(
                id = selector.id,
                title = selector.title,
                mode = mode,
                options = options,
            )
        }
        // A null selectedOptions list stays null rather than becoming an empty list.
        val selectedOptions = filterBar.selectedOptions?.map { selectedOption ->
            buildOption(selectedOption.fragments.contentFeedItemFilterBarSelectorOptionDetails)
        }
        return ContentFeedFilterBar(
            title = filterBar.title,
            showByOptions = showBy,
            selectedOptions = selectedOptions,
        )
    }

    /**
     * The null returned for `$UNKNOWN` is what tells toFilterBar to skip a selector. The when
     * covers every GroupSize value with no else branch, so a new enum value must get a branch here
     * before the code compiles.
     */
    private fun toSelectorMode(mode: GroupSize): ContentFeedFilterBar.Selector.Mode? = when (mode) {
        GroupSize.SINGLE -> ContentFeedFilterBar.Selector.Mode.SINGLE
        GroupSize.MULTIPLE -> ContentFeedFilterBar.Selector.Mode.MULTIPLE
        GroupSize.`$UNKNOWN` -> null
    }

    /**
     * Copies id, selectorId, title and isSelected as they are, with no defaults or checks.
     */
    private fun buildOption(details: ContentFeedItemFilterBarSelectorOptionDetails): ContentFeedFilterBar.Option {
        return ContentFeedFilterBar.Option(
            id = details.id,
            selectorId = details.selectorId,
            title = details.title,
            isSelected = details.isSelected,
        )
    }
}
