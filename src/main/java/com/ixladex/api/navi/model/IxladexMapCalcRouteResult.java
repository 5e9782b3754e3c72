/*
 * Immutable holder of one error code that can also turn the code into a short text.
 */
package com.ixladex.api.navi.model;

/**
 * Outcome of a route calculation. A success carries error code 0; a failure carries the engine's
 * failure code.
 */
public class IxladexMapCalcRouteResult {
    private final long mErrorCode;

    public IxladexMapCalcRouteResult() {
        // The no-argument form means success, since it passes code 0.
        this(0);
    }

    public IxladexMapCalcRouteResult(long errorCode) {
        mErrorCode = errorCode;
    }

    public long getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        if (mErrorCode == 0) {
            return "算路成功";
        }
        // Any non-zero code, negative ones too, takes this branch. 6699 becomes hex 1A2B, and -1
        // becomes sixteen F digits.
        return "算路失败(错误码 0x" + Long.toHexString(mErrorCode).toUpperCase() + ")";
    }
}
