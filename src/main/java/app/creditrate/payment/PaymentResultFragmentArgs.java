/*
 * Reads the payment result screen's four arguments from a navigation Bundle into a name-keyed map
 * and exposes them through typed getters. fromBundle fills every key: showResultPayment defaults
 * to false and the three strings default to an empty string when absent. A string key that is
 * present but null is rejected with IllegalArgumentException. equals, hashCode and toString are
 * built from the same four values.
 */
package app.creditrate.payment;

import android.os.Bundle;

import java.util.HashMap;

public class PaymentResultFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Filled by fromBundle; an instance made with new starts empty.
   */
  public final HashMap arguments = new HashMap();

  public static PaymentResultFragmentArgs fromBundle(Bundle bundle) {
    PaymentResultFragmentArgs __result = new PaymentResultFragmentArgs();
    // The class loader is set before any value is read, so the Bundle unparcels with this class's
    // loader.
    bundle.setClassLoader(PaymentResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showResultPayment")) {
      boolean showResultPayment = bundle.getBoolean("showResultPayment");
      __result.arguments.put("showResultPayment", showResultPayment);
    } else {
      // Example: a Bundle holding only date="x" yields showResultPayment=false,
      // saleReferenceId="", date="x" and time="".
      __result.arguments.put("showResultPayment", false);
    }
    if (bundle.containsKey("saleReferenceId")) {
      String saleReferenceId = bundle.getString("saleReferenceId");
      if (saleReferenceId == null) {
        // A key that is present with a null value fails here rather than being replaced by the
        // default.
        throw new IllegalArgumentException("Argument \"saleReferenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("saleReferenceId", saleReferenceId);
    } else {
      __result.arguments.put("saleReferenceId", "");
    }
    if (bundle.containsKey("date")) {
      String date = bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", "");
    }
    if (bundle.containsKey("time")) {
      String time = bundle.getString("time");
      if (time == null) {
        throw new IllegalArgumentException("Argument \"time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("time", time);
    } else {
      __result.arguments.put("time", "");
    }
    return __result;
  }

  public boolean getShowResultPayment() {
    // For instances from fromBundle the key is always present; on an empty map, the cast unboxes
    // null and throws NullPointerException.
    return (boolean) arguments.get("showResultPayment");
  }

  public String getSaleReferenceId() {
    return (String) arguments.get("saleReferenceId");
  }

  public String getDate() {
    return (String) arguments.get("date");
  }

  public String getTime() {
    return (String) arguments.get("time");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match, so subclasses never compare equal.
    if (object != null && PaymentResultFragmentArgs.class == object.getClass()) {
      PaymentResultFragmentArgs that = (PaymentResultFragmentArgs) object;
      if (arguments.containsKey("showResultPayment") != that.arguments.containsKey("showResultPayment")) {
        return false;
      }
      // Unlike the directions class, the boolean is compared whenever presence matches, which
      // needs the key present in both.
      if (getShowResultPayment() != that.getShowResultPayment()) {
        return false;
      }
      if (arguments.containsKey("saleReferenceId") != that.arguments.containsKey("saleReferenceId")) {
        return false;
      }
      if (getSaleReferenceId() != null ? !getSaleReferenceId().equals(that.getSaleReferenceId()) : that.getSaleReferenceId() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
        return false;
      }
      if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike PaymentReportToPaymentResultDirections, no fixed constant is added.
    result = 31 * result + (getShowResultPayment() ? 1 : 0);
    result = 31 * result + (getSaleReferenceId() != null ? getSaleReferenceId().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("PaymentResultFragmentArgs{showResultPayment=")
        .append(getShowResultPayment())
        .append(", saleReferenceId=").append(getSaleReferenceId())
        .append(", date=").append(getDate())
        .append(", time=").append(getTime())
        .append("}").toString();
  }
}
