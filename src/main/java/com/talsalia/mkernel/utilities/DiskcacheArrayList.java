/*
 * Keeps a list whose elements live mostly on disk: only one page of cacheThreshold elements stays
 * in the inherited ArrayList storage, and each other page is written to a lazily created DiskStore
 * under its page number. Appends through add fill the last page and start a new one at each
 * multiple of the threshold. get, set, the iterator and serialize move to another page by writing
 * the current buffer out and loading the target page back. The size field counts elements across
 * all pages, while super.size() counts only the page in memory, and methods that search, remove or
 * insert mid-list throw UnsupportedOperationException.
 */
package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.UUID;

public class DiskcacheArrayList extends ArrayList {
	
	public static final String DISKCACHE_THRESHOLD="diskcache_threshold";	
	public static final String DISKCACHE_DIR="diskcache";
		
	private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService(
			"traceFactory")).createTraceProducer(
			CollectionUtilities.class);	

	/**
	 * One-based number of the page held in memory; zero means no page has been started yet, so
	 * inBuff is false for every index.
	 */
	private int page = 0;
	/**
	 * Logical element count across all pages; it grows only in add and is reset by clear.
	 */
	private int size;
	private String cacheDir;
	/**
	 * Elements per page; paging arithmetic divides by it, so zero makes add and get throw
	 * ArithmeticException.
	 */
	private int cacheThreshold = 1000;
	private DiskStore diskStore = null;

	public String getCacheDir() {
		return cacheDir;
	}

	public void setCacheDir(String cacheDir) {
		this.cacheDir = cacheDir;
	}

	public int getCacheThreshold() {
		return cacheThreshold;
	}

	/**
	 * Set this before any element is added, since pages already written were cut at the old
	 * threshold and locatePage and getRealIndex would then map indexes into different pages than
	 * they were stored in.
	 */
	public void setCacheThreshold(int cacheThreshold) {
		this.cacheThreshold = cacheThreshold;
	}

	public DiskcacheArrayList() {		
		super();
		this.cacheThreshold = 1000;
	}

	public DiskcacheArrayList(int cacheThreshold) {		
		// The threshold also serves as the initial capacity, since the buffer holds at most one
		// page.
		super(cacheThreshold);
		this.cacheThreshold = cacheThreshold;
	}

    public void trimToSize() {
    	throw new UnsupportedOperationException("Unsupported method trimToSize()");
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Object elem) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public int indexOf(Object elem) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public int lastIndexOf(Object elem) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Object clone() {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Object[] toArray() {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Object[] toArray(Object a[]) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Object get(int index) {
        if (index >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size);
        }
        if (!inBuff(index)) {
            switchToPage(this.locatePage(index));
        }
        return super.get(getRealIndex(index));
    }

    /**
     * Offset within a page, e.g. index 2500 with threshold 1000 gives 500.
     */
    private int getRealIndex(int index) {
        return index % this.cacheThreshold;
    }

    /**
     * One-based page number, e.g. index 2500 with threshold 1000 gives 2500/1000+1 = 3, and index
     * 999 gives page 1.
     */
    private int locatePage(int index) {
        return index / this.cacheThreshold + 1;
    }

    // whether the index lies within the page currently held in memory
    private boolean inBuff(int index) {
        // Page 3 with threshold 1000 covers 2000 through 2999: for 2500, both 2500 < 3000 and 2500
        // > 1999 hold.
        return index < (this.page * this.cacheThreshold) && index > (this.page - 1) * this.cacheThreshold - 1;
    }

    private boolean switchToPage(int page) {
        if (page != this.page) {
        	tracer.logDebug("Try to switch to page.ori page="+this.page+",target page="+page);
            // The current buffer is written out before the swap so that edits made through set are
            // kept.
            this.storePage(this.page);
            this.page = page;
            this.loadPage(this.page);
        }
        return true;
    }

    private void loadPage(int page) {
        this.diskStore = this.getDiskStore(); 
        ArrayList data=null;
        try {
        	// The loaded page is removed from the store, so the copy in memory is the only one
        	// until the next switch stores it again.
        	data = (ArrayList) diskStore.loadElementFromDiskElement(page);
			diskStore.remove(page);
			tracer.logDebug("Load page successful.page="+page);
		} catch (Exception e) {
			tracer.logError("Load page fail.",e);
			// Store failures are logged with their cause and rethrown unchecked, carrying only the
			// message.
			throw new RuntimeException(e.getMessage());
		}        
        // A null result from the store is reported as IndexOutOfBoundsException, and the old
        // buffer is left in place.
        if (data != null) {
            super.clear();
            super.addAll(data);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    private void storePage(int page) {
        DiskStore diskStore = getDiskStore();
        try {
        	// A copy of the buffer is handed over, so later super.clear() calls on this list do
        	// not empty what was passed to the store.
        	diskStore.writeElementFromDiskElement(this.getBuff(), page);  
			tracer.logDebug("Store page successful.page="+page);  
		} catch (Exception e) {
			tracer.logError("Store page fail." ,e);
			throw new RuntimeException(e.getMessage());
		}
    }

    public Object set(int index, Object element) {
    	// get checks bounds and loads the right page, so the write below lands in the buffer that
    	// the next switch will store.
    	Object oldValue = get(index);
        super.set(getRealIndex(index), element);
        return oldValue;
    }

    public boolean add(Object o) {
        // At each multiple of the threshold a new page starts: with threshold 1000, adding at size
        // 1000 stores page 1, sets page to 2 and empties the buffer. The first add (size 0, page
        // 0) skips the store.
        if (size % cacheThreshold == 0) {
            if (page > 0) {
                this.storePage(page);
            }
            page = size / cacheThreshold + 1;
            super.clear();
        } else {
            // Otherwise the last page must be in memory: if get has moved to page 1, size 1500
            // maps to page 2, and that page is loaded back before appending.
            int targetPage = this.locatePage(size);
            if (page != targetPage) {
                this.switchToPage(this.locatePage(size - 1));
            }
        }
        boolean result=super.add(o);
        size++; 
        return result;
    }

    public void add(int index, Object element) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Object remove(int index) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public boolean remove(Object o) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    /**
     * Disposing the store discards every page on disk; the next store or load creates a fresh
     * DiskStore.
     */
    public void clear() {
        super.clear();
        this.size = 0;
        this.page = 0;
        if (diskStore != null) {
			diskStore.dispose();
			diskStore = null;
		}
    }

    /**
     * Each element goes through add so that paging applies; a null collection adds nothing and
     * still returns true.
     */
    public boolean addAll(Collection c) {
		if(c!=null){
        Iterator it = c.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            this.add(o);
        }}
        return true;
    }

    public boolean addAll(int index, Collection c) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    protected void removeRange(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public Iterator iterator() {
        return new Itr();
    }

    public ListIterator listIterator() {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public ListIterator listIterator(int index) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public List subList(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public boolean containsAll(Collection c) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public boolean removeAll(Collection c) {
		throw new UnsupportedOperationException("Unsupported method");
    }

    public boolean retainAll(Collection c) {
		throw new UnsupportedOperationException("Unsupported method");
    }
    
    /**
     * Created on first use in cacheDir. When cacheDir is null or empty it falls back to the
     * java.io.tmpdir system property, which also updates cacheDir. The name joins the current date
     * as yyyyMMdd with a random UUID, so separate lists get separate stores.
     */
    public DiskStore getDiskStore() {			    	
    	if (diskStore == null) {
    		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    		if (getCacheDir()==null || "".equals(getCacheDir())) {
    			setCacheDir(System.getProperty("java.io.tmpdir"));
			}
			diskStore = new DiskStore(getCacheDir(), simpleDateFormat.format(new Date())+"_"+ UUID.randomUUID().toString());
	    }
    	return diskStore;
    }
    
    private ArrayList getBuff() {
        ArrayList data = new ArrayList();
        for (int i = 0; i < super.size(); i++) {
            data.add(super.get(i));
        }
        return data;
    }
    
    public void dispose(){
    	this.clear();
    }
    
    /**
     * Finalization runs clear, which disposes the disk store as well.
     */
    protected void finalize(){
    	this.clear();
    }

	/**
	 * Walks logical indexes through get, so crossing a page boundary stores and loads pages along
	 * the way.
	 */
	private class Itr implements Iterator {
		int cursor = 0;
		int lastRet = -1;
		int expectedModCount = modCount;

		public boolean hasNext() {
			return cursor != DiskcacheArrayList.this.size();
		}

		public Object next() {
			try {
				Object next = DiskcacheArrayList.this.get(cursor);
				lastRet = cursor++;
				return next;
			} catch (IndexOutOfBoundsException e) {
				// Reading past the end surfaces as NoSuchElementException, as the Iterator
				// contract requires.
				throw new NoSuchElementException();
			}
		}

		public void remove() {
			throw new UnsupportedOperationException("Yet Not implement.");
		}
	}
	
	/**
	 * Writes the threshold, the size, each element in index order and finally the current page
	 * number. Reading elements through get swaps pages as needed, so afterwards the page holding
	 * the last element is in memory.
	 */
	public void serialize(File file) {
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos, 4096);
			oos = new ObjectOutputStream(bos);
			oos.writeObject(this.cacheThreshold);
			oos.writeObject(this.size);			
			int batchCount = 0;
			for (int i = 0; i < this.size(); i++) {
				oos.writeObject(this.get(i));
				// periodically reset the stream so it drops references to already written objects
				batchCount += 1;
				// The reset happens after every threshold+1 writes, e.g. after each 1001 elements
				// with threshold 1000.
				if (batchCount > this.cacheThreshold) {
					oos.reset();
					batchCount = 0;
				}
			}
			oos.writeObject(this.page);
		} catch (IOException e) {
			tracer.logError(e.getMessage(),e);
		}
		finally {
			 if (oos != null) {
					try {
						oos.close();
					} catch (IOException e) {
						tracer.logError(e.getMessage(),e);		
					}
			  }
			
			  if (bos != null) {
					try {
						bos.close();
					} catch (IOException e) {
						tracer.logError(e.getMessage(),e);		
					}
			  }
			 
              if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						tracer.logError(e.getMessage(),e);		
					}
			  }
		    } // end of finally
		} // end of method

		/**
		 * Reads the threshold and count written by serialize and re-adds each element through add,
		 * so pages are rebuilt in this list's own store. The trailing page number is not read.
		 * Elements are appended after any existing ones, and failures are only logged, leaving
		 * whatever was read so far.
		 */
		public void unserialize(File file) {
			FileInputStream fis = null;
			BufferedInputStream bis = null;
			ObjectInputStream ois = null;
			try {
				fis = new FileInputStream(file);
				bis = new BufferedInputStream(fis, 4096);
				ois = new ObjectInputStream(bis);
				this.cacheThreshold = (Integer) ois.readObject();
				int size = (Integer) ois.readObject();
				for (int i = 0; i < size; i++) {
					this.add(ois.readObject());				
				}
			} catch (IOException e) {
				tracer.logError(e.getMessage(),e);
			} catch (ClassNotFoundException e) {
				tracer.logError(e.getMessage(),e);		
			}
			finally {
				 if (ois != null) {
						try {
							ois.close();
						} catch (IOException e) {
							tracer.logError(e.getMessage(),e);		
						}
				  }
				 if (bis != null) {
						try {
							bis.close();
						} catch (IOException e) {
							tracer.logError(e.getMessage(),e);		
						}
				  }
	              if (fis != null) {
						try {
							fis.close();
						} catch (IOException e) {
							tracer.logError(e.getMessage(),e);		
						}
				  }
			    } // end of finally
			} // end of method	
	
}
