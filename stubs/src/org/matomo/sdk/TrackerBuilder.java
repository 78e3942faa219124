// Stand-in for the Matomo Android SDK (org.matomo.sdk): a tracker's settings. Sends nothing.
package org.matomo.sdk;

/**
 * Only holds settings; unlike Matomo's builder, it has no build(Matomo) method.
 */
public class TrackerBuilder {
  private final String apiUrl;
  private final int siteId;
  private final String trackerName;
  private String applicationBaseUrl;

  public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
    this.apiUrl = apiUrl;
    this.siteId = siteId;
    this.trackerName = trackerName;
  }

  public String getApiUrl() {
    return apiUrl;
  }

  public int getSiteId() {
    return siteId;
  }

  public String getTrackerName() {
    return trackerName;
  }

  public String getApplicationBaseUrl() {
    return applicationBaseUrl;
  }

  public TrackerBuilder setApplicationBaseUrl(String applicationBaseUrl) {
    this.applicationBaseUrl = applicationBaseUrl;
    return this;
  }
}
