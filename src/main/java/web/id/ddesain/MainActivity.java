/*
 * Runs the home screen: a grid of twelve clothing items, each opening the Kaos screen with a pair
 * of layouts, plus buttons that share a text line, open the About, LoadProject and RuangPamer
 * screens, or open a store listing URL. On create it builds a billing object and requests a banner
 * sized to the screen width and an interstitial, and both ads are only placed or shown when the
 * cached purchases lack "remove_ads_monthly". The billing object and loaded interstitial stay in
 * fields so the grid click handler can reuse them. Pressing back shows a rating dialog instead of
 * leaving at once.
 */
package web.id.ddesain;

import a.c.a.a.a.c_2;
import a.g.b.a.a.f_2;
import a.g.b.a.a.g_2;
import a.g.b.a.a.h_2;
import a.g.b.a.a.n;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.design.common.adapter.GridAdapter;
import app.design.common.data.HttpClient;
import app.design.common.model.ClothesItem;

import d.b.k.k;
import d.b.k.l;

import java.util.ArrayList;
import java.util.List;

import web.id.ddesain.activity.LoadProject;
import web.id.ddesain.activity.RuangPamer;
import web.id.ddesain.activity.kaos.Kaos;

/**
 * Implements c_2.c_3 so it can be handed to its own billing object as the handler.
 */
public class MainActivity extends l implements c_2.c_3 {
    public h_2 adView;
    public c_2 billing;
    public a.g.b.a.a.b0.a_2 interstitialAd;

    @Override
    public void onBackPressed() {

        // Back never leaves directly: both dialog buttons dismiss the dialog and finish the
        // activity, and "Yes" first opens the app's store page.
        k.a_2 alert = new k.a_2(this);
        alert.a.f = "Rating";
        alert.a.h = "Please rate this app to support this Developer";

        alert.a.i = "Yes";
        alert.a.k = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The market: URI needs an installed app that handles it; if none does,
                // ActivityNotFoundException falls back to the web address of the same store page.
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                dialog.dismiss();
                finish();
            }
        };
        alert.a.l = "No";
        alert.a.n = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        };
        alert.a();
        alert.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the billing processor with this activity as its handler.
        billing = new c_2(MainActivity.this, HttpClient.licenseKey, this);
        // The same c, f and a calls that AppOpenManager makes on each activity start, run here
        // before any purchase check below.
        billing.c();
        billing.f();
        billing.a("remove_ads_monthly", billing.e);

        adView = new h_2(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        f_2.a_2 adBuilder = new f_2.a_2();
        f_2 adRequest = new f_2(adBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to density-independent pixels: 1080 px at density 2.75 gives
        // 392.7, which the cast truncates to 392 before g_2.a sizes the banner from it.
        int adWidth = (int) (widthPixels / density);
        g_2 adSize = g_2.a(this, adWidth);
        adView.setAdSize(adSize);
        // The banner request is made even when the subscription is held; only adding the view to
        // the layout depends on it.
        adView.a(adRequest);
        // Reload the purchase cache before checking the subscription.
        a.c.a.a.a.b purchases = billing.e;
        purchases.h();
        // A "remove_ads_monthly" key in purchases.b keeps the banner out of the layout; without it
        // the banner is added to the iklanbawah container.
        if (!purchases.b.containsKey("remove_ads_monthly"))
            ((LinearLayout) findViewById(R.id.iklanbawah)).addView(adView);
        // Loads asynchronously with the banner's request; on failure interstitialAd is set to
        // null, so a grid tap before or without a loaded ad just opens the Kaos screen.
        a.g.b.a.a.b0.a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new a.g.b.a.a.b0.b() {
            @Override
            public void a(n loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void a(Object ad) {
                MainActivity.this.interstitialAd = (a.g.b.a.a.b0.a_2) ad;
            }
        });
        // Grid positions follow this order, index 0 to 11, and the click handler below maps each
        // index to a layout pair, so reordering or adding items here needs the same change there.
        List<ClothesItem> items = new ArrayList<>();
        items.add(new ClothesItem("T-Shirt", R.drawable.ic_kaos_futsal));
        items.add(new ClothesItem("T-shirt long sleeve", R.drawable.ic_kaos_lengan_panjang));
        items.add(new ClothesItem("Shirt", R.drawable.ic_kemeja_depan));
        items.add(new ClothesItem("Shirt long sleeve", R.drawable.ic_kemeja_panjang_depan));
        items.add(new ClothesItem("Hoddie", R.drawable.vector_hoddie_depan));
        items.add(new ClothesItem("Tank Top", R.drawable.vector_tanktop_depan));
        items.add(new ClothesItem("Kids T-Shirt", R.drawable.ic_kaos_anak_depan));
        items.add(new ClothesItem("Woman T-shirt", R.drawable.ic_kaos_wanita_depan));
        items.add(new ClothesItem("Baby Clothes 1", R.drawable.ic_baby_clothes_1_front));
        items.add(new ClothesItem("Pant Jeans", R.drawable.ic_vector_pants));
        items.add(new ClothesItem("Baby Clothes 2", R.drawable.ic_baju_bayi2));
        items.add(new ClothesItem("Masker", R.drawable.ic_masker));

        GridAdapter adapter = new GridAdapter(this, items);
        GridView grid = findViewById(R.id.grid);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                int[] layouts;
                // Positions 1 to 11 each pick their own pair; position 0, and any position outside
                // 1 to 11, falls to the kaos_depan and kaos_belakang pair. Position 11 passes
                // vector_masker_depan as both layouts.
                if (pos == 1)
                    layouts = getLayoutPair(R.layout.kaos_panjang_depan, R.layout.kaos_panjang_belakang);
                else if (pos == 2)
                    layouts = getLayoutPair(R.layout.kemeja_depan_lengan_pendek, R.layout.kemeja_belakang_lengan_pendek);
                else if (pos == 3)
                    layouts = getLayoutPair(R.layout.kemeja_depan_lengan_panjang, R.layout.kemeja_belakang_lengan_panjang);
                else if (pos == 4)
                    layouts = getLayoutPair(R.layout.vector_hoddie_depan, R.layout.vector_hoddie_belakang);
                else if (pos == 5)
                    layouts = getLayoutPair(R.layout.vector_tanktop_depan, R.layout.vector_tanktop_blkg);
                else if (pos == 6)
                    layouts = getLayoutPair(R.layout.kaos_anak_depan, R.layout.kaos_anak_blkg);
                else if (pos == 7)
                    layouts = getLayoutPair(R.layout.vector_kaos_wanita_depan, R.layout.vector_kaos_wanita_belakang);
                else if (pos == 8)
                    layouts = getLayoutPair(R.layout.baby_clothes_1_front, R.layout.baby_clothes_1_back);
                else if (pos == 9)
                    layouts = getLayoutPair(R.layout.vector_pants_depan, R.layout.vector_pants_blkg);
                else if (pos == 10)
                    layouts = getLayoutPair(R.layout.baby_clothes_2_front, R.layout.baby_clothes_2_back);
                else if (pos == 11)
                    layouts = getLayoutPair(R.layout.vector_masker_depan, R.layout.vector_masker_depan);
                else
                    layouts = getLayoutPair(R.layout.kaos_depan, R.layout.kaos_belakang);

                // Reload the purchase cache before checking the subscription.
                a.c.a.a.a.b purchases = billing.e;
                purchases.h();
                // The interstitial is shown only without the subscription and only once loaded;
                // the Kaos screen starts right after in either case.
                if (!purchases.b.containsKey("remove_ads_monthly")) {
                    if (interstitialAd != null) {
                        interstitialAd.a(MainActivity.this);
                    }
                }
                Intent intent = new Intent(MainActivity.this, Kaos.class);
                // Kaos receives the two-element int array under the key "baju", in the order
                // getLayoutPair was given.
                intent.putExtra("baju", layouts);
                startActivity(intent);

            }
        });

        grid.setAdapter(adapter);

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text is fixed and goes out through the system chooser, so the user picks the
                // receiving app.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I'm using Mockos - Mockup Clothes: https://play.google.com/store/apps/details?id=web.id.ddesain");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Mockos"));
            }
        });

        findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, web.id.ddesain.activity.About.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.moreapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);
            }
        });
        findViewById(R.id.load).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoadProject.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.pamer).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, RuangPamer.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The four c_2.c_3 callbacks are empty, so billing events change nothing in this activity; the
     * purchase state is instead read from billing.e when needed.
     */
    @Override
    public void a(String productId, a.c.a.a.a.g_2 details) {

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

    /**
     * Returns its two arguments as a new array in the same order, index 0 holding first and index
     * 1 second.
     */
    public final int[] getLayoutPair(int first, int second) {
        return new int[]{first, second};
    }
}
