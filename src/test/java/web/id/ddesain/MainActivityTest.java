/*
 * Drives MainActivity under Robolectric. The tests cover the garment grid's contents, the layouts
 * a tap hands to Kaos, and the rating dialog on back with its store-app, browser-only and no
 * branches. The share, more-apps and about buttons are covered too. Each test starts a fresh
 * activity through start and reads launched intents, oldest first, from the shadow's queue of
 * started activities.
 */
package web.id.ddesain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import web.id.ddesain.activity.About;
import web.id.ddesain.activity.kaos.Kaos;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The web link the rating flow must open when no store app can handle the market link.
     */
    static final String WEB = "http://play.google.com/store/apps/details?id=web.id.ddesain";

    MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so views and dialogs are ready
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Relies on the name text being the cell's second child, after the image.
     */
    static TextView cellName(View cell) {
        return (TextView) ((ViewGroup) cell).getChildAt(1);
    }

    @Test
    public void gridShowsTheTwelveGarments() {
        GridView grid = start().findViewById(R.id.grid);
        String[] names = {"T-Shirt", "T-shirt long sleeve", "Shirt", "Shirt long sleeve", "Hoddie",
                "Tank Top", "Kids T-Shirt", "Woman T-shirt", "Baby Clothes 1", "Pant Jeans",
                "Baby Clothes 2", "Masker"};
        // Names must come in this exact grid order, so reordering the garments fails the test.
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 12; i++)
            assertEquals(names[i], cellName(grid.getAdapter().getView(i, null, grid)).getText());
    }

    @Test
    public void tapOpensKaosWithTheGarmentsLayouts() {
        MainActivity a = start();
        GridView grid = a.findViewById(R.id.grid);
        // Each row holds a grid position, its front layout and its back layout; the mask at 11
        // uses its front layout for both sides.
        int[][] want = {{0, R.layout.kaos_depan, R.layout.kaos_belakang},
                {5, R.layout.vector_tanktop_depan, R.layout.vector_tanktop_blkg},
                {11, R.layout.vector_masker_depan, R.layout.vector_masker_depan}};
        for (int[] w : want) {
            // Even with a null view, the click reaches the grid's item listener with this position
            // and id.
            grid.performItemClick(null, w[0], w[0]);
            Intent i = kaosIntent(a);
            assertArrayEquals(new int[]{w[1], w[2]}, i.getIntArrayExtra("baju"));
        }
    }

    static Intent kaosIntent(MainActivity a) {
        Intent i;
        // Skips any other activity started by the tap until one targets Kaos; an intent with no
        // component counts as not Kaos.
        do i = shadowOf(a).getNextStartedActivity();
        while (!Kaos.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
        return i;
    }

    @Test
    public void backAsksForRating() {
        Application app = RuntimeEnvironment.getApplication();
        // Yes with a store app: the market link.
        MainActivity a = start();
        // Robolectric does not check intents against installed activities by default, so the
        // market link counts as handled here.
        Intent i = pressBack(a, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=web.id.ddesain"), i.getData());
        assertTrue(a.isFinishing());
        // Yes with no store app, only a browser: the web link.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        a = start();
        assertEquals(Uri.parse(WEB), pressBack(a, DialogInterface.BUTTON_POSITIVE).getData());
        assertTrue(a.isFinishing());
        // No: finishes, opens nothing.
        a = start();
        // No starts nothing, so the queue is empty and pressBack returns null.
        assertNull(pressBack(a, DialogInterface.BUTTON_NEGATIVE));
        assertTrue(a.isFinishing());
    }

    static Intent pressBack(MainActivity a, int button) {
        a.onBackPressed();
        // Makes sure the dialog is the one titled Rating before its button is pressed.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rating", shadowOf(d).getTitle().toString());
        d.getButton(button).performClick();
        // Runs whatever the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void shareMoreAppsAndAbout() {
        MainActivity a = start();
        a.findViewById(R.id.share).performClick();
        // Share wraps an ACTION_SEND in a chooser; its text only has to end with the store details
        // query.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=web.id.ddesain"));

        a.findViewById(R.id.moreapp).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                more.getDataString());

        a.findViewById(R.id.about).performClick();
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        About ab = Robolectric.buildActivity(About.class, about).setup().get();
        // The About layout's root is the content frame's first child, and the root's own first
        // child must show the app name.
        ViewGroup root = (ViewGroup) ((ViewGroup) ab.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ab.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText());
    }
}
