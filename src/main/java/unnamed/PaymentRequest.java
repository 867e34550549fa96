/*
 * Holds a payment's amount, currency, extra Bundle data and payload in final fields. The
 * constructor stores each argument as given, with no checks.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PaymentRequest {
    public final BigDecimal amount;
    public final Currency currency;
    public final Bundle extras;
    public final PaymentPayload payload;

    public PaymentRequest(BigDecimal bigDecimal, Currency currency, Bundle bundle, PaymentPayload paymentPayload) {
        this.amount = bigDecimal;
        this.currency = currency;
        this.extras = bundle;
        this.payload = paymentPayload;
    }
}
