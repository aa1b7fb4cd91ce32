// Stand-in for an in-app billing purchase (Google Play's billing service can't be had here).
package newproject.inn.com.utils;

public class Purchase {
    private final String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
