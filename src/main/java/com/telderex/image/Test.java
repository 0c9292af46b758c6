/*
 * Crops the 50x50 area starting at pixel (20,20) from one fixed local JPEG path into another.
 */
package com.telderex.image;

import java.awt.Rectangle;
import java.io.File;

public class Test {
	private static final String SRC_FILE = "F://temp/1.jpg";
	private static final String DEST_FILE = "F://temp/test.jpg";
	public static void main(String[] args) {
		Rectangle rect = new Rectangle(20,20,50,50);
		File src = new File(SRC_FILE);
		File dest = new File(DEST_FILE);
		ImageUtil.cropImage(src, dest, rect);
	}
}
