/*
 * Stand-in for the Zendesk Support SDK's HelpCenterConfiguration (no registry serves the SDK): a builder of the options
 * of a help-center screen.
 */
package zendesk.support.guide;

import zendesk.configurations.Configuration;

public final class HelpCenterConfiguration {

    private HelpCenterConfiguration() {
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean visible) {
            showConversationsMenuButton = visible;
            return this;
        }

        public Configuration config() {
            final boolean contactUs = contactUsButtonVisible;
            final boolean conversations = showConversationsMenuButton;
            return intent -> {
                intent.putExtra("HelpCenterConfiguration.contactUsButtonVisible", contactUs);
                intent.putExtra("HelpCenterConfiguration.showConversationsMenuButton", conversations);
            };
        }
    }
}
