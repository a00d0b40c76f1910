/*
 * Adds nothing to EventsOrderInfoBean; it is a separate type carrying the same inherited members.
 */
package com.dranonix.common.entity;

public class EventsOrderBean extends EventsOrderInfoBean {
}
