package e.a;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the object store (shrunk name e.a.m): keeps the objects of each model class in
 * memory and writes them all to a file in the app's files dir on each commit.
 */
public class m {

    static m instance;

    final File file;
    final HashMap<String, ArrayList<s>> rows;

    /** The shared-realm handle the query internals are given: here the store itself. */
    public final m e_3 = this;
    /** The schema: one table per model class. */
    public final j_2 j = new j_2();

    m(File file, HashMap<String, ArrayList<s>> rows) {
        this.file = file;
        this.rows = rows;
    }

    /** Opens the default store, reading back what the last commit wrote. */
    @SuppressWarnings("unchecked")
    public static void a(Context context) {
        File f = new File(context.getFilesDir(), "store.ser");
        HashMap<String, ArrayList<s>> rows = new HashMap<>();
        if (f.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                rows = (HashMap<String, ArrayList<s>>) in.readObject();
            } catch (IOException | ClassNotFoundException ex) {
                throw new RuntimeException(ex);
            }
        }
        instance = new m(f, rows);
    }

    /** The default store. */
    public static m e() {
        return instance;
    }

    /** Checks the store is open: it always is here. */
    public void a() {
    }

    /** Changes are made on the stored objects in place; commitTransaction writes them. */
    public void beginTransaction() {
    }

    /**
     * Writes even with no beginTransaction before it, while the object store throws in that case.
     */
    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(rows);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Releases this handle. Files are opened only per load and commit here, so none is held. */
    public void close() {
    }

    /**
     * Accepts objects outside a transaction too, where the object store throws, and keeps the
     * object itself rather than copying it into the store.
     */
    public <T extends s> void insert(T object) {
        list(object.getClass()).add(object);
    }

    /** The stored objects of cls themselves, in insertion order. */
    @SuppressWarnings("unchecked")
    public <T extends s> List<T> findAll(Class<T> cls) {
        return (List<T>) list(cls);
    }

    List<s> list(Class<?> cls) {
        ArrayList<s> l = rows.get(cls.getName());
        if (l == null) {
            l = new ArrayList<>();
            rows.put(cls.getName(), l);
        }
        return l;
    }

    /** The schema; a(cls) the schema of one model class. */
    public class j_2 {
        public k_2 a(Class<? extends s> cls) {
            return new k_2(cls);
        }
    }

    /** One model class's schema; a() its table. */
    public class k_2 {
        final Class<? extends s> cls;

        k_2(Class<? extends s> cls) {
            this.cls = cls;
        }

        public Table a() {
            return new Table(m.this, cls);
        }
    }
}
