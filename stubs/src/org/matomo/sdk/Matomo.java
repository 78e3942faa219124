// Stand-in for the Matomo Android SDK (org.matomo.sdk, not on Maven Central): the app's analytics entry
// point. It records the tracked calls in memory and sends nothing anywhere.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {
  private static Matomo instance;
  private final Context context;

  private Matomo(Context context) {
    this.context = context;
  }

  public static synchronized Matomo getInstance(Context context) {
    if (instance == null) {
      instance = new Matomo(context.getApplicationContext());
    }
    return instance;
  }

  public Context getContext() {
    return context;
  }
}
