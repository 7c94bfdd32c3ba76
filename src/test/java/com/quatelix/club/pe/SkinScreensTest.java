/*
 * Robolectric tests that open each of the five skin activities through open() and drive them by
 * clicking the views their layouts show. The first test checks the picture, the font and the
 * storage permission request. The second pops intents one by one from the activity's queue of
 * started activities to check where each navigation button goes. The third clicks install against
 * a folder blocking the target file and then twice against a real file. SKINS, PICTURES and ASSETS
 * are parallel, so index i in each belongs to the same skin; StartAndWheelTest reads SKINS too.
 */
package com.quatelix.club.pe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The five skin screens, each driven through the buttons its layout shows. */
@RunWith(RobolectricTestRunner.class)
public class SkinScreensTest {

    /**
     * Package-private so StartAndWheelTest can match its start-screen buttons and wheel sectors
     * against the same order.
     */
    static final Class<?>[] SKINS = {
            redstone_skin4.class, redstone_skin5.class, redstone_skin6.class,
            redstone_skin7.class, redstone_skin8.class};
    /**
     * Drawable shown in each skin's imageprize view, by the same index as SKINS.
     */
    private static final int[] PICTURES = {
            R.drawable.skin4, R.drawable.skin5, R.drawable.skin6, R.drawable.skin7, R.drawable.skin8};
    /**
     * Asset file each skin installs, read from assets under "rar/" and expected in Downloads under
     * this bare name.
     */
    private static final String[] ASSETS = {"s4.png", "s5.png", "s61.png", "s7.png", "s8.png"};

    /** Opens the skin's screen, with the permission request it starts already taken off. */
    private static Activity open(Class<?> skin) {
        // setup() runs the lifecycle through resume; asSubclass throws ClassCastException for a
        // class that is not an Activity.
        Activity activity = Robolectric.buildActivity(skin.asSubclass(Activity.class)).setup().get();
        // Empties the queue of started activities, so each later getNextStartedActivity returns
        // only what a click started.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void eachSkinShowsItsPictureInTheFontAndSkinsFiveToEightAskForStorage() {
        for (int i = 0; i < SKINS.length; i++) {
            Activity activity = open(SKINS[i]);
            ImageView picture = activity.findViewById(R.id.imageprize);
            // Compares the resource the drawable was created from, not its pixels.
            assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            for (int id : new int[]{R.id.prize, R.id.prize1, R.id.button_install}) {
                TextView text = activity.findViewById(id);
                ShadowLegacyTypeface typeface = (ShadowLegacyTypeface) shadowOf(text.getTypeface());
                // The family name recorded for an asset typeface is the asset path it was loaded
                // from.
                assertEquals("fonts/9303.ttf", typeface.getFontDescription().getFamilyName());
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            // Index 0 is redstone_skin4, the one skin screen expected to ask for no permission.
            if (i == 0) {
                assertNull(asked);
            } else {
                // Each other skin must have asked for exactly the one write-storage permission.
                assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        asked.requestedPermissions);
            }
        }
    }

    @Test
    public void startWheelAndRateOpenTheirTargetsAndTheTooltipNothing() {
        for (Class<?> skin : SKINS) {
            Activity activity = open(skin);
            // Each getNextStartedActivity pops one intent, so the click-then-check order below
            // must be kept.
            activity.findViewById(R.id.start_game_button).performClick();
            assertEquals(redstone_login2.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.settings_game_button).performClick();
            assertEquals(redstone_wheel.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.google_play_button).performClick();
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // The rate button opens the store page for the app's own package id.
            assertEquals(Uri.parse("market://details?id=com.quatelix.club.pe"), rate.getData());
            activity.findViewById(R.id.tooltip).performClick();
            // Null, because the three earlier checks emptied the queue and the tooltip adds
            // nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void installCopiesTheSkinIntoDownloadsHasItScannedOverwritesItAndClaimsNoFailedCopy() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (int i = 0; i < SKINS.length; i++) {
            Activity activity = open(SKINS[i]);
            File copy = new File(downloads, ASSETS[i]);
            byte[] asset;
            // Expected bytes, read straight from the asset the install button copies.
            try (InputStream in = activity.getAssets().open("rar/" + ASSETS[i])) {
                asset = in.readAllBytes();
            }
            // A folder in the file's place makes the copy fail, and no success is shown.
            ShadowToast.reset();
            // mkdirs returns true only if it made the folder, so no copy may already sit in
            // Downloads.
            assertTrue(copy.mkdirs());
            activity.findViewById(R.id.button_install).performClick();
            // No toast at all, so neither success nor any other message was shown.
            assertNull(ShadowToast.getTextOfLatestToast());
            // Removes the still-empty folder so the next click can write a real file.
            assertTrue(copy.delete());
            // Round 0 writes a new file; round 1 must overwrite the one-byte file left by round 0.
            for (int time = 0; time < 2; time++) {
                ShadowToast.reset();
                activity.findViewById(R.id.button_install).performClick();
                assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
                assertEquals("Installing succesfull. You can find skin in Downloads.",
                        ShadowToast.getTextOfLatestToast());
                // A one-byte file only matches the asset again if the next install overwrites it.
                Files.write(copy.toPath(), new byte[]{1});
            }
            // The copied file's path must have reached the media scanner.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getPath()));
        }
    }
}
