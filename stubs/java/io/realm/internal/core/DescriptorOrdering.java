// Part of the in-memory Realm stand-in: DescriptorOrdering; results are never sorted, so it is empty.
package io.realm.internal.core;

public class DescriptorOrdering {
}
