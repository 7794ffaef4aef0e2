package com.jalvivan.libbasecoreui.constants;

public class ConfigConstants {
    /**
     * MMKV keys; the stored key is the constant's name().
     */
    public enum MMKVKEY {
        /** true once the privacy dialog was accepted */
        privacyDialogIsShow
    }
}
