/*
 * Stand-in for Twitter Kit core (TwitterCore and its API client), which no registry serves. No
 * Twitter session exists in the app (nothing signs in), so every API call answers 401 as the service
 * does without a user session.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }

    public static class TwitterApiClient {
        private final MediaService mediaService = (media, mediaData, additionalOwners) -> new UnauthorizedCall<>();
        private final StatusesService statusesService =
            (status, inReplyTo, sensitive, latitude, longitude, placeId, displayCoordinates, trimUser, mediaIds) -> new UnauthorizedCall<>();

        public MediaService getMediaService() {
            return mediaService;
        }

        public StatusesService getStatusesService() {
            return statusesService;
        }
    }
}
