// Stand-in for the Firebase Realtime Database SDK (a server, replaced here by a local JSON file):
// the root of the database is the JSON document in the file that the system property
// "firebase.database" names.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DatabaseReference {

    /** Reads the document now and hands it to onDataChange, or says to onCancelled why it can't. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // The SDK calls back later and again on every change; this stub reads the file once and
        // calls back before returning.
        String path = System.getProperty("firebase.database");
        Object document;
        try {
            if (path == null) {
                throw new IOException("the system property firebase.database names no file");
            }
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            document = toValue(new JSONTokener(text).nextValue());
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError(e.toString()));
            return listener;
        }
        listener.onDataChange(new DataSnapshot(document));
        return listener;
    }

    /** JSON objects become maps, JSON null becomes null; other values stay as they are. */
    static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<String, Object>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        // JSON arrays stay JSONArray here, where Firebase usually gives lists.
        return json == JSONObject.NULL ? null : json;
    }
}
