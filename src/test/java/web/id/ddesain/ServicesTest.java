/*
 * Checks what App start-up leaves in place and how ads follow MainActivity starts. It covers the
 * AppOpenManager registered for activity callbacks and when its app-open ad is shown, kept or
 * reloaded. It also covers how, once remove_ads_monthly is recorded, the banner, the gallery's
 * interstitial and the app-open ad all stay away. Tests stop one activity and set up another to
 * bring the app back to the foreground.
 */
package web.id.ddesain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.c.a.a.a.b;
import a.g.b.a.g.a.gg2;
import a.g.b.a.g.a.vn2;
import a.i.u1;

import android.widget.GridView;
import android.widget.LinearLayout;

import e.a.m;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import web.id.ddesain.activity.RuangPamer;

/** Start-up, the app-open ad and the no-ads subscription, from the manifest's App and its activities. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** The AppOpenManager App registered for activity callbacks. */
    private static AppOpenManager manager() {
        // Reads the Application's private callback list by reflection, since Application offers no
        // getter for it; null means no AppOpenManager was registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        return null;
    }

    /** Taps the first grid cell; returns the class name of the activity it starts. */
    private static String openGarment(MainActivity main) {
        ((GridView) main.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        // Returns the class name of the next started intent, which fails if the tap started
        // nothing.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startUpSetsUpPushAdsManagerAndStore() {
        assertEquals("000000000000", u1.projectNumber);
        assertEquals("YOUR_ONESIGNAL_APP_ID", u1.appId);
        assertEquals(Arrays.asList("86FE953A2AC1C2A0B86A2020C3C40CB2", "73102356E653EAE367F031FB19556A5B",
                "1ED2C91561C4DC39EDE2D8473A1DCBF5"), vn2.c().configuration.d);
        assertTrue(vn2.c().initialised);
        assertNotNull(manager());
        assertNotNull(m.e());
    }

    @Test
    public void appOpenAdLoadsThenShowsWhileFreshAndReloads() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager manager = manager();
        // The ad object is kept so later checks can tell a reload, which gives a new object, from
        // the same one.
        gg2 ad = (gg2) manager.appOpenAd;
        assertNull(ad.b.b);

        // Stopping the first activity and setting up a second is the return to the foreground that
        // the next checks follow.
        first.pause().stop();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ad.b.b);
        // Dismissed: cleared and loaded again (activity set-up runs the main looper).
        gg2 next = (gg2) manager.appOpenAd;
        assertNotSame(ad, next);

        // Older than four hours: not shown, a new load instead.
        manager.loadTime -= 14400000L;
        second.pause().stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(next.b.b);
        assertNotSame(next, manager.appOpenAd);
    }

    @Test
    public void adsShowUntilRemoveAdsIsOwned() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        // With nothing recorded, the banner view is the bottom bar's first child.
        assertSame(main.adView, ((LinearLayout) main.findViewById(R.id.iklanbawah)).getChildAt(0));
        assertEquals("web.id.ddesain.activity.kaos.Kaos", openGarment(main));
        // Shown dialogs pile up for the whole test, so a count still of 1 after the second tap
        // means that tap showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        gg2 ad = (gg2) manager().appOpenAd;

        // Recorded before the stop, so the next start already sees remove_ads_monthly owned.
        b.record(RuntimeEnvironment.getApplication(), "remove_ads_monthly");
        first.pause().stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ad.b.b);
        // The same ad object remains, so no reload happened either.
        assertSame(ad, manager().appOpenAd);
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.iklanbawah)).getChildCount());
        assertEquals("web.id.ddesain.activity.kaos.Kaos", openGarment(main));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The gallery screen keeps the same rule: no interstitial and an empty banner bar.
        RuangPamer gallery = Robolectric.buildActivity(RuangPamer.class).setup().get();
        assertNull(gallery.interstitialAd);
        assertEquals(0, ((LinearLayout) gallery.findViewById(R.id.iklanbawah)).getChildCount());
    }
}
