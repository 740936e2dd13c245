/*
 * Callback an adapter calls to request loading of further items.
 */
package com.sellavo.tvshow.adapter;

public abstract class ListenerLoadContinue{
	public abstract void loadContinue();
}
