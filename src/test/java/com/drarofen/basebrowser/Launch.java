/*
 * Starts CustomActivity the way a phone does, draws its whole window into a bitmap of the window's
 * laid-out size, and writes that bitmap to target/screen.png. The native graphics mode makes the
 * drawing produce real pixels.
 */
package com.drarofen.basebrowser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;


/**
 * Starts the app as a phone does and saves its screen to target/screen.png
 * (mvn -q test -Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(CustomActivity.class).setup().get().getWindow().getDecorView();
		// createBitmap throws if the window's width or height is 0.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist. try-with-resources closes the file even if
		// compress fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
