// Stand-in for Play Billing's QueryProductDetailsParams: the products to query.
package com.android.billingclient.api;

import java.util.List;

import com.google.android.gms.internal.play_billing.B_2;

public final class QueryProductDetailsParams {
    /** One product to query. */
    public static final class Product {
        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        /** A product id and type (kind 1). */
        public static final class Builder {
            public final int kind;
            public String productId;
            public String productType;

            public Builder(int kind) {
                this.kind = kind;
            }

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }

    /** The products to query (kind 28). */
    public static final class Builder {
        public final int kind;
        // The products, as a B_2
        public Object productList;

        public Builder(int kind) {
            this.kind = kind;
        }

        /**
         * Returns nothing here, while Play Billing's setProductList returns the builder. It also
         * skips the check that all products share one product type, which Play Billing makes
         * before storing the list.
         */
        public void setProductList(List products) {
            if (products == null || products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            productList = B_2.l(products);
        }
    }

    public final B_2 productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = (B_2) builder.productList;
    }
}
