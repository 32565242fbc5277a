/*
 * Stand-in for the Unity player's activity: the engine is not part of this project, so this is a
 * plain Activity that AppActivity extends.
 */
package com.modoosnake.mpbgame;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
