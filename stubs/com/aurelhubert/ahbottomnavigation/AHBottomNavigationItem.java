/*
 * Stand-in for the AHBottomNavigation library's item, which no registry here serves: a titled
 * entry of the bottom bar.
 */
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    private final String title;

    public AHBottomNavigationItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
