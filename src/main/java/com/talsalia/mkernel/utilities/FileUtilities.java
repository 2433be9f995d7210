package com.talsalia.mkernel.utilities;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Whole-file reads and writes; I/O failures are thrown as UncheckedIOException.
 */
public class FileUtilities {

	private FileUtilities() {
	}

	/**
	 * Writes the bytes to the file, replacing it, and creates missing parent folders.
	 */
	public static void writeFile(String filePath, byte[] content) {
		try {
			File file = new File(filePath);
			// Taking the absolute form gives a plain name such as "out.txt" the working folder as
			// its parent.
			if (file.getAbsoluteFile().getParentFile() != null) {
				file.getAbsoluteFile().getParentFile().mkdirs();
			}
			// Replaces any existing content. If the folders could not be made, this throws and the
			// error is wrapped below.
			Files.write(file.toPath(), content);
		} catch (IOException e) {
			throw new UncheckedIOException(filePath + " cannot be written", e);
		}
	}

	/**
	 * All bytes of the file.
	 */
	public static byte[] readFile(String filePath) {
		try {
			return Files.readAllBytes(new File(filePath).toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(filePath + " cannot be read", e);
		}
	}
}
