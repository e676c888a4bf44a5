/*
 * Turns a JSON array of upload objects into GalleryItems and appends them to the activity's
 * uploads list, which its adapter shows.
 */
package app.shared.core.handler;

import app.shared.core.model.GalleryItem;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import web.id.ddesain.activity.RuangPamer;

/** Adds the gallery service's list to the activity's uploads and refreshes its grid. */
public class ListResponseHandler extends JsonHttpResponseHandler {
    public RuangPamer activity;

    public ListResponseHandler(RuangPamer activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            JSONObject o = response.optJSONObject(i);
            GalleryItem item = new GalleryItem();
            // optString does not throw on a missing key, so an entry lacking a field is still
            // added.
            item.title = o.optString("title");
            item.id = o.optString("id");
            item.url = o.optString("url");
            activity.uploads.add(item);
        }
        // Called after the loop, so the grid refreshes once for the whole batch rather than once
        // per item.
        activity.adapter.notifyDataSetChanged();
    }
}
