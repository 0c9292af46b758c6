package com.telderex.image;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/* 左半红、右半蓝的 100x50 图片 */
	private File source() throws Exception {
		BufferedImage bi = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 50; y++)
				bi.setRGB(x, y, x < 50 ? 0xff0000 : 0xff);
		File src = tmp.newFile("src.jpg");
		ImageIO.write(bi, "jpg", src);
		return src;
	}

	private void check(File dest, int width, int left, int right) throws Exception {
		BufferedImage bi = ImageIO.read(dest);
		assertEquals(width, bi.getWidth());
		assertEquals(20, bi.getHeight());
		Color l = new Color(bi.getRGB(left, 10)), r = new Color(bi.getRGB(right, 10));
		// Loose bounds, since JPEG is lossy and blurs colours.
		assertTrue(l.getRed() > 200 && l.getBlue() < 60);
		assertTrue(r.getBlue() > 200 && r.getRed() < 60);
	}

	@Test
	public void cropWritesRegion() throws Exception {
		File dest = new File(tmp.getRoot(), "crop.jpg");
		ImageUtil.cropImage(source(), dest, new Rectangle(40, 10, 20, 20));
		// The crop spans x 40 to 59, across the split at 50: column 3 is source x 43 (red), column
		// 16 is x 56 (blue).
		check(dest, 20, 3, 16);
	}

	@Test
	public void compressScalesWholeImage() throws Exception {
		File dest = new File(tmp.getRoot(), "compress.jpg");
		ImageUtil.compressImage(source(), dest, new Rectangle(0, 0, 40, 20));
		// Scaled by 0.4 to 40x20, the split lands at column 20, so columns 5 and 35 sit well
		// inside each half.
		check(dest, 40, 5, 35);
	}

	@Test
	public void missingSourceWritesNothing() {
		File src = new File(tmp.getRoot(), "none.jpg"), dest = new File(tmp.getRoot(), "out.jpg");
		ImageUtil.cropImage(src, dest, new Rectangle(0, 0, 10, 10));
		ImageUtil.compressImage(src, dest, new Rectangle(0, 0, 10, 10));
		assertFalse(dest.exists());
	}
}
