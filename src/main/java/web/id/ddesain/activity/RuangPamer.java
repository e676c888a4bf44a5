/*
 * Shows uploaded images in a square three-column grid and opens a tapped image in a full-screen
 * zoomable dialog with its title and id. onCreate starts a billing client with this activity as
 * its listener, requests the upload list, and then checks whether the purchases hold
 * "remove_ads_monthly". Only when that key is absent does it add a banner sized to the screen's
 * width in dips and load an interstitial, which a later tap shows once it is ready. The adapter
 * reads the outer items field, which its constructor points at uploads, so uploads must exist
 * before the adapter is built.
 */
package web.id.ddesain.activity;

import a.g.b.a.a.f_2;
import a.g.b.a.a.g_2;
import a.g.b.a.a.h_2;
import a.g.b.a.a.m;
import a.g.b.a.g.a.rn2;
import a.g.b.a.g.a.sn2;
import a.g.b.a.g.a.vn2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jsibbold.zoomage.ZoomageView;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import d.b.k.l;

import app.shared.core.handler.ListResponseHandler;
import app.shared.core.network.HttpClient;
import app.shared.core.model.GalleryItem;

import java.util.ArrayList;

import org.json.JSONArray;

import web.id.ddesain.R;

public class RuangPamer extends l implements a.c.a.a.a.c_2.c_3 {

    public GridView gridView;

    /**
     * Created in onCreate with the key string and this activity as its callback target; its e
     * field supplies the purchase lookup used for the ad check.
     */
    public a.c.a.a.a.c_2 billing;

    public ArrayList<GalleryItem> items;
    public ArrayList<GalleryItem> uploads;
    public PamerAdapter adapter;

    /**
     * One third of the screen width in pixels; it serves as both the grid's column width and each
     * cell's width and height.
     */
    public int columnWidth = 0;
    /**
     * Stays null for subscribers, which is why the click handler checks for null before showing
     * it.
     */
    public m interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruang_pamer);
        setTitle("Latest Upload");

        String base64 = "YOUR_LICENSE_KEY";


         // Passing this as the last argument sends billing events to the four callback methods
         // below.
         billing = new a.c.a.a.a.c_2(this, base64,this);
        billing.c();



        // Must be set before PamerAdapter is constructed, since its constructor copies this
        // reference into items.
        uploads = new ArrayList<>();

        // The response goes to ListResponseHandler, which is handed this activity; the second
        // request's handler below only defers to the default onSuccess.
        HttpClient.get("/ruang_pamer.php?p=list", null, new ListResponseHandler(this));
        HttpClient.get("ruang_pamer.php?p=list", null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

            }
        });

        adapter = new PamerAdapter(this);

        Resources r = getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        // Integer division drops the remainder: a 1080 px wide screen gives 360, and 1081 px also
        // gives 360.
        columnWidth = dm.widthPixels / 3;
        gridView = findViewById(R.id.gridpamer);


        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps each column at exactly columnWidth, so columns match the square cell
        // size set in getView.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                final Dialog imageDialog = new Dialog(RuangPamer.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                LayoutInflater inflater = LayoutInflater.from(RuangPamer.this);
                View dialogView = inflater.inflate(R.layout.dialog_grid_pamer, null);
                TextView title = dialogView.findViewById(R.id.nama);
                // Position indexes uploads, the same list object the adapter reads as items, so
                // the dialog shows the tapped cell's entry.
                title.setText(
                        uploads.get(position).title +" - "+ uploads.get(position).id
                );

                ZoomageView imageView = dialogView
                        .findViewById(R.id.myZoomageView);

                        a.d.a.b.b(RuangPamer.this).a(RuangPamer.this).a(uploads.get(position).url).a(imageView);
                imageDialog.setContentView(dialogView);

                imageDialog.show();

                // No interstitial is created when ads are removed by subscription
                if (interstitialAd != null && interstitialAd.a.b()) {
                    interstitialAd.a.c();
                }

                    }
                }
        );


        a.c.a.a.a.b purchases = billing.e;
        purchases.h();
        // The ad decision is made once, here in onCreate; the purchase lookup runs after h() is
        // called on it.
        boolean isSubscribed =  purchases.b.containsKey("remove_ads_monthly");



        if(!isSubscribed){

            // Initialize the Mobile Ads SDK
            vn2.c().a(this, "YOUR_ADMOB_APP_ID", null);
            h_2 mAdView = new h_2(this);
            mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            f_2.a_2 adRequestBuilder = new f_2.a_2();
            adRequestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
            f_2 mAdRequest = new f_2(adRequestBuilder);


            mAdView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            LinearLayout adContainer = findViewById(R.id.iklanbawah);
            adContainer.addView(mAdView);

            // Compute the screen width in dips to get an ad size
            // tailored to the current device.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float scale = outMetrics.density;

            // Dividing pixels by density gives the width in dips: 1080 px at density 3.0 gives
            // 360.
            int adWidth = (int) (widthPixels / scale);
            g_2 adSize = g_2.a(this, adWidth);
            mAdView.setAdSize(adSize);


            // The request is sent only after the view has been added to its container and given
            // its size.
            mAdView.a(mAdRequest);

            interstitialAd = new m(this);
            interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
            rn2 interstitialRequestBuilder = new rn2();
            interstitialRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            sn2 interstitialRequest = new sn2(interstitialRequestBuilder);
            // The interstitial loads in the background; the click handler shows it only after this
            // request has completed.
            interstitialAd.a.a(interstitialRequest);

        }


    }
    /**
     * The billing callbacks are left empty, so purchase events and errors change nothing while
     * this screen is open.
     */
    @Override
    public void d() {

    }

    @Override
    public void a(String s, a.c.a.a.a.g_2 transactionDetails) {

    }

    @Override
    public void a(int i, Throwable throwable) {

    }

    @Override
    public void e() {

    }


    /**
     * An inner class, so it reads the activity's items and columnWidth fields directly.
     */
    public class PamerAdapter extends BaseAdapter {
        public Context mContext;

        public PamerAdapter(Context c) {
            mContext = c;
            // This assigns the activity's items field, not a field of the adapter, making items
            // and uploads the same list.
            items = uploads;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position number rather than the GalleryItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;

            // A new cell is made only when there is no view to reuse; a reused view keeps the size
            // and background set here.
            if (convertView == null) {

                int leftPadding = 0;
                int rightPadding = 0;
                int requestedWidth = columnWidth;
                int widthMinusPadding = requestedWidth - leftPadding - rightPadding;
                // With zero padding, xpad is 0, so the image stays centred in its cell.
                int xpad = (widthMinusPadding - requestedWidth) / 2;

                imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setScrollX(xpad);
                imageView.setBackgroundColor(getResources().getColor(R.color.warnaputih));
                // Width and height are both columnWidth, making each cell a square one third of
                // the screen wide.
                imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth,columnWidth));
            } else {
                imageView = (ImageView) convertView;
            }

            // The url is bound on every call, reused views included, and the launcher icon shows
            // until the image has loaded.
            a.d.a.b.c(mContext).a(items.get(position).url)
                    .a(R.mipmap.ic_launcher)
                    .a(imageView);

            return imageView;
        }

    }
}
