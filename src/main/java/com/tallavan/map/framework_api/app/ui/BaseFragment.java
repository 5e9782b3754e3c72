/*
 * Fragment base that holds a BaseActivity given by its owner. getAttachActivity returns null until
 * setAttachActivity is called. The nested interface carries Uri callbacks.
 */
package com.tallavan.map.framework_api.app.ui;

import android.net.Uri;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    private BaseActivity attachActivity;

    public BaseActivity getAttachActivity() {
        return attachActivity;
    }

    public void setAttachActivity(BaseActivity attachActivity) {
        this.attachActivity = attachActivity;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
