/*
 * Posts short toasts on the UI thread of the shared context Activity and prints tagged console
 * lines, each gated by a switch in S.
 */
package com.ixderex;

import android.app.Activity;
import android.widget.Toast;

public class DsToast {

public static void showToast(final String toast) {
	if(!S.TRIGGER_T) return;
	// runOnUiThread lets background threads toast; context must be set beforehand.
	context.runOnUiThread(new Runnable() {
        @Override
        public void run() {
        	Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }
   });
	
}

public static void showToastFree(final String toast) {
	context.runOnUiThread(new Runnable() {
        @Override
        public void run() {
        	Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }
   });
	
}

public static Activity context;
public static void dsPrintln(String message) {
	if(!S.TRIGGER_P) return;
	System.out.println("=====>"+message);
}
}
