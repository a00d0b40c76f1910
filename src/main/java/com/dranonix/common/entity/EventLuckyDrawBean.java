/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.dranonix.common.entity;

import java.io.Serializable;

public class EventLuckyDrawBean implements Serializable {
}
