// Stand-in for the Matomo Android SDK (org.matomo.sdk): a tracker that keeps what it is given in memory
// (the user id and the tracked screens and events) and sends nothing outside the app.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {
  private final Matomo matomo;
  private final TrackerBuilder config;
  private final List<String> tracked = Collections.synchronizedList(new ArrayList<>());
  private String userId;

  public Tracker(Matomo matomo, TrackerBuilder config) {
    this.matomo = matomo;
    this.config = config;
  }

  public Matomo getMatomo() {
    return matomo;
  }

  public String getApplicationBaseUrl() {
    return config.getApplicationBaseUrl();
  }

  public Tracker setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  /** Keeps one tracked call ("event:category/action", "screen:path/title"). */
  public void track(String entry) {
    tracked.add(entry);
  }

  public List<String> getTracked() {
    return new ArrayList<>(tracked);
  }
}
