package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * The distribution channel (the build flavor), as sent to the server.
 */
public class ChannelUtils {

    public static String getChannel() {
        return AppConfigInfo.CHANNEL == null ? "" : AppConfigInfo.CHANNEL;
    }

    /**
     * Channel sent with login and register requests.
     */
    public static String getLoginChannel() {
        return getChannel();
    }
}
