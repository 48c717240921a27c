/*
 * Subclasses FileProvider without adding any behaviour, which gives a separate provider class that
 * can be declared on its own.
 */
package com.fenriza.meishudou.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
