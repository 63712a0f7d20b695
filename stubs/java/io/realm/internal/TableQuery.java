// Part of the in-memory Realm stand-in: TableQuery, the rows of a table that meet every condition.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Only string equality conditions exist; find scans rows in ascending key order.
 */
public class TableQuery {
    final Table table;
    private final List<Predicate<String[]>> conditions = new ArrayList<>();

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
    }

    public void equalTo(String field, String value) {
        int column = (int) table.info.columnKey(field);
        conditions.add(row -> Objects.equals(value, row[column]));
    }

    List<Long> find() {
        return table.rows.entrySet().stream()
                .filter(row -> conditions.stream().allMatch(condition -> condition.test(row.getValue())))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }
}
