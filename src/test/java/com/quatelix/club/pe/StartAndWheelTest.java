/*
 * Robolectric tests for the launcher entry and the wheel. The first resolves the package's launch
 * intent from the manifest, checks that it names redstone_login2 and clicks the five skin buttons
 * in the order of SkinScreensTest.SKINS. The second spins twenty times, reads the wheel's rotation
 * after each spin and maps it back to a sector index to check which skin was started.
 */
package com.quatelix.club.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The start screen that the launcher opens, and the wheel. */
@RunWith(RobolectricTestRunner.class)
public class StartAndWheelTest {

    /**
     * Same order as SkinScreensTest.SKINS, so button i must start skin i.
     */
    private static final int[] SKIN_BUTTONS = {
            R.id.skin4_button, R.id.skin5_button, R.id.skin6_button, R.id.skin7_button, R.id.skin8_button};

    @Test
    public void theLauncherOpensTheStartScreenWhoseButtonsOpenEachSkin() {
        // Null, and so a NullPointerException below, if the manifest declares no launcher
        // activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quatelix.club.pe");
        assertEquals(redstone_login2.class.getName(), launch.getComponent().getClassName());
        redstone_login2 start = Robolectric.buildActivity(redstone_login2.class, launch).setup().get();
        for (int i = 0; i < SKIN_BUTTONS.length; i++) {
            start.findViewById(SKIN_BUTTONS[i]).performClick();
            assertEquals(SkinScreensTest.SKINS[i].getName(),
                    shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void spinOpensTheSkinWhoseSectorTheWheelStopsAt() {
        redstone_wheel wheel = Robolectric.buildActivity(redstone_wheel.class).setup().get();
        Set<Float> angles = new HashSet<>();
        for (int spin = 0; spin < 20; spin++) {
            wheel.findViewById(R.id.spin).performClick();
            float angle = wheel.findViewById(R.id.wheel).getRotation();
            angles.add(angle);
            // 72 is 360 / 5 sectors, so every angle must be an exact multiple of it.
            assertEquals(0, angle % 72, 0);
            // Example: an angle of 216 gives 216 / 72 = 3, so redstone_skin7 must have been
            // started.
            assertEquals(SkinScreensTest.SKINS[(int) (angle / 72)].getName(),
                    shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
        }
        // Twenty uniform picks from five sectors all land on one sector with a chance of 5 ×
        // 5^-20, so this catches a fixed pick.
        assertTrue("twenty spins all stopped at one skin", angles.size() > 1);
    }
}
