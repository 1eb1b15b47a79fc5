package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the RongCloud IM SDK's MessageTag (replaces cn.rongcloud.sdk:im_lib): names a
 * message content type on the wire ({@link #value}) and says whether the stand-in's server stores
 * it in the history ({@link #ISPERSISTED}) and counts it as unread ({@link #ISCOUNTED}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    /** Counted messages are also stored. */
    int ISCOUNTED = 3;

    String value();

    /**
     * The SDK's MessageTag also has a messageHandler element; this one has only value and flag.
     */
    int flag() default NONE;
}
