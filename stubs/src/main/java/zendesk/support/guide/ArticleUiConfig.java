/*
 * Stand-in for the Zendesk Support SDK's ArticleUiConfig (no registry serves the SDK): a builder of the options
 * of a help-center screen.
 */
package zendesk.support.guide;

import zendesk.configurations.Configuration;

public final class ArticleUiConfig {

    private ArticleUiConfig() {
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Configuration config() {
            final boolean contactUs = contactUsButtonVisible;

            return intent -> {
                intent.putExtra("ArticleUiConfig.contactUsButtonVisible", contactUs);

            };
        }
    }
}
