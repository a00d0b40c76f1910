/*
 * Empty type with no fields or methods. It carries nothing beyond its own identity.
 */
package com.dranonix.common.entity;

public class LayoutInfoGroupLevelEditBean {
}
