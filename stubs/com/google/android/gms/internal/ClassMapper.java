// Stand-in for the Firebase SDK's value mapper (part of the Firebase Realtime Database stand-in):
// turns the maps that a DataSnapshot holds into objects of a class.
package com.google.android.gms.internal;

import java.lang.reflect.Field;
import java.util.Map;

public class ClassMapper {

    /**
     * Makes a type with its no-arg constructor and sets each public field whose name is a key of
     * the map to that key's value. Keys with no such field are ignored. A value that is not a map is returned cast to the type.
     */
    public static <T> T convert(Object value, Class<T> type) {
        if (!(value instanceof Map)) {
            return type.cast(value);
        }
        try {
            T result = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = type.getField(String.valueOf(entry.getKey()));
                } catch (NoSuchFieldException e) {
                    continue;
                }
                // Values are set as they are, without Firebase's number conversion or setters; a
                // mismatched type makes Field.set throw IllegalArgumentException.
                field.set(result, entry.getValue());
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot map onto " + type.getName(), e);
        }
    }
}
