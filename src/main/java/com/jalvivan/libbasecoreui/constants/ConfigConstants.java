package com.jalvivan.libbasecoreui.constants;

public class ConfigConstants {
    /** MMKV keys, stored under name(). */
    public enum MMKVKEY {
        privacyDialogIsShow
    }
}
