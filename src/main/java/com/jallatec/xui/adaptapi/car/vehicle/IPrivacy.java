/*
 * Declares integer identifiers for privacy and GDPR functions and for the GDPR selection modes;
 * both nested annotations have source retention, so they exist only in source code.
 */
package com.jallatec.xui.adaptapi.car.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPrivacy {

    @Retention(RetentionPolicy.SOURCE)
    public @interface GdprFunction {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GdprSelectionMode {
        /**
         * Mode values start at PRIVACY_FUNC_GDPR_SELECTION_MODE's value and rise by one per mode.
         */
        static int MODE_PP = 805372416;
        static int MODE_PP_UEP = 805372417;
        static int MODE_BS = 805372418;
        static int MODE_BS_UEP = 805372419;
        static int MODE_AS = 805372420;
        static int MODE_AS_UEP = 805372421;
    }

    /**
     * Function identifiers rise in steps of 256, e.g. 805372160 + 256 = 805372416.
     */
    static final int PRIVACY_FUNC_GDPR_ON_OFF = 805372160;
    static final int PRIVACY_FUNC_GDPR_SELECTION_MODE = 805372416;
    static final int PRIVACY_FUNC_GDPR_TIME_STAMP = 805372672;
    static final int PRIVACY_FUNC_GDPR_REMOTE_DASH_BOARD_SET = 805372928;
    static final int PRIVACY_FUNC_USER_DATA_SET = 805373184;
    static final int PRIVACY_FUNC_FACE_DATA_SET = 805373440;
}
