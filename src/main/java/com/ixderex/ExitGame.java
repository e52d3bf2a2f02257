/*
 * Shows a non-cancelable two-button dialog over Unity's current activity when miExit gets exactly
 * "mi_exit"; other actions do nothing.
 */
package com.ixderex;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class ExitGame {
	public static void miExit(String action) {
		// equals is case-sensitive, and a null action throws NullPointerException.
		if(action.equals("mi_exit"))
		{
			exitDialog();
		}
		
	} 
	
	private static void exitVivo() {
	}

	private static void exitDialog() {
		AlertDialog.Builder builder=new AlertDialog.Builder(UnityPlayer.currentActivity);
		builder.setTitle("温馨提示");
		builder.setMessage("确定要退出游戏吗？");
		// Back presses and outside taps cannot close it, so a button must be chosen.
		builder.setCancelable(false);
		builder.setNegativeButton("确定",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				});
		builder.setPositiveButton("取消",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
}
