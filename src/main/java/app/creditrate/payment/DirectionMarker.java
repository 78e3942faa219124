/*
 * Empty type that one PaymentReportToPaymentResultDirections constructor accepts and ignores.
 */
package app.creditrate.payment;

public class DirectionMarker {}
