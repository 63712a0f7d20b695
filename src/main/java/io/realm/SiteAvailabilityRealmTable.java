/*
 * Declares a table type for SiteAvailabilityRealm that passes realm, column schema, table and
 * column info straight to ObjectSchemaTable.
 */
package io.realm;

import io.realm.internal.ColumnInfoBase;
import io.realm.internal.Table;

public class SiteAvailabilityRealmTable extends ObjectSchemaTable {
	public SiteAvailabilityRealmTable(BaseRealm baseRealm, ColumnSchema columnSchema, Table table, ColumnInfoBase columnInfo) {
		super(baseRealm, columnSchema, table, columnInfo);
	}
}
