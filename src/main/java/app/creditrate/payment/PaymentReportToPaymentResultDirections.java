/*
 * Navigation action from the payment report screen to the payment result screen, carrying four
 * arguments: showResultPayment, saleReferenceId, date and time. Values live in the public
 * arguments map, keyed by name, and both constructors leave it empty. getArguments turns the map
 * into a Bundle, filling false or an empty string for absent keys. equals, hashCode and toString
 * read the same map through the getters.
 */
package app.creditrate.payment;

import android.os.Bundle;

import ir.calrovan.app.zaltevel.R;

import java.util.HashMap;

public class PaymentReportToPaymentResultDirections implements androidx.navigation.NavDirections {
  /**
   * Raw map from argument name to value; callers fill it directly, since no setter exists here.
   */
  public final HashMap arguments = new HashMap();

  public PaymentReportToPaymentResultDirections() {
  }

  public PaymentReportToPaymentResultDirections(DirectionMarker marker) {
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // With an empty map, the Bundle holds showResultPayment=false and empty strings for
    // saleReferenceId, date and time.
    if (arguments.containsKey("showResultPayment")) {
      boolean showResultPayment = (boolean) arguments.get("showResultPayment");
      __result.putBoolean("showResultPayment", showResultPayment);
    } else {
      __result.putBoolean("showResultPayment", false);
    }
    if (arguments.containsKey("saleReferenceId")) {
      String saleReferenceId = (String) arguments.get("saleReferenceId");
      __result.putString("saleReferenceId", saleReferenceId);
    } else {
      __result.putString("saleReferenceId", "");
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    } else {
      __result.putString("date", "");
    }
    if (arguments.containsKey("time")) {
      String time = (String) arguments.get("time");
      __result.putString("time", time);
    } else {
      __result.putString("time", "");
    }
    return __result;
  }

  public boolean getShowResultPayment() {
    // A missing key makes the cast unbox null and throw NullPointerException.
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
  public int getActionId() {
    return R.id.action_paymentReportCreditFragment_to_paymentResultFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, so a subclass instance never compares equal.
    if (object != null && PaymentReportToPaymentResultDirections.class == object.getClass()) {
      PaymentReportToPaymentResultDirections that = (PaymentReportToPaymentResultDirections) object;
      if (arguments.containsKey("showResultPayment") != that.arguments.containsKey("showResultPayment")) {
        return false;
      }
      // The boolean value is compared only when both maps hold it; the strings below are compared
      // null-safely even when absent.
      if (arguments.containsKey("showResultPayment") && getShowResultPayment() != that.getShowResultPayment()) {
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
    // Boolean.TRUE.equals counts a missing or false value as 0 without unboxing.
    result = 31 * result + (Boolean.TRUE.equals(arguments.get("showResultPayment")) ? 1 : 0);
    result = 31 * result + (getSaleReferenceId() != null ? getSaleReferenceId().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    // A fixed constant is mixed in last, after the four argument hashes.
    result = 31 * result + 2131361871;
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id and the four values; it goes through getShowResultPayment, so it needs
    // that key present.
    return new StringBuilder("ActionPaymentReportCreditFragmentToPaymentResultFragment(actionId=").append(
            R.id.action_paymentReportCreditFragment_to_paymentResultFragment).append("){showResultPayment=")
        .append(getShowResultPayment())
        .append(", saleReferenceId=").append(getSaleReferenceId())
        .append(", date=").append(getDate())
        .append(", time=").append(getTime())
        .append("}").toString();
  }
}
