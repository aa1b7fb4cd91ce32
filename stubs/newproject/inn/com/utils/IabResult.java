// Stand-in for the in-app billing result (Google Play's billing service can't be had here).
package newproject.inn.com.utils;

public class IabResult {
    private final int mResponse;

    public IabResult(int response, String message) {
        mResponse = response;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
