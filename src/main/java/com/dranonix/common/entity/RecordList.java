/*
 * Adds nothing to CustomerRecode, so it differs from it only by its type name.
 */
package com.dranonix.common.entity;

public class RecordList extends CustomerRecode {
}
