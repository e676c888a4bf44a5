/*
 * Stored record pairing an integer id with a design serialized as a JSON string.
 */
package app.shared.core.model;

import e.a.s;

/** A saved project in the object store: its id and its JSON data. */
public class Project implements s {

    public int id;
    public String data;

    public int getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
