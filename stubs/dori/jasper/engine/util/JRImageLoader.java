/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.util;

import java.awt.HeadlessException;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Image loading that reports an unreadable image as null instead of throwing.
 */
public class JRImageLoader extends net.sf.jasperreports.engine.util.JRImageLoader {

	/**
	 * Decodes the image with JasperReports; where that needs a display that is not there, with
	 * ImageIO. Null when the bytes are no image either can read.
	 */
	public static Image loadImage(byte[] imageData) {
		try {
			return net.sf.jasperreports.engine.util.JRImageLoader.loadImage(imageData);
		} catch (net.sf.jasperreports.engine.JRException e) {
			return null;
		} catch (HeadlessException e) {
			try {
				return ImageIO.read(new ByteArrayInputStream(imageData));
			} catch (IOException ioe) {
				return null;
			}
		}
	}
}
