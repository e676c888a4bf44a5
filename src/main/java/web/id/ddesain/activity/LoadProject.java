/*
 * Lists saved projects in a grid. It reads every stored Project record, parses each record's data
 * as JSON, and decodes its Base64 "sc_depan" string into a thumbnail bitmap, collecting
 * ProjectItem entries. The projects list is the same object the adapter holds, so items added
 * after the adapter is built show up once notifyDataSetChanged runs. Tapping a cell opens Kaos
 * with "load" set to true and that item's id.
 */
package web.id.ddesain.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import d.b.k.l;

import e.a.b0.r;
import e.a.m;
import e.a.s;
import e.a.w;

import app.shared.core.adapter.ProjectAdapter;
import app.shared.core.model.Project;
import app.shared.core.model.ProjectItem;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import web.id.ddesain.R;
import web.id.ddesain.activity.kaos.Kaos;

public class LoadProject extends l {

    public GridView gridView;
    public List<ProjectItem> projects;
    public ProjectAdapter  adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_project);

        m realm = m.e();


        // Created before the adapter because the adapter is given this list object; the loop below
        // fills it in place.
        projects = new ArrayList<ProjectItem>();



        gridView = findViewById(R.id.grid);
        adapter = new ProjectAdapter(this, projects);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(LoadProject.this, Kaos.class);
                intent.putExtra("load", true);
                // Position indexes projects, not the stored results: a record whose JSON or
                // "sc_depan" fails to parse is never added, so later cells shift down by one.
                intent.putExtra("id", projects.get(position).id);
                startActivity(intent);
                Toast.makeText(LoadProject.this, projects.get(position).id+"", Toast.LENGTH_SHORT).show();
            }
        });

        // Query all saved projects
        realm.a();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // A query on the Project table is built only when Project is assignable to s; otherwise
        // null is passed on as the query.
        if (!s.class.isAssignableFrom(Project.class)) {
            query = null;
        } else {
            Table table = realm.j.a(Project.class).a();
            long nativeWhere = table.nativeWhere(table.b);
            query = new TableQuery(table.c, table, nativeWhere);
        }
        realm.a();
        e.a.b0.w.a_2 descriptor = e.a.b0.w.a_2.d;
        OsResults osResults;
        if (descriptor.a != null) {
            osResults = r.a(realm.e_3, query, ordering, descriptor);
        } else {
            osResults = OsResults.a(realm.e_3, query, ordering);
        }
        w<Project> realmResults = new w<>(realm, osResults, Project.class);

        // Evaluate the query before reading the results
        realmResults.b.a();
        OsResults loadedResults = realmResults.e_3;
        // The query is evaluated and listeners are notified only while the f flag is false, so
        // results that are already loaded are not evaluated again.
        if (!loadedResults.f) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
            loadedResults.notifyChangeListeners(0L);
        }

        for (int i = 0; i < realmResults.size(); i++) {

            JSONObject obj = null;
            try {
                // getData must hold JSON object text; a parse failure lands in the catch and the
                // record gets no grid cell.
                obj = new JSONObject(realmResults.get(i).getData());
                ProjectItem item = new ProjectItem();
                // The thumbnail may be null when the decoded bytes are not an image, so the
                // adapter can receive items without a bitmap.
                item.thumbnail = decodeImage(obj.getString("sc_depan"));
                item.id = realmResults.get(i).getId();
                // The item is added before "depan" is read, so a record that lacks "depan" still
                // appears in the grid.
                projects.add(item);

                JSONArray jsonArray = obj.getJSONArray("depan");

                for(int k = 0 ; k < jsonArray.length(); k++){
                    obj = jsonArray.getJSONObject(k);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // A single refresh after the loop redraws the grid once, with every parsed project in it.
        adapter.notifyDataSetChanged();
        // The items hold copies of what they show, so the store is no longer needed.
        realm.close();
    }

    /**
     * BitmapFactory returns null for bytes that are not an image. Malformed Base64 throws
     * IllegalArgumentException, which the JSONException catch in onCreate does not handle.
     */
    public Bitmap decodeImage(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
