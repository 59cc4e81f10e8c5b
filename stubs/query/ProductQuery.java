// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package query;

public final class ProductQuery {
    public final int kind;
    public String productId;

    public ProductQuery(int kind) {
        this.kind = kind;
    }
}
