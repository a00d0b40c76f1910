/*
 * Pairs an id with a channel name, both public fields set by the constructor.
 */
package com.dranonix.common.entity;

public class ChannelNameBean {
    public String id;
    public String channel_name;

    public ChannelNameBean(String id, String channel_name) {
        this.id = id;
        this.channel_name = channel_name;
    }
}
