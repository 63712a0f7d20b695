// Part of the in-memory Realm stand-in: NativeContext. It keeps the registry that turns the long handles the
// "native" calls pass (in place of pointers) back into objects.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class NativeContext {
    private static final List<Object> objects = new ArrayList<>();

    static synchronized long put(Object object) {
        objects.add(object);
        return objects.size();
    }

    static synchronized Object get(long handle) {
        return objects.get((int) handle - 1);
    }
}
