// Stand-in for anjlab's in-app BillingProcessor: there is no Play billing here, so it answers
// unpaid: purchase() reports billing unavailable.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BillingProcessor {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;

    private BillingProcessor(IBillingHandler handler) { this.handler = handler; }

    public static BillingProcessor newBillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        return new BillingProcessor(handler);
    }

    public void initialize() { handler.onBillingInitialized(); }

    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        return false;
    }

    /** No purchase flow is ever started here, so no result is billing's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) { return false; }
}
