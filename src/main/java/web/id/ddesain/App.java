/*
 * Prepares the application when its process starts: it builds new u1 settings and stores them in
 * u1.I, passes two values from the manifest metadata to u1.a, gives the Mobile Ads SDK a request
 * configuration holding three device id strings, starts the SDK, then creates an AppOpenManager
 * and calls m.a. The AppOpenManager registers for activity callbacks in its constructor, so
 * creating it here lets it see each activity that starts afterwards.
 */
package web.id.ddesain;

import a.g.b.a.a.q;
import a.g.b.a.a.z.c_2;
import a.g.b.a.g.a.vn2;
import a.i.u1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import d.q.a_2;
import d.q.b;

import e.a.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends b {

    @Override
    public void onCreate() {
        super.onCreate();

        u1.h_2 builder = u1.f(this);
        builder.i = false;
        builder.j = u1.p.Notification;
        builder.g = true;
        u1.h_2 config = u1.I;
        // An earlier u1.I with i set keeps its own j value instead of the Notification value just
        // put on the builder.
        if (config.i) {
            builder.j = config.j;
        }
        u1.I = builder;
        Context context = u1.I.a_5;
        u1.I.a_5 = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            // Only values longer than four characters are cut; a ten-character value keeps its
            // last six, and a value of four or fewer passes unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);
            String oneSignalAppId = bundle.getString("onesignal_app_id");
            u1.a(context, googleProjectNumber, oneSignalAppId);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        List<String> testDeviceIds = Arrays.asList("86FB6B2DA1389CA3A18C39BBCDAC5C10", "7376E065D47AEDCD31FFB871D7C5AF65", "1E32E972C54D9CF42727684AAA2EAE7F");
        q configuration = new q(-1, -1, null, new ArrayList<>(testDeviceIds), null);
        vn2.c().a(configuration);
        // Initialize the Mobile Ads SDK.
        vn2.c().a(this, null, new c_2() {
            @Override
            public void a(a.g.b.a.a.z.b initializationStatus) {
            }
        });

        new AppOpenManager(this);
        m.a(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so that this application already has its base context when a_2.b
        // receives it.
        a_2.b(this);
    }
}
