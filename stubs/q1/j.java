// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: a product id and type.
package q1;

public final class j {
    /** One product to query. */
    public static final class Product {
        public final String id;
        public final String type;

        Product(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    public final int kind;
    // The product id
    public String b;
    // The product type
    public String c;

    public j(int kind) {
        this.kind = kind;
    }

    // build
    public Product a() {
        if (b == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new Product(b, c);
    }
}
