/*
 * Route path constants for home module pages; each is the /home/route/ prefix plus the page name,
 * for example /home/route/MINE_PAGE.
 */
package com.jalvivan.module_route;

public class HomeModuleRoute {

    private static final String PREFIX = "/home/route/";
    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";
    public static final String BREATH_PAGE = PREFIX + "BREATH_PAGE";
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";
}
