package com.amazonaws.regions;

/**
 * Stand-in for the AWS SDK's region list, used only by the Cognito stand-ins: any region name is
 * taken as given (the app's region name is one of its hidden strings, see decoder.StringDecoder).
 */
public final class Regions {
  public static final Regions US_EAST_1 = new Regions("us-east-1");

  private final String name;

  private Regions(String name) {
    this.name = name;
  }

  public static Regions fromName(String regionName) {
    if (regionName == null || regionName.isEmpty()) {
      throw new IllegalArgumentException("Cannot create enum from " + regionName + " value!");
    }
    return US_EAST_1.name.equals(regionName) ? US_EAST_1 : new Regions(regionName);
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
