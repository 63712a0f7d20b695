// Part of the in-memory Realm stand-in: the results type findAll() returns (o); b0 is its implementation.
package app.realm;

import java.util.AbstractList;

public abstract class o<E> extends AbstractList<E> {
}
