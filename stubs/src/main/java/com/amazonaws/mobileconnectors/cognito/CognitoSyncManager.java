package com.amazonaws.mobileconnectors.cognito;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

/**
 * Stand-in for the AWS Cognito Sync SDK manager. The app keeps no data sets in it and only wipes
 * them when a session ends, so the stand-in holds none and wipeData clears the cached identity.
 */
public class CognitoSyncManager {
  private final CognitoCachingCredentialsProvider provider;

  public CognitoSyncManager(Context context, Regions region, CognitoCachingCredentialsProvider provider) {
    this.provider = provider;
  }

  public void wipeData() {
    provider.clear();
  }
}
