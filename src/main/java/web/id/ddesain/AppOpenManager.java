/*
 * Shows an app-open ad on each ON_START event it receives, unless the "remove_ads_monthly"
 * purchase is held. Activity callbacks keep currentActivity pointing at the latest started or
 * resumed activity and rebuild billing on each start. onStart, reached through
 * AppOpenManager_LifecycleAdapter, checks billing and calls showAdIfAvailable, which shows
 * appOpenAd only while it is under four hours old and no ad is showing, and otherwise calls loadAd
 * to store a new ad with its load time. The calls share appOpenAd, loadTime, billing,
 * currentActivity and the static isShowingAd flag.
 */
package web.id.ddesain;

import a.c.a.a.a.c_2;
import a.c.a.a.a.g_2;
import a.g.b.a.a.l;
import a.g.b.a.a.n;
import a.g.b.a.a.u.a_2;
import a.g.b.a.d.p.e_2;
import a.g.b.a.e.b;
import a.g.b.a.g.a.cb;
import a.g.b.a.g.a.cl2;
import a.g.b.a.g.a.eg2;
import a.g.b.a.g.a.gg2;
import a.g.b.a.g.a.gk2;
import a.g.b.a.g.a.ik2;
import a.g.b.a.g.a.nk2;
import a.g.b.a.g.a.rn2;
import a.g.b.a.g.a.sn2;
import a.g.b.a.g.a.vl2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.design.common.data.HttpClient;

import d.b.k.v;
import d.o.t;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final App app;
    public Activity currentActivity;
    /**
     * Static, so one showing state is shared by every AppOpenManager instance; the content
     * callback's b() sets it and its a() clears it.
     */
    public static boolean isShowingAd = false;
    public c_2 billing;

    /**
     * Milliseconds since the epoch at which appOpenAd was last set; isAdAvailable measures the
     * ad's age from it.
     */
    public long loadTime = 0;

    public AppOpenManager(App app){
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        t.j.g.a(this);
    }

    /**
     * Returns at once while a fresh ad is held; otherwise it starts a request whose result arrives
     * later in loadCallback, which stores the ad and stamps loadTime. A failed load leaves
     * appOpenAd and loadTime unchanged, and a RemoteException is logged, not rethrown.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(n loadAdError) {
                    }


                    @Override
                    public void a(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        rn2 requestBuilder = new rn2();
        requestBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        sn2 request = new sn2(requestBuilder);
        v.b(app, "Context cannot be null.");
        v.b("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
        cb adapterCreator = new cb();
        try {
            ik2 adSize = ik2.h();
            vl2 adManager = cl2.j.b.a(app, adSize, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator);
            adManager.a(new nk2(1));
            adManager.a(new eg2(this.loadCallback, "YOUR_APP_OPEN_AD_UNIT_ID"));
            adManager.b(gk2.a(app, request));
        } catch (RemoteException e) {
            e_2.a("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {

        // 14400000 ms is 4 × 60 × 60 × 1000, so an ad counts as available for four hours after it
        // loaded; an older ad stays referenced but is neither shown nor a reason to skip a new
        // load.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            l fullScreenContentCallback =
                    new l() {
                        @Override
                        public void a() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            AppOpenManager.isShowingAd = false;

                            loadAd();
                        }


                        @Override
                        public void a(a.g.b.a.a.a_2 adError) {

                        }


                        @Override
                        public void b() {
                            AppOpenManager.isShowingAd = true;
                        }
                    };
            // The content callback is attached to the loaded ad before the show call, so its b()
            // can raise isShowingAd and its a() can drop the ad, clear the flag and start the next
            // load.
            gg2 loadedAd = (gg2) appOpenAd;
            loadedAd.b.b = fullScreenContentCallback;
            try {
                loadedAd.a.a(new b(currentActivity), loadedAd.b);
            } catch (RemoteException e) {
                e_2.a("#007 Could not call remote method.", e);
            }

        } else {
            // With no fresh ad, or with one already showing, a load starts so an ad may be ready
            // for the next ON_START; loadAd itself returns at once when a fresh ad is held.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // A new billing object is built on every activity start and replaces the previous one;
        // onStart reads billing.e, so billing stays null until the first activity start.
        billing = new c_2(currentActivity, HttpClient.licenseKey, new c_2.c_3() {
            @Override
            public void a(String productId, g_2 details) {

            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }

            @Override
            public void a(int errorCode, Throwable error) {

            }
        });
        billing.c();
        billing.f();
        billing.a("remove_ads_monthly", billing.e);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is no longer the current activity.
        currentActivity=null;
    }

    /**
     * The ad is skipped while billing.e reports "remove_ads_monthly"; every other ON_START goes to
     * showAdIfAvailable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!billing.e.a("remove_ads_monthly")) {
            showAdIfAvailable();
        }
    }
}
