/*
 * The parameters of a payment request's payment method (GPayPaymentMethod holds one under
 * "parameters"); nothing builds one yet, so it holds no fields.
 */
package unnamed;

public final class GPayParameters {
}
