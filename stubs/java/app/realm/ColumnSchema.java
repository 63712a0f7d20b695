// Part of the in-memory Realm stand-in: RealmSchema under its long name (ColumnSchema); e.b.c0 extends it.
package app.realm;

public abstract class ColumnSchema {
}
