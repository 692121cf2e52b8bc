/*
 * Wraps one private SharedPreferences file with typed save and load calls, and stores whole
 * objects by Java-serializing them and keeping the bytes as a Base64 string under a key. The
 * static getInfo and saveInfo build a fresh instance on each call and pass lists of string maps
 * through getBean and saveBean. A list written with saveInfo therefore reads back with getInfo
 * under the same key.
 */
package com.gv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK's stored settings: SharedPreferences file "data". */
public class GameInfo {

    private final SharedPreferences prefs;

    public GameInfo(Context context) {
        prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // commit writes before it returns, so a load right after sees the value; its boolean
        // result is ignored.
        prefs.edit().putString(key, value).commit();
    }

    public String loadString(String key) {
        // A missing key reads as "", 0 or false in these loaders, so an absent value and a stored
        // default look the same.
        return prefs.getString(key, "");
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public int loadInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public boolean loadBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void removeKey(String key) {
        prefs.edit().remove(key).commit();
    }

    /** Stores the object as Base64 of its Java serialization. */
    public void saveBean(String key, Serializable bean) {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(buf);
            out.writeObject(bean);
            out.close();
            // NO_WRAP keeps the text on one line, and getBean decodes with the same flag.
            saveString(key, Base64.encodeToString(buf.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure, such as a member that is not Serializable, is only printed and leaves
            // the key as it was.
            e.printStackTrace();
        }
    }

    /** The object saveBean stored under key, or null. */
    public Object getBean(String key) {
        String s = loadString(key);
        // An absent key gives "" from loadString, so it returns null without trying to decode.
        if (s.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A stored list of string maps; an empty list when there is none. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> getInfo(Context context, String key) {
        Object o = new GameInfo(context).getBean(key);
        // Only the outer List type is checked; the element types are taken from whatever code
        // wrote the key.
        return o instanceof List ? (List<Map<String, String>>) o : new ArrayList<Map<String, String>>();
    }

    public static void saveInfo(Context context, String key, List<Map<String, String>> list) {
        // Each map is copied into a HashMap inside an ArrayList, both Serializable, so any Map
        // kind the caller passes can be stored; a null list throws here.
        ArrayList<HashMap<String, String>> copy = new ArrayList<HashMap<String, String>>();
        for (Map<String, String> m : list) {
            copy.add(new HashMap<String, String>(m));
        }
        new GameInfo(context).saveBean(key, copy);
    }
}
