/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dranonix.common.entity;

public class CheckEventsConvertInfoBean {
}
