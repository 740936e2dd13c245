/*
 * Holds one process-wide mutable flag, isLauchFirst, which starts as true.
 */
package com.sellavo.tvshow.util;

public class Settings {

	public static boolean isLauchFirst = true;
	
}
