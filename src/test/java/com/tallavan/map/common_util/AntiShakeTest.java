/*
 * Checks that AntiShake.check() tells repeats apart by calling method: the second call from
 * pause() counts as a repeat, while the first from overview() does not.
 */
package com.tallavan.map.common_util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The map screen's repeat-tap guard: keyed by the tapped control's method when no key is given. */
public class AntiShakeTest {

    private final AntiShake antiShake = new AntiShake();

    /**
     * pause() and overview() are separate methods so that each check() has its own caller.
     */
    private boolean pause() {
        return antiShake.check();
    }

    private boolean overview() {
        return antiShake.check();
    }

    @Test
    public void aRepeatIsDroppedButAnotherControlIsNot() {
        assertFalse(pause());
        assertTrue("the same control again within 500 ms", pause());
        assertFalse("another control", overview());
    }
}
