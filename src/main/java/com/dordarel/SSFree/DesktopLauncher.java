package com.dordarel.SSFree;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		// Twice the game's 120 by 256 view.
		cfg.width = 240;
		cfg.height = 512;
		// Closing the window then ends the program normally, instead of with System.exit(-1).
		cfg.forceExit = false;
		new LwjglApplication(new SSGame(), cfg);
	}
}
