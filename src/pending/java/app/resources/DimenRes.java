package app.resources;

import com.solsaren.client.R;

/**
 * Dimension resource ids.
 */
public final class DimenRes {

    public static final int alert_loading_dots_size = R.dimen.alert_loading_dots_size;
    public static final int backButtonPadding = R.dimen.back_button_padding;
    public static final int boost_toggle_corner_radius = R.dimen.boost_toggle_corner_radius;
    public static final int bouncing_dots_diameter = R.dimen.bouncing_dots_diameter;
    public static final int cornerRadius = R.dimen.corner_radius;
    public static final int featuredItemsPaddingStart = R.dimen.featured_items_padding_start;
    public static final int feedItemSpacing = R.dimen.feed_item_spacing;
    public static final int feedSectionSpacing = R.dimen.feed_section_spacing;
    public static final int horizontalMargin = R.dimen.horizontal_margin;
    public static final int horizontalPadding = R.dimen.horizontal_padding;
    public static final int horizontal_spacing = R.dimen.horizontal_spacing;
    public static final int iconSize = R.dimen.icon_size;
    public static final int iconSpacing = R.dimen.icon_spacing;
    public static final int logoCornerRadius = R.dimen.logo_corner_radius;
    public static final int modalTopCornerRadius = R.dimen.modal_top_corner_radius;
    public static final int pagerBleedingSize = R.dimen.pager_bleeding_size;
    public static final int segmented_controller_corner_radius = R.dimen.segmented_controller_corner_radius;
    public static final int separatorMargin = R.dimen.separator_margin;
    public static final int subtitleTopMarginWithTitle = R.dimen.subtitle_top_margin_with_title;
    public static final int subtitleTopMarginWithoutTitle = R.dimen.subtitle_top_margin_without_title;
    public static final int toolbarHeight = R.dimen.toolbar_height;
    public static final int verticalPadding = R.dimen.vertical_padding;
    public static final int vertical_spacing = R.dimen.vertical_spacing;
}
