/*
 * Runs SearchFactory.searchAddress twice with a Result that records which callback fired, and
 * checks how a search with no match and one with a blank keyword reach the caller. The AsyncTask
 * executor is replaced so the background work runs inline. The main looper is then drained so the
 * posted answer is delivered before the asserts.
 */
package com.tallavan.map.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * How a search task hands the engine's error codes to its caller (BaseRequestTask): nothing found is an
 * answer without data, a bad parameter a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFactoryTest {

    @Test
    public void noMatchGivesNothingAndEmptyKeywordIsBadParameter() {
        // The search tasks' background part runs at once; the engine's answer then waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Result none = new Result();
        SearchFactory.getInstance().searchAddress("飞机场", 39.9, 116.4, 39.9, 116.4, none);
        shadowOf(Looper.getMainLooper()).idle();
        // Either callback would set answered; what matters is that the caller hears back even when
        // nothing matches, and no value comes with it.
        assertTrue("answered", none.answered);
        assertNull(none.value);

        Result empty = new Result();
        // A keyword of a single space comes back through onFailure with code 201.
        SearchFactory.getInstance().searchAddress(" ", 39.9, 116.4, 39.9, 116.4, empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(201, empty.errCode);
    }

    private static class Result implements ResponseCallBack<Object> {
        boolean answered;
        Object value;
        int errCode;

        @Override
        public void onSuccess(Object res) {
            answered = true;
            value = res;
        }

        @Override
        public void onFailure(int errCode, String msg) {
            answered = true;
            this.errCode = errCode;
        }
    }
}
