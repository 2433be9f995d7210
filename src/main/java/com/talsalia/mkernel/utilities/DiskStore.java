package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles storage and retrieval of objects to and from disk.
 * <p/>
 * This is done by keeping a simple two column table of the key, and the position and size of the object.
 * <p/>
 * Objects to be cache must be Serializable. This uses a RandomAccessFile.
 * <p/>
 */
public class DiskStore {
	private RandomAccessFile randomAccessFile;

	/**
	 * Messages from this class are logged under the CollectionUtilities category.
	 */
	private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(CollectionUtilities.class);

	/** The path to the disk store */
	private final String diskPath;

	/** The name of this disk store */
	private final String name;

	/**
	 * Maps each key to its DiskElement, the position and size of its bytes in the data file.
	 */
	private ConcurrentHashMap diskElements = new ConcurrentHashMap();

	/**
	 * Blocks released by remove, reused by the first-fit search in findFreeBlock.
	 */
	private List freeSpace = Collections.synchronizedList(new ArrayList());

	private File dataFile;

	private long totalSize;

	/**
	 * Creates a RandomAccessFile to the file.
	 */
	public DiskStore(String diskPath, String name) {
		// Assemble the name
		this.diskPath = diskPath;
		this.name = name;
		// Initialise the individual disk stores
		try {
			initialiseFiles();
		} catch (Exception e) {
			tracer.logError("Could not create disk store. Initial cause was " + e.getMessage(), e);
			throw new RuntimeException("Could not create disk store. Initial cause was " + e.getMessage(), e);
		}
	}

	/**
	 * Initialises the DiskStore objects.
	 */
	private void initialiseFiles() throws Exception {
		File diskDir = new File(diskPath);
		dataFile = new File(diskDir, getDataFileName());

		if (diskDir.exists() && !diskDir.isDirectory()) {
			throw new Exception("Store directory \"" + diskDir.getCanonicalPath() + "\" exists and is not a directory.");
		}

		// Create the disk directory if it doesn't exist
		if (!diskDir.exists()) {
			if (!diskDir.mkdirs()) {
				throw new Exception("Could not create cache directory \"" + diskDir.getCanonicalPath() + "\".");
			}
		}

		randomAccessFile = new RandomAccessFile(dataFile, "rw");
	}

	/**
	 * gets the file name for the data file for this disk cache
	 * 
	 * @return the data file name
	 */
	public final String getDataFileName() {
		// Slashes are replaced so the name cannot add path levels. For example, "a/b" becomes
		// "a_b.data".
		String safeName = name.replace('/', '_');
		return safeName + ".data";
	}

	/**
	 * Writes the value to disk under the given key.
	 */
	public void writeElementFromDiskElement(Serializable value, Serializable key) throws IOException {

		ByteArrayOutputStream buffer = null;

		try {
			buffer = serialize(value);
		} catch (ConcurrentModificationException e) {
			try {
				Thread.sleep(250);
				// One retry after a short pause if the value was being modified while it was
				// serialised. If the retry also fails, the write is dropped, and only logged.
				buffer = serialize(value); // try again but let the exception log
									// if it happens
			} catch (InterruptedException ie2) {
				tracer.logError(ie2);
				// swallow
				return;
			} catch (ConcurrentModificationException e2) {
				tracer.logError(e2);
				return;
			}
		}

		// make serialized version the same size as the byte array
		int bufferLength = buffer.size();

		// A reused free block may be larger than the payload. Only payloadSize bytes are read
		// back, so leftover bytes in the block are harmless.
		DiskElement diskElement = checkForFreeBlock(bufferLength);

		// seek to the block position and write
		synchronized (randomAccessFile) {
			randomAccessFile.seek(diskElement.position);
			randomAccessFile.write(buffer.toByteArray(), 0, bufferLength);
		}

		// Assign to make gc easier
		buffer = null;

		diskElement.payloadSize = bufferLength;
		diskElement.key = key;

		// totalSize counts payload bytes, not reserved block bytes, and it is updated without a
		// lock.
		totalSize = totalSize + bufferLength;

		// Writing an existing key replaces its map entry, but the old block is never freed, so its
		// space is not reused.
		diskElements.put(key, diskElement);

	}

	/**
	 * Loads the value stored for the key from disk.
	 */
	public Object loadElementFromDiskElement(Object key) throws IOException, ClassNotFoundException {

		// An unknown key yields a null element and a NullPointerException at the seek below.
		DiskElement diskElement = (DiskElement) diskElements.get(key);
		byte[] data;

		// Seek and read must run under one lock so another thread cannot move the file pointer
		// between them.
		synchronized (randomAccessFile) {
			randomAccessFile.seek(diskElement.position);
			data = new byte[diskElement.payloadSize];
			randomAccessFile.readFully(data);
		}

		return deserialize(data);
	}

	/**
	 * @param data
	 * @return
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
		ByteArrayInputStream instr = new ByteArrayInputStream(data);
		ObjectInputStream objstr = new ObjectInputStream(instr) {

			/**
			 * Overriding a protected JDK method
			 */
			protected Class resolveClass(ObjectStreamClass clazz) throws ClassNotFoundException, IOException {
				try {
					ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
					// The context class loader is tried first, so classes visible only to the
					// application can be resolved. If that fails, the stream's default resolution
					// is used.
					return Class.forName(clazz.getName(), false, classLoader);
				} catch (ClassNotFoundException e) {
					tracer.logError(e);
				}
				// Use the default method.
				return super.resolveClass(clazz);
			}
		};

		Object obj = objstr.readObject();

		objstr.close();

		return obj;
	}

	/**
	 * Removes the spool from the data file and adds it to the removed list.
	 */
	public final synchronized void remove(Object key) {
		DiskElement diskElement;

		try {
			diskElement = (DiskElement) diskElements.remove(key);

			if (diskElement != null) {
				freeBlock(diskElement);
			}
		} catch (Exception exception) {
			String message = "Cache: Could not remove disk store entry for key " + key + ". Error was "
					+ exception.getMessage();

			tracer.logError(message);
		}

	}

	private void freeBlock(DiskElement diskElement) {
		totalSize = totalSize - diskElement.payloadSize;
		// The block keeps its blockSize, so a later write of up to that many bytes can reuse it.
		diskElement.payloadSize = 0;
		diskElement.key = null;
		freeSpace.add(diskElement);
	}

	/**
	 * Serializes the object into a byte buffer.
	 * 
	 * @param object
	 * @return ByteArrayOutputStream
	 * @throws IOException
	 */
	private ByteArrayOutputStream serialize(Serializable object) throws IOException {
		// Starts with a 30 MB buffer for every call, whatever the size of the value.
		ByteArrayOutputStream outstr = new ByteArrayOutputStream(1024 * 1024 * 30);
		ObjectOutputStream objstr = new ObjectOutputStream(outstr);
		objstr.writeObject(object);
		objstr.close();
		return outstr;
	}

	/**
	 * @param bufferLength
	 * @return the element holding the position in the file to insert the object
	 * @throws IOException
	 */
	private DiskElement checkForFreeBlock(int bufferLength) throws IOException {
		DiskElement diskElement;
		diskElement = findFreeBlock(bufferLength);

		// Nothing in free, so go to end for storage
		if (diskElement == null) {
			diskElement = new DiskElement();
			synchronized (randomAccessFile) {
				// A new block goes at the current end of the file. Two writers can read the same
				// length before either of them writes.
				diskElement.position = randomAccessFile.length();
			}
			diskElement.blockSize = bufferLength;
		}
		return diskElement;
	}

	/**
	 * Frees all entries and deletes the data file.
	 */
	public final void dispose() {
		try {
			// Shutdown file before deleting.
			diskElements.clear();
			freeSpace.clear();
			synchronized (randomAccessFile) {
				if (randomAccessFile != null)
					randomAccessFile.close();
			}
			// Deleting the file comes after closing it, because an open file may not be deletable
			// on some platforms.
			dataFile.delete();
		} catch (Exception e) {
			tracer.logError("Cache: Could not shut down disk cache. Initial cause was " + e.getMessage());
		} finally {
			randomAccessFile = null;
		}
	}

	/**
	 * Finds the first free block with a length >= search length
	 * 
	 * @param searchLength
	 * @return the free block, or null if none fits
	 */
	private DiskElement findFreeBlock(int searchLength) {
		DiskElement diskElement;

		// should globally lock...
		for (int i = 0; i < freeSpace.size(); i++) {
			diskElement = (DiskElement) freeSpace.get(i);

			// First fit: the first block large enough wins, even when it is much larger than
			// needed. The size check and the remove are not atomic across threads.
			if (diskElement.blockSize >= searchLength) {
				freeSpace.remove(i);
				return diskElement;
			}
		}
		return null;
	}

	/** Holds an the key with position and size. */
	private final static class DiskElement implements Serializable {
		/** Don't change */
		private static final long serialVersionUID = -717310932566592289L;

		/** Starting file position */
		private long position;

		/** Length of the data */
		private int payloadSize;

		/** Size reserved for the payload. */
		private int blockSize;

		/** Key. This is used to verify that the disk key matches. */
		private Object key;

		/** @return the key */
		public Object getObjectKey() {
			return key;
		}
	}

}
