/*
 * Formats SHARE_REWARD_INFO with "50" and requires a space on each side of the value and no %s
 * left, so the constant needs its placeholder set between spaces.
 */
package com.qualetor.shoppingguide.page.point.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointHelpTextsTest {
    @Test
    public void shareRewardInfoShowsThePoints() {
        String text = String.format(PointHelpTexts.SHARE_REWARD_INFO, "50");
        assertTrue(text.contains(" 50 "));
        assertFalse(text.contains("%s"));
    }
}
