/*
 * Crops or rescales an image file with the Java Image I/O API and always writes the result as
 * JPEG. Both methods are static and share no state; any exception is printed and not rethrown.
 */
package com.telderex.image;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;

/**
 * 图片工具：
 *     1.图片压缩
 *     2.图片剪切
 */
public abstract class ImageUtil {
	
	
	/*
	 * 2.图片剪切：读取 src 中 rect 区域，以 jpg 格式写入 dest
	 */
	public static void cropImage(File src, File dest, Rectangle rect) {
		String formatName = "jpg";
		try {
			ImageInputStream iis = new FileImageInputStream(src);
			Iterator<ImageReader> iterator = ImageIO.getImageReaders(iis);
			// Takes the first reader matching the detected format; if none exists, next() throws
			// and the catch block handles it.
			ImageReader reader = iterator.next();
			ImageInputStream fis = ImageIO.createImageInputStream(new FileInputStream(src));
			reader.setInput(fis, true, true);
			ImageReadParam param = reader.getDefaultReadParam();
			// Region is in source pixels: Rectangle(20,20,50,50) decodes only the 50x50 block from
			// (20,20) to (69,69).
			param.setSourceRegion(rect);
			BufferedImage bi = reader.read(0, param);
			ImageIO.write(bi, formatName, dest);
			
			fis.close();
			iis.close();
			reader.dispose();
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/*
	 * 1.图片压缩
	 */
	public static void compressImage(File src, File dest, Rectangle rect) {
		String formatName = "jpg";
		try {
			BufferedImage image = ImageIO.read(src);
			// Only the rectangle's width and height are used, as the output size; x and y are
			// ignored, and TYPE_INT_RGB drops any alpha.
			BufferedImage bi = new BufferedImage(rect.width, rect.height, BufferedImage.TYPE_INT_RGB);
			bi.getGraphics().drawImage(image, 0, 0, rect.width, rect.height, null);
			ImageIO.write(bi, formatName, dest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
