/*
 * Lists the three row styles a package can take; PackageViewModel picks one from the package's two
 * statuses.
 */
package com.evtetec.ytm.ui.store;

public enum  PackageStyle {
    TEAL,RED,GRAY
}
