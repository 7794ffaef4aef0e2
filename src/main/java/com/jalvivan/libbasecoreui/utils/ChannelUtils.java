package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

public class ChannelUtils {
    public static String getChannel() {
        return AppConfigInfo.CHANNEL == null ? "" : AppConfigInfo.CHANNEL;
    }

    /** The channel sent with login and register. */
    public static String getLoginChannel() {
        return getChannel();
    }
}
