// Stand-in for anjlab billing's TransactionDetails: the purchase a billing callback reports.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
    public final String productId;

    public TransactionDetails(String productId) { this.productId = productId; }
}
