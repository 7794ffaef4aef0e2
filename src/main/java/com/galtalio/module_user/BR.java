/*
 * Binding variable ids; setVariable accepts only view, id 8.
 */
package com.galtalio.module_user;

public class BR {
    public static final int _all = 0;
    public static final int view = 8;
}
