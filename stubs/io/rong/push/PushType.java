package io.rong.push;

/** Stand-in for the RongCloud push SDK's PushType (replaces RongCloud push): the channel a push came by. */
public enum PushType {
    /**
     * Only RONG exists in this stub, whereas the RongCloud push SDK's enum also lists vendor push
     * channels.
     */
    RONG
}
